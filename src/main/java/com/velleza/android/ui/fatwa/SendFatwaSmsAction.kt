package com.velleza.android.ui.fatwa

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

fun SendFatwaSmsAction(context: Context, onSubmitFatwa: () -> Unit) {
    val uri = Uri.parse("smsto:${"25350"}")
    val prefilledMessage = ""
    val intent = Intent(Intent.ACTION_SENDTO, uri)
    intent.putExtra("sms_body", prefilledMessage)
    // With no app for smsto:, nothing is launched and onSubmitFatwa still runs. Otherwise onSubmitFatwa
    // runs right after launch, before any send.
    try {
        context.startActivity(intent, null)
    } catch (e: ActivityNotFoundException) {
    }
    onSubmitFatwa()
}
