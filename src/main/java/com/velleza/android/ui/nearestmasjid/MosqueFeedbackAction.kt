package com.velleza.android.ui.nearestmasjid

import com.velleza.android.data.entities.Masjid

/**
 * Passes the mosque feedback route for the given masjid to [onFeedbackUrl].
 */
class MosqueFeedbackAction(
    val onFeedbackUrl: (String) -> Unit,
    val masjidDetails: Masjid.MasjidDetails?
) : () -> Unit {
    override fun invoke() {
        // A null masjid gives id 0, so the route is mosquefeedback/0?mosque=0.
        val masjidId = masjidDetails?.msjID ?: 0L
        val url = "mosquefeedback/0?mosque=$masjidId"
        onFeedbackUrl(url)
    }
}
