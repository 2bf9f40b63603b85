/*
 * Opens an already stored registration document in an external viewer when invoked. documentSlot
 * picks the URL: tbUrl for slot 0 and tdUrl for any other slot. The MIME type comes from the view
 * model, and the VIEW intent is wrapped in a chooser and started on the given Context.
 */
package com.velleza.android.ui.hajj.registration.userform

import android.content.Context
import android.content.Intent
import android.net.Uri

internal class OpenDocumentAction(
    private val input: HajjRegistrationInput,
    private val viewModel: HajjRegistrationViewModel,
    private val launcher: Context,
    private val documentSlot: Int
) : () -> Unit {
    override fun invoke() {
        when (documentSlot) {
            0 -> {
                // A null or blank URL means nothing is launched.
                if (!input.tbUrl.value.isNullOrBlank()) {
                    val url = input.tbUrl
                    val mimeType = viewModel.getMimeType(Uri.parse(input.tbUrl.value))
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(Uri.parse(url.value), mimeType)
                        launcher.startActivity(Intent.createChooser(intent, "view action"), null)
                    } catch (e: Exception) {
                        // Any exception from parsing or starting the viewer is caught. Its message
                        // is read but not used, so a failure leaves the screen unchanged.
                        e.message
                    }
                }
            }

            1 -> {
                if (!input.tdUrl.value.isNullOrBlank()) {
                    val url = input.tdUrl
                    val mimeType = viewModel.getMimeType(Uri.parse(input.tdUrl.value))
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(Uri.parse(url.value), mimeType)
                        launcher.startActivity(Intent.createChooser(intent, "view action"), null)
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }

            else -> {
                // Any slot other than 0 or 1 also opens tdUrl, in the same way as slot 1.
                if (!input.tdUrl.value.isNullOrBlank()) {
                    val url = input.tdUrl
                    val mimeType = viewModel.getMimeType(Uri.parse(input.tdUrl.value))
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(Uri.parse(url.value), mimeType)
                        launcher.startActivity(Intent.createChooser(intent, "view action"), null)
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        }
    }
}
