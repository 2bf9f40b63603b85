/*
 * Lazy list item rendering SocialMediaItem for the TWITTER_X entry with a fixed handle.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val SocialMediaTwitterItem: @Composable LazyItemScope.() -> Unit = {
    SocialMediaItem(SocialMedia.TWITTER_X, "@ExampleOrg")
}
