package com.velleza.android.ui.hajjoperator.renewalform

/**
 * Whether the renewal form is open for editing (a new or returned application) or only shown
 * (viewing a submitted one).
 */
enum class RenewalFormMode {
    Editable,
    Viewable,
}
