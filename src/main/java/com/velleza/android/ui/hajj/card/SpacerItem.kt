/*
 * A lazy-list item body adding 20 dp of vertical space, which hajjCardListContent appends after
 * the card or the placeholder.
 */
package com.velleza.android.ui.hajj.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

internal val SpacerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(20.dp)) }
