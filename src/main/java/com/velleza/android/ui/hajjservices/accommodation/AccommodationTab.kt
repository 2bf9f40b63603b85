package com.velleza.android.ui.hajjservices.accommodation

/** The holy sites the accommodation screen has a tab for, in the order the buttons show. */
enum class AccommodationTab { Makka, Madeena, Mina, Arafa, Muzdalifa }
