package com.velleza.android.ui.mediacenter

import androidx.compose.ui.platform.UriHandler

/** The social media accounts the media centre lists, in display order. */
enum class SocialMedia(val url: String) {
    TWITTER_X("https://x.com/ExampleOrg"),
    FACEBOOK("https://www.facebook.com/ExampleOrg"),
    INSTAGRAM("https://www.instagram.com/ExampleOrg"),
    YOUTUBE("https://www.youtube.com/@ExampleOrg"),
}

/** Opens the account's page; a failure to open it (no browser) is ignored. */
fun ActionSocialMedia(uriHandler: UriHandler, socialMedia: SocialMedia) {
    try {
        uriHandler.openUri(socialMedia.url)
    } catch (e: Exception) {
    }
}
