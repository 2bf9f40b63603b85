package com.velleza.android.ui.waqf

/** The amounts an SMS donation offers, in dirhams as amountInDirhams gives them. */
enum class DonationAmount {
    Ten,
    Twenty,
    Forty,
    Hundred,
    TwoHundred,
}
