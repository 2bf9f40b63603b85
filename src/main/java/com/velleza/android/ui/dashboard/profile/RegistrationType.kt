package com.velleza.android.ui.dashboard.profile

/** The profile page's tabs, in page order. */
enum class RegistrationType {
    Personal,
    Corporate,
    Applied,
}
