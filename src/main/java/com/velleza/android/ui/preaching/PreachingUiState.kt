/*
 * Holds the chosen branch, year and month as mutable Compose states, each of which can be null.
 */
package com.velleza.android.ui.preaching

import androidx.compose.runtime.MutableState
import com.velleza.android.data.entities.Masjid

data class PreachingUiState(
  val branch: MutableState<Masjid.City?>,
  val year: MutableState<Int?>,
  val month: MutableState<Int?>
)
