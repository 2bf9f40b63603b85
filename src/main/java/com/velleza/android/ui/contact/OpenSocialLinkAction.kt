/*
 * Click action that opens one fixed external URI chosen by d: 0 to 3 open social profile pages, 4
 * opens a web address, 5 dials a short number, and any other value opens a WhatsApp chat link.
 * Each openUri call is wrapped so that any exception, such as no app being able to handle the URI,
 * is caught and ignored, leaving the click with no visible effect.
 */
package com.velleza.android.ui.contact

import androidx.compose.ui.platform.UriHandler

class OpenSocialLinkAction(
    private val uriHandler: UriHandler,
    private val d: Int,
) : () -> Unit {
    override fun invoke() {
        when (d) {
            0 -> try {
                uriHandler.openUri("https://www.facebook.com/ExampleOrg/")
            } catch (_: Exception) {
            }

            1 -> try {
                uriHandler.openUri("https://www.twitter.com/ExampleOrg/")
            } catch (_: Exception) {
            }

            2 -> try {
                uriHandler.openUri("https://www.instagram.com/ExampleOrg/")
            } catch (_: Exception) {
            }

            3 -> try {
                uriHandler.openUri("https://www.youtube.com/ExampleOrg/")
            } catch (_: Exception) {
            }

            4 -> try {
                uriHandler.openUri("http://ms.1.ae")
            } catch (_: Exception) {
            }

            5 -> try {
                uriHandler.openUri("tel:" + "171")
            } catch (_: Exception) {
            }

            else -> try {
                uriHandler.openUri("https://api.whatsapp.com/send/?phone=" + "97100000000" + "&text&type=phone_number&app_absent=0")
            } catch (_: Exception) {
            }
        }
    }
}
