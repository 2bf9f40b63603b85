/*
 * Builds click handlers returned as lambdas, so nothing runs until the click: one sends a route
 * built from the project id, such as "donationdetail/12", and the other opens a payment's download
 * link as a PDF through a chooser.
 */
package com.velleza.android.ui.home.donation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.velleza.android.data.entities.Donation.Project
import com.velleza.android.data.entities.Donation.UpdatePaymentResponse

fun DonationClickAction(
    project: Project,
    onNavigate: (String) -> Unit
): () -> Unit = {
    onNavigate("donationdetail/" + project.prjAID)
}






fun DonationClickAction(response: UpdatePaymentResponse, context: Context): () -> Unit = {
    if (response.downloadLink != null) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            val data = Uri.parse(response.downloadLink)
            intent.setDataAndType(data, "application/pdf")
            val launchIntent = Intent.createChooser(intent, "view action")
            context.startActivity(launchIntent, null)
        } catch (_: Exception) {
        }
    }
}
