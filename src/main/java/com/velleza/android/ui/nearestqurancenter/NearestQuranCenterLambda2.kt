package com.velleza.android.ui.nearestqurancenter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velleza.android.ui.about.ComposeHelpers

/**
 * Adds a spacer item with the value 30 to the lazy list.
 */
@Composable
@Suppress("FILE_NAME_MATCH_CLASS")
internal fun LazyItemScope.NearestQuranCenterLambda2() = ComposeHelpers.addItemSpacer(Modifier, 30)
