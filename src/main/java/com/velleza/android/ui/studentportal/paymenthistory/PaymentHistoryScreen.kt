/*
 * Shows a student's payment history as a scrollable list of cards in Compose. PaymentHistoryScreen
 * wraps everything in AuthCheck, starts the view model's load with the user details that AuthCheck
 * passes in, and hands each collected PaymentHistoryState to PaymentHistoryContent. That content
 * shows a loading indicator, a card per history entry, or a no-data view. The card rows are built
 * from small label/value helpers, two of which reformat date text and fall back to empty text when
 * parsing fails.
 */
package com.velleza.android.ui.studentportal.paymenthistory

import com.velleza.android.ui.base.AppBarState
import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.login.authcheck.AuthCheck
import com.velleza.android.util.Utils
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@SuppressLint("SimpleDateFormat")
@Composable
fun DateKeyValue(key: String?, value: String?) {
    // Label on the left, value on the right; with a blank key the row has a single child, which
    // SpaceBetween places at the start.
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (!key.isNullOrBlank()) {
            Text(
                text = key,
                fontWeight = FontWeight.Medium
            )
        }
        val date = if (!value.isNullOrBlank())
            try {
                // The time part is a literal, so only midnight stamps parse: "2023-05-14T00:00:00"
                // becomes 14 May 2023, while "2023-05-14T10:30:00" throws and the row shows
                // nothing.
                LocalDate.parse(value, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00"))
            } catch (e: Exception) {
                null
            }
        else null
        // The month abbreviation comes from the default locale, since no locale is given here.
        val string = date?.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
        // A blank or unparseable value leaves string null, which shows as empty text.
        Text(text = string ?: "")
    }
}

@Composable
fun DateTimeKeyValue(key: String?, value: String?) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (!key.isNullOrBlank()) {
            Text(
                text = key,
                modifier = Modifier.padding(end = 8.dp),
                fontWeight = FontWeight.Medium
            )
        }
        // Any parse failure is swallowed and yields null rather than crashing the list.
        val dateTime = if (!value.isNullOrBlank())
            try {
                // Expects text like "5/14/2023 3:07:09 PM", shown as "14 May 2023 3:07 PM" with
                // the seconds dropped; the incoming AM/PM marker is read in English, and the shown
                // month names and AM/PM marker follow the default locale.
                LocalDateTime.parse(value, DateTimeFormatter.ofPattern("M/d/yyyy h:mm:ss a", Locale.ENGLISH))
            } catch (e: Exception) {
                null
            }
        else null
        val string = dateTime?.format(DateTimeFormatter.ofPattern("dd MMM yyyy h:mm a"))
        Text(text = string ?: "")
    }
}

@Composable
fun KeyValue(key: String?, value: Any?) {
    // Accepts any value and shows it through toString, so numbers and strings share one row
    // layout.
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (!key.isNullOrBlank()) {
            Text(
                text = key,
                modifier = Modifier.padding(end = 8.dp),
                fontWeight = FontWeight.Medium
            )
        }
        // A null value shows as empty text.
        Text(text = value?.toString().orEmpty())
    }
}


@Composable
fun PaymentHistoryContent(state: PaymentHistoryState) {
    // Loading takes precedence, so a reload hides any history already held in the state.
    if (state.isLoading) {
        AwqafLoading()
    } else {
        val history = state.paymentHistory
        // A null list and an empty list both fall through to the NoData view.
        if (!history.isNullOrEmpty()) {
            LazyColumn(
                contentPadding = PaddingValues(16.dp)
            ) {
                // Items are keyed by position only, since no key lambda is given.
                items(history) { entity ->
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp)
                            .clip(FormDimens.defaultPadding)
                            .background(MaterialTheme.colors.background, shape = RectangleShape)
                            .padding(16.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        KeyValue(key = stringResource(R.string.student_name), value = entity.studentName)
                        KeyValue(key = stringResource(R.string.receiptNumber), value = entity.receiptNumber)
                        // The amount text is totalAmount's string form, a space, then the
                        // R.string.AED resource text.
                        KeyValue(
                            key = stringResource(R.string.amount),
                            value = "${entity.totalAmount} ${stringResource(id = R.string.AED)}"
                        )
                        // rcptDate is turned to text with toString, so that text must match the
                        // M/d/yyyy h:mm:ss a form DateTimeKeyValue expects; otherwise the date row
                        // is empty.
                        DateTimeKeyValue(
                            key = stringResource(R.string.rcpt_date),
                            value = entity.rcptDate.toString()
                        )
                    }
                }
            }
        } else {
            NoData(Modifier.fillMaxSize())
        }
    }
}

@Composable
fun PaymentHistoryScreen(
    onComposing: (AppBarState) -> Unit,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit,
    model: PaymentHistoryViewModel = hiltViewModel()
) {
    // Logs a method name read from the current thread's stack trace each time this composable
    // runs.
    Utils.log(Thread.currentThread().stackTrace[2].methodName)
    // The load and the list are composed only inside AuthCheck's content lambda, which supplies
    // userDetails.
    AuthCheck("studentdashboard", onComposing, onRouteClick, goBack) { userDetails ->
        LaunchedEffect(Unit) { model.loadHistory(userDetails) }
        val historyStateFlow = model.historyState
        // collectAsState subscribes to the flow, so each new state emitted by the model recomposes
        // the content with the latest value.
        PaymentHistoryContent(historyStateFlow.collectAsState().value)
    }
}
