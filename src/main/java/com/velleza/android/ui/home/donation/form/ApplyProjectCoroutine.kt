/*
 * Stores the chosen project in form state and sets the amount field to its first quick amount,
 * else "100".
 */
package com.velleza.android.ui.home.donation.form

import com.velleza.android.data.entities.Donation

class ApplyProjectCoroutine(private val vm: DonationFormViewModel, private val prj: Donation.Project) {
    fun applyProject() {
        vm._state.value = vm._state.value.copy(project = prj)
        vm.formInput.totalAmount.value = prj.quickAmounts?.firstOrNull() ?: "100"
    }
}
