/*
 * Shows a modal date-selection dialog with three parts: a colored header that displays the
 * currently chosen date, a DatePickerRail below it that changes that choice, and a button row that
 * commits or discards it. The chosen date stays in local state until OK passes it to
 * onDateSelected. Every button then calls onDismissRequest, so the caller must close the dialog
 * there.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.velleza.android.R
import com.velleza.android.ui.components.form.FormDimens
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Composable
fun DatePicker(
    onDateSelected: (LocalDate) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    date: LocalDate = LocalDate.now(),
    minDate: LocalDate? = null,
    maxDate: LocalDate? = null,
    onNeutralClick: (() -> Unit)? = null,
) {
    // Remembered without a key, so it is seeded from date only on first composition; a later
    // change to date while the dialog stays shown does not reset the selection.
    var selectedDate by remember { mutableStateOf(date) }
    val padding = 16.dp

    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(),
    ) {

        // Padding is applied on both sides of the background: the outer pass leaves a margin
        // inside the dialog window, and the inner pass insets the header, rail and buttons from
        // the rounded surface edge.
        Column(
            modifier = modifier
                .padding(horizontal = padding)
                .background(color = MaterialTheme.colors.surface, shape = RoundedCornerShape(padding))
                .padding(horizontal = padding),
        ) {

            Column(
                modifier = Modifier
                    .defaultMinSize(minHeight = 72.dp)
                    .fillMaxWidth()
                    .background(
                        color = MaterialTheme.colors.primary,
                        shape = RoundedCornerShape(topStart = padding, topEnd = padding),
                    )
                    .padding(padding),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.select_date),
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.caption,
                )
                Spacer(modifier = Modifier.size(24.dp))
                // Recomposes on each rail change because selectedDate is state; the pattern gives
                // an abbreviated month name in the default locale, the unpadded day and the year.
                Text(
                    text = selectedDate.format(DateTimeFormatter.ofPattern("MMM d, yyyy")),
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.h4,
                )
                Spacer(modifier = Modifier.size(padding))
            }

            // minDate and maxDate are forwarded as the rail's bounds; picks come back only through
            // onChangeDate and update local state, so nothing reaches the caller yet.
            DatePickerRail(
                selectedDate = selectedDate,
                modifier = Modifier.clip(FormDimens.defaultPadding),
                startDate = minDate,
                endDate = maxDate,
                onChangeDate = {
                    selectedDate = it
                },
            )

            Spacer(modifier = Modifier.size(8.dp))

            Row(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = padding, bottom = padding),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Cancel drops the local selection, since onDateSelected is not called on this
                // path.
                TextButton(onClick = onDismissRequest) {
                    Text(text = "Cancel")
                }

                // The Clear button and its leading spacer exist only when onNeutralClick is given;
                // it runs that callback before dismissing.
                onNeutralClick?.let {
                    Spacer(modifier = Modifier.padding(8.dp))
                    TextButton(onClick = {
                        it()
                        onDismissRequest()
                    }) {
                        Text(text = "Clear")
                    }
                }

                Spacer(modifier = Modifier.padding(8.dp))
                // The date is delivered before the dismiss request, so a caller that hides the
                // dialog in onDismissRequest has already received it.
                TextButton(onClick = {
                    onDateSelected(selectedDate)
                    onDismissRequest()
                }) {
                    Text(text = "OK")
                }
            }
        }
    }
}
