/*
 * Clears the form, then looks up the employee for the given Emirates ID in the view model's
 * coroutine scope.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

//refresh employee details
fun IssueWorkPermitViewModel.refreshEmployee(
    emiratesId: String
) {
    resetForm()
    viewModelScope.launch {
        LookupEmployee(this@refreshEmployee, emiratesId)
    }
}
