/*
 * Provides the lazy-list item that closes the Quran center list, a blank Spacer 30 dp tall added
 * after the rows.
 */
package com.velleza.android.ui.nearestqurancenter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

@Suppress("FILE_NAME_MATCH_CLASS")
internal val NearestQuranCenterListSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(30.dp)) }
