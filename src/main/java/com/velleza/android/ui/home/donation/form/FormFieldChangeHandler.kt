/*
 * Text-change callback for the form field chosen by idx. It writes the value into that field's
 * Compose state so the field updates at once, then queues a typed input for debounced validation.
 */
package com.velleza.android.ui.home.donation.form

class FormFieldChangeHandler(private val vm: DonationFormViewModel, private val idx: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        // Index 0 and any unknown index go to the amount; 1 is full name, 2 is mobile number, 3 is
        // email.
        when (idx) {
            0 -> {
                vm.formInput.totalAmount.value = value
                vm.inputChannel.trySend(TotalAmountInput(value))
            }
            1 -> {
                vm.formInput.fullName.value = value
                vm.inputChannel.trySend(FullNameInput(value))
            }
            2 -> {
                vm.formInput.mobileNumber.value = value
                vm.inputChannel.trySend(MobileNumberInput(value))
            }
            3 -> {
                vm.formInput.email.value = value
                vm.inputChannel.trySend(EmailInput(value))
            }
            else -> {
                vm.formInput.totalAmount.value = value
                vm.inputChannel.trySend(TotalAmountInput(value))
            }
        }
    }
}
