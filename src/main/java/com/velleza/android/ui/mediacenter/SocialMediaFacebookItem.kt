/*
 * Lazy list item rendering SocialMediaItem for the FACEBOOK entry with a fixed handle.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val SocialMediaFacebookItem: @Composable LazyItemScope.() -> Unit = {
    SocialMediaItem(SocialMedia.FACEBOOK, "@ExampleOrg")
}
