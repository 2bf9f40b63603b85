/*
 * Lazy list item rendering SocialMediaItem for the INSTAGRAM entry with a fixed handle.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val SocialMediaInstagramItem: @Composable LazyItemScope.() -> Unit = {
    SocialMediaItem(SocialMedia.INSTAGRAM, "@ExampleOrg")
}
