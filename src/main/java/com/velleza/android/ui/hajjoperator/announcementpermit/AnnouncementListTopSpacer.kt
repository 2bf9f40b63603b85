/*
 * A fixed 20 dp gap used as the permit list's first row.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

/**
 * Typed as item content so item(content = ...) accepts it directly.
 */
internal val AnnouncementListTopSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(20.dp))
}
