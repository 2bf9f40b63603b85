/*
 * Turns a chosen masjid into a feedback route string for the callback, with 0 standing in for a
 * null id.
 */
package com.velleza.android.ui.nearestmasjid

import com.velleza.android.data.entities.Masjid

class MasjidFeedbackHandler(
    private val callback: (String) -> Unit,
) : (Masjid.MasjidDetails) -> Unit {
    override fun invoke(masjid: Masjid.MasjidDetails) = callback("mosquefeedback/0?mosque=${masjid.msjID ?: 0L}")
}
