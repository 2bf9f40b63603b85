package com.velleza.android.ui.hajj.registration.userform

// The form events under the field names the form's change handler gives them (see the checks in
// HajjRegistrationViewModel.applyValidation).
typealias FormChanged = FormCleared
typealias ConfirmChanged = HasChildrenChanged
typealias HajjBeforeChanged = BooleanFlagChanged
typealias EmailChanged = OptionValueChanged
typealias OtherMadhabChanged = SelectFieldState
typealias PassportNumberChanged = DateFieldState
typealias AgreeTermsChanged = HasSpouseChanged
typealias FamilyNumberChanged = DateOfBirthChanged
typealias OtherPhoneChanged = TextValueChanged
typealias MobileChanged = TextFieldState
