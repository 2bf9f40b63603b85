/*
 * Lazy list item rendering SocialMediaItem for the YOUTUBE entry with a fixed handle.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val SocialMediaYoutubeItem: @Composable LazyItemScope.() -> Unit = {
    SocialMediaItem(SocialMedia.YOUTUBE, "@ExampleOrg")
}
