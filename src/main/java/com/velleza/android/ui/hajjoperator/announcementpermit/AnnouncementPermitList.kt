/*
 * Draws one announcement permit as a padded card of label-value rows followed by a button, and
 * supplies the row composable that shortens long values. AnnouncementPermitItem turns each field
 * into text, reformats the application date and passes every row through PersonalInfoKeyValue. The
 * button's label and colour follow editAllowed, while the click goes to the caller unchanged.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.HajjOperator
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.SmallButton
import com.velleza.android.util.Utils
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Composable
fun AnnouncementPermitItem(
    item: HajjOperator.AnnouncementPermitListItem,
    onEditOrViewClick: () -> Unit
) {
    // Modifier order matters: the first two paddings sit outside the background and act as a
    // margin, while the last padding sits inside the painted shape and insets the rows.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .background(
                color = MaterialTheme.colors.surface,
                shape = FormDimens.defaultShape
            )
            .padding(horizontal = 16.dp, vertical = 16.dp)) {
        PersonalInfoKeyValue(stringResource(R.string.operator_reference_id), item.referenceNumber.toString())
        PersonalInfoKeyValue(stringResource(R.string.announcement), item.advertisementTypeName.toString())
        PersonalInfoKeyValue(stringResource(R.string.operator_publishing_company), item.publishingCompany.toString())
        PersonalInfoKeyValue(stringResource(R.string.operator_remarks), item.remarkByHamla.toString())
        // Only the first 10 characters are parsed, so any time part after a yyyy-MM-dd prefix is
        // dropped. Null, blank or unparseable values become null, which the row shows as empty
        // text, and a parsed value prints as day, short month name and year.
        PersonalInfoKeyValue(stringResource(R.string.date_published), item.applicationDate?.take(10)?.let { d ->
                if (d.isNotBlank()) {
                    try {
                        LocalDate.parse(d, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                    } catch (e: Exception) {
                        null
                    }
                } else null
            }?.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
        )
        PersonalInfoKeyValue(stringResource(R.string.operator_application_status), item.applicationStatus.toString())
        // A null editAllowed counts as false, giving the view label and secondary colour; both
        // labels call the same callback, so the caller must tell editing from viewing.
        SmallButton(
            text = stringResource(if(item.editAllowed == true) R.string.edit else R.string.view),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = if(item.editAllowed == true) MaterialTheme.colors.primary
                else MaterialTheme.colors.secondary
            ),
            onClick = { onEditOrViewClick() }
        )
    }
}

@Composable
fun PersonalInfoKeyValue(key:String, value: String?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is the only weighted child, so it is measured after the spacer and value and
        // takes all the width left over.
        Text(
            "$key:",
            modifier = Modifier.weight(1f, true),
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.width(8.dp))
        Text(
            // Keeps whole words until about 20 characters and marks cut values with "..."
            text = value
                ?.split(" ")
                ?.let { inputWords ->
                    val accumulatedWords = StringBuilder()
                    // The length check runs before each append, so the word that crosses 20 is
                    // still kept: for "alpha beta gamma delta epsilon" the builder grows to 6, 11,
                    // 17, then 23 with delta, and epsilon makes all return false. A single
                    // 30-character word is appended whole and still counts as within the limit.
                    val isWithinTwentyChars = inputWords
                        .all { word ->
                            if(accumulatedWords.length > 20) return@all false
                            accumulatedWords.append(word)
                            accumulatedWords.append(" ")
                            true
                        }
                    // map is used only for its side effect; separators are checked in list order
                    // against the changing builder, so after one is removed, a later one that now
                    // ends the text is removed too.
                    Utils.separators.map { separator ->
                        if (accumulatedWords.endsWith(separator)) {
                            accumulatedWords.replace(
                                accumulatedWords.length - separator.length,
                                accumulatedWords.length,
                                "",
                            )
                        }
                    }
                    // The ellipsis is added only when words were dropped; a null value skips all
                    // of this and shows an empty string through orEmpty.
                    if (!isWithinTwentyChars) {
                        accumulatedWords.append("...")
                    }
                    accumulatedWords.toString()
                }.orEmpty(),
            textAlign = TextAlign.Start
        )
    }
}
