/*
 * Declares a Hilt-injected view model built with a SavedStateHandle, which holds saved state and
 * navigation arguments and survives process recreation.
 */
package com.velleza.android.ui.waqfrent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WaqfRentViewModel @Inject constructor(savedState: SavedStateHandle) : ViewModel()
