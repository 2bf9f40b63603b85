/*
 * A lazy-list item body that shows the shared NoData component.
 */
package com.velleza.android.ui.hajj.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.components.NoData

internal val NoDataItem: @Composable LazyItemScope.() -> Unit = { NoData() }
