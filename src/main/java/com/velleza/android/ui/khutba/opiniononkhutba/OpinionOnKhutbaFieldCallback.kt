/*
 * Routes one text-field edit into one of the view model's four form states, picked by an index
 * fixed at construction.
 */
package com.velleza.android.ui.khutba.opiniononkhutba

class OpinionOnKhutbaFieldCallback(
    private val viewModel:OpinionOnKhutbaViewModel,
    private val caseIndex:Int,
    ):(String)->Unit{
    override fun invoke(it:String){
        // Any index other than 0, 1 or 2, negatives included, writes content.
        when(caseIndex){
            0 -> viewModel.selectedKhutba.value = it
            1 -> viewModel.email.value = it
            2 -> viewModel.mobile.value = it
            else -> viewModel.content.value = it
        }
    }
}
