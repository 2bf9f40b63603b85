/*
 * Registers a broadcast receiver whose onReceive returns at once and leaves the context and intent
 * untouched.
 */
package com.velleza.android.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class CancelSilentPhoneReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, incomingIntent: Intent) {}
}
