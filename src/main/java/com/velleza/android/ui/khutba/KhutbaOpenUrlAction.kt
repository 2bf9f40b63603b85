/*
 * Opens or downloads a URL when invoked, with the kind choosing how. Kinds 0 and 1 offer a chooser
 * of PDF viewers, kind 2 hands the URL to the default browser, and any other kind downloads it.
 * The download's file name is the text after the last slash: a URL ending in /docs/a.pdf saves as
 * a.pdf, and a URL with no slash is used whole.
 */
package com.velleza.android.ui.khutba

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.velleza.android.ui.components.downloadFile

class KhutbaOpenUrlAction(private val context: Context, private val kind: Int, private val url: String) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                try {
                    val intent = Intent("android.intent.action.VIEW")
                    intent.setDataAndType(Uri.parse(url), "application/pdf")
                    context.startActivity(Intent.createChooser(intent, "view action"), null)
                } catch (ignore: Exception) {}
            }
            1 -> {
                try {
                    val intent = Intent("android.intent.action.VIEW")
                    intent.setDataAndType(Uri.parse(url), "application/pdf")
                    context.startActivity(Intent.createChooser(intent, "view action"), null)
                } catch (ignore: Exception) {}
            }
            2 -> {
                // Opens the URL in the default browser app
                try {
                    val intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER")
                    intent.data = Uri.parse(url)
                    context.startActivity(intent, null)
                } catch (ignore: Exception) {}
            }
            else -> downloadFile(context, url, url.substringAfterLast('/'))
        }
    }
}
