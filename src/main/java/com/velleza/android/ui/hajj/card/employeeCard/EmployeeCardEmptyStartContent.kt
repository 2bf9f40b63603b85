/*
 * An empty start-side composable slot that ignores its Dp and draws nothing.
 */
package com.velleza.android.ui.hajj.card.employeeCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

@JvmField
val EmployeeCardEmptyStartContent: @Composable (Dp) -> Unit = { _ ->
}
