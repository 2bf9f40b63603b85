package com.velleza.android.ui.registration

/**
 * The two account kinds the registration form switches between.
 */
enum class RegistrationType {
    Individual,
    Corporate,
}
