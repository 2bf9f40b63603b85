/*
 * Opens a YouTube video from either a bare video id (kind 0), which is turned into a watch URL, or
 * a full URL (any other kind). If the YouTube app's package is found, it tries an ACTION_VIEW
 * intent and falls back to the Compose UriHandler when starting it throws. Without the app it goes
 * straight to the UriHandler.
 */
package com.velleza.android.ui.components

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.ui.platform.UriHandler

class OpenYoutubeAction(
    val context: Context,
    val videoRef: String,
    val uriHandler: UriHandler,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        val pm = context.packageManager
        when (kind) {
            0 -> {
                val videoId = videoRef
                // getPackageInfo throws NameNotFoundException when the package is absent, and that
                // is read as not installed.
                val youtubeAppInstalled = try {
                    pm.getPackageInfo("com.google.android.youtube", 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                // The id becomes the v query parameter of the watch URL.
                val youtubeIntentUrl = "https://www.youtube.com/watch?v=$videoId"
                if (youtubeAppInstalled) {
                    try {
                        // The intent names no package, so the system picks the handler for the
                        // URL. A failure such as no matching activity falls through to the
                        // UriHandler.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(youtubeIntentUrl)), null)
                    } catch (e: Exception) {
                        openWithUriHandler(youtubeIntentUrl)
                    }
                } else {
                    openWithUriHandler(youtubeIntentUrl)
                }
            }

            else -> {
                val url = videoRef
                val youtubeInstalled = try {
                    pm.getPackageInfo("com.google.android.youtube", 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                if (youtubeInstalled) {
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
                    } catch (e: Exception) {
                        openWithUriHandler(url)
                    }
                } else {
                    openWithUriHandler(url)
                }
            }
        }
    }

    /**
     * Exceptions from openUri are caught and dropped, so a URL that nothing can open ends the
     * action silently.
     */
    private fun openWithUriHandler(url: String) {
        try {
            uriHandler.openUri(url)
        } catch (e: Exception) {
        }
    }
}
