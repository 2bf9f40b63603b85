/*
 * Declares a Hilt view model with no injected dependencies, which the zakat screen and pages take
 * as a parameter.
 */
package com.velleza.android.ui.zakat

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ZakatViewModel @Inject constructor() : ViewModel()
