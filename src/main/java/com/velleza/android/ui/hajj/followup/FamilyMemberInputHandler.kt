package com.velleza.android.ui.hajj.followup

/**
 * Updates the haj reference number and emits it as an input event.
 */
fun onHajReferenceNumberChanged(
    input: AddFamilyMemberInput,
    model: HajjFamilyMemberViewModel
): (String) -> Unit = { value ->
    input.hajReferenceNumber.value = value

    model.events.trySend(HajReferenceNumberChanged(value))
}

/**
 * Updates the mahram Emirates ID.
 */
fun onMahramEmiratesIdChanged(
    input: AddFamilyMemberInput,
    model: HajjFamilyMemberViewModel
): (String) -> Unit = { value ->
    input.mahramEmiratesId.value = value

    model.events.trySend(MahramDetailsChanged())
}

/**
 * Updates whether the mahram has done Hajj recently.
 */
fun onMahramDoneHajRecentlyChanged(
    input: AddFamilyMemberInput,
    model: HajjFamilyMemberViewModel
): (Boolean) -> Unit = { value ->
    input.isMahramDoneHajRecently.value = value

    model.events.trySend(MahramDetailsChanged())
}

/**
 * Updates the OTP and emits it as an input event.
 */
fun onOtpChanged(
    input: AddFamilyMemberInput,
    model: HajjFamilyMemberViewModel
): (String) -> Unit = { value ->
    input.otp.value = value

    model.events.trySend(OtpChanged(value))
}

/**
 * Updates the OTP and emits it as an input event.
 */
fun onOtpInputChanged(
    input: AddFamilyMemberInput,
    model: HajjFamilyMemberViewModel
): (String) -> Unit = { value ->
    input.otp.value = value

    model.events.trySend(OtpChanged(value))
}
