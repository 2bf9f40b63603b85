package com.velleza.android.ui.qurancenter

/**
 * Who a Quran-centre registration is for; the constant's name is the route's {registrationtype}.
 */
enum class RegistrationType {
    Self,
    Beneficiary,
}
