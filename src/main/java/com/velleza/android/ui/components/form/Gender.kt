package com.velleza.android.ui.components.form

/** The two choices of GenderField. */
enum class Gender { Male, Female }
