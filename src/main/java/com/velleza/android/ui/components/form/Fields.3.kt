package com.velleza.android.ui.components.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardType
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velleza.android.R

@Composable
fun EmiratesIdField(
    value: String = "",
    state: String,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    maxLength: Int? = null,
    onValueChange: (String) -> Unit = {}
) {
    // A number keyboard alone does not stop pasted text, so the filter drops every non-digit. For
    // example, "784-1990" becomes "7841990".
    NameField(
        value,
        state,
        keyboardType = KeyboardType.Number,
        enabled = enabled,
        readOnly = readOnly,
        isError = isError,
        maxLength = maxLength,
        inputFilter = { it.filter { char -> char.isDigit() } },
        onValueChange = { onValueChange(it) }
    )
}

@Composable
fun FormLabelText(label: String, modifier: Modifier = Modifier) {
    // Full width with Start alignment keeps the label on the leading edge, which is the right side
    // in RTL layouts.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        text = label,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Start
    )
}

@Composable
fun GenderField(
    selected: Gender,
    onChange: (Gender) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically

    ) {
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(R.string.necessary_data_for_the_partner),
        )

        // The weighted spacer takes the leftover width, which pushes both options to the end of
        // the row.
        Spacer(modifier = Modifier.weight(1f))

        // Male
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .clickable(onClick = { onChange(Gender.Male) })
                .padding(end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The new checked value is ignored, so tapping always selects Male and a checked box
            // cannot be cleared. Only one choice can show as checked. The row click and the box
            // report the same value.
            Checkbox(
                checked = selected == Gender.Male,
                onCheckedChange = { onChange(Gender.Male) }
            )
            Text(text = stringResource(id = R.string.partner_man))
        }


        // Female
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .clickable(onClick = { onChange(Gender.Female) })
                .padding(end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // As in the Male row, clip comes before clickable so the press ripple stays inside the
            // rounded corners. The end padding falls inside the tappable area.
            Checkbox(
                checked = selected == Gender.Female,
                onCheckedChange = { onChange(Gender.Female) }
            )
            Text(text = stringResource(id = R.string.partner_women))
        }
    }
}
