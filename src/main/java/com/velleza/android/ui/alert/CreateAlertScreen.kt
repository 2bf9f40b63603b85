/*
 * Compose form for an alert held in CreateAlertViewModel. Each text field reads a state value from
 * the model and writes edits straight back, so the screen keeps no state of its own and recomposes
 * when those values change. The time is kept as a plain string. The -, + and 0 buttons parse it,
 * shift it and store the result through setTime. A last button posts a test notification through
 * the private Context extension at the end.
 */
package com.velleza.android.ui.alert

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.velleza.android.R
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.ui.components.form.AppTextField
import com.velleza.android.ui.theme.LocalAppTypography
import java.text.SimpleDateFormat
import java.util.Calendar

@SuppressLint("SimpleDateFormat")
@Composable
fun CreateAlertScreen(model: CreateAlertViewModel = hiltViewModel()) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppTextField(
            modifier = Modifier.padding(10.dp),
            value = model.title.value,
            onValueChange = { model.title.value = it },
        )
        AppTextField(
            modifier = Modifier.padding(10.dp),
            value = model.content.value,
            onValueChange = { model.content.value = it },
        )
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // The number keyboard only changes the on-screen keys, so any text can still reach
            // setTime unchecked; this is why the buttons below guard their parse.
            AppTextField(modifier = Modifier
                .padding(10.dp)
                .weight(1f), value = model.time.value, onValueChange = {
                model.setTime(it)
            }, keyboardType = KeyboardType.Number)

            // Parses the current time string; if it does not match the pattern, the click returns
            // early and the time stays as typed. Calendar.add rolls over months and years, so
            // stepping back from the first of a month lands on the last day of the previous month.
            Button(onClick = {
                val cal = Calendar.getInstance()
                cal.time = runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(model.time.value) }.getOrNull() ?: return@Button
                cal.apply {
                    add(Calendar.DATE, -1)
                }
                val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(cal.time)
                model.setTime(time)
            }) {
                Text(text = "-", fontSize = LocalAppTypography.current.button)
            }
            Spacer(modifier = Modifier.width(2.dp))
            // Same as the minus button but one day forward. The time of day is kept, and the
            // output uses the same pattern, so the result parses again on the next click.
            Button(onClick = {
                val cal = Calendar.getInstance()
                cal.time = runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(model.time.value) }.getOrNull() ?: return@Button
                cal.apply {
                    add(Calendar.DATE, 1)
                }
                val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(cal.time)
                model.setTime(time)
            }) {
                Text(text = "+", fontSize = LocalAppTypography.current.button)
            }
            Spacer(modifier = Modifier.width(2.dp))
            // Resets the time to now plus 60 000 ms, like the view model's starting value, except
            // that the seconds here come from the clock while the view model writes them as 00.
            Button(onClick = {
                val cal = Calendar.getInstance()
                cal.timeInMillis = System.currentTimeMillis() + 60 * 1000
                model.setTime(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(cal.time))
            }) {
                Text(text = "0", fontSize = LocalAppTypography.current.button)
            }
        }

        AppTextField(
            modifier = Modifier.padding(10.dp),
            value = model.subtitle.value,
            onValueChange = { model.subtitle.value = it },
        )
        // Fixed hint shown under the subtitle field; nothing in this screen checks the field
        // against these names.
        Text(text = "Available: azan1, azan2, azan3, azanfull, tune")

        // Read here in the composable body because a CompositionLocal cannot be read inside the
        // onClick lambda.
        val context = LocalContext.current
        Button(onClick = { context.createNotification() }) {
            Text("Create Notification")
        }
    }
}

/**
 * Posts a test notification on the general channel, so the channel and its sound can be checked
 * without waiting for a prayer time. Without the notification permission nothing is shown.
 */
@SuppressLint("MissingPermission")
private fun Context.createNotification() {
    val channelId = getString(R.string.general_notifications_channel)
    val notification = NotificationCompat.Builder(this, channelId)
        .setSmallIcon(R.drawable.ic_notifications_24)
        .setContentTitle("Test alert")
        .setContentText("This is a test notification")
        .setAutoCancel(true)
        .build()
    val manager = NotificationManagerCompat.from(this)
    // The id is the low 32 bits of the millisecond clock, so taps made at different moments get
    // different ids and each posts a separate notification instead of replacing the last.
    if (manager.areNotificationsEnabled()) manager.notify(System.currentTimeMillis().toInt(), notification)
}
