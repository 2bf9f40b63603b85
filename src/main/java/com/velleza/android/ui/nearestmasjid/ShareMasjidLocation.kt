/*
 * Shares a masjid's position as a Google Maps search link, sent as plain text through the system
 * chooser; a masjid missing either coordinate shares nothing.
 */
package com.velleza.android.ui.nearestmasjid

import android.content.Context
import android.content.Intent
import com.velleza.android.data.entities.Masjid
import com.velleza.android.util.EmptyResult

class ShareMasjidLocation(private val masjid: Masjid.MasjidDetails, private val context: Context) :
    () -> Unit {
    override fun invoke() {
        if (masjid.latitude != null && masjid.longitude != null) {
            val lat = masjid.latitude!!
            val lng = masjid.longitude!!
            val name = "${masjid.lngMsjName} ${masjid.lngAreaDesc}"

            // For latitude 21.4 and longitude 39.8 the link ends in query=21.4,39.8; the numbers
            // are inserted without encoding.
            val locationUrl = "https://www.google.com/maps/search/?api=1&query=${lat},${lng}"

            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, locationUrl)
            }
            try {
                // The chooser lets the user pick any app that accepts text, and a launch error is
                // caught below.
                context.startActivity(Intent.createChooser(intent, "Share Location"))
            } catch (e: Exception) {
                // The failure is not reported; only the message is read
                EmptyResult
                e.message
            }
        }
    }
}
