/*
 * Lazy-list item content that shows the NoData component when the employee card is null.
 */
package com.velleza.android.ui.hajj.card.employeeCard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.components.NoData

@JvmField
val EmployeeCardNoDataItem: @Composable LazyItemScope.() -> Unit = {
    NoData()
}
