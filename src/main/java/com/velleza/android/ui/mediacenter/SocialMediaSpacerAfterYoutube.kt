/*
 * Lazy list item reserving 26dp of empty height, matching the Instagram and Twitter spacer items
 * and 4dp below the page spacers.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val SocialMediaSpacerAfterYoutube: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(26.dp))
}
