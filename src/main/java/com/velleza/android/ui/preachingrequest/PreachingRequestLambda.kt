/*
 * Callback whose kind chooses the action: 0 passes the Int value to selectTab, any other kind sets
 * the remarks text.
 */
package com.velleza.android.ui.preachingrequest

class PreachingRequestLambda(
    private val viewModel: PreachingRequestViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.selectTab(value as Int)
            else -> viewModel.formDefaults.remarks.value = value as String
        }
    }
}
