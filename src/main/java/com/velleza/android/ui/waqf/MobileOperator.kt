package com.velleza.android.ui.waqf

/** The two mobile networks an SMS donation can be sent from. */
enum class MobileOperator {
    Etisalat,
    Du,
}
