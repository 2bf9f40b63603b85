package com.velleza.android.ui.hajjservices.hajjlectures

/** The lectures screen's filter: every lecture, or Makkah's or Madinah's program only. */
enum class LectureFilter { ALL, MECCA, MEDINA }
