/*
 * Lazy-list item content that adds a fixed 20 dp vertical gap after either the card details or the
 * no-data item.
 */
package com.velleza.android.ui.hajj.card.employeeCard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@JvmField
val EmployeeCardSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(20.dp))
}
