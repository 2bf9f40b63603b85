package com.velleza.android.ui.hajj.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velleza.android.ui.about.ComposeHelpers

/**
 * Always added last in the list, after the card or no-data item.
 */
internal val SpacerItem: @Composable LazyItemScope.() -> Unit = { ComposeHelpers.verticalSpace(Modifier, 20) }
