/*
 * Declares a suspending function that receives the opinion-on-khutba form's view model.
 */
package com.velleza.android.ui.khutba.opiniononkhutba

suspend fun OpinionOnKhutbaCoroutine(viewModel:OpinionOnKhutbaViewModel){
}
