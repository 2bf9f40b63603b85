/*
 * Draws a labelled row of checkboxes for picking one gender from a master list, reporting each tap
 * through onSelected instead of keeping the choice itself. The caller owns the selection: a box is
 * checked only when gender equals that list entry, so the parent must pass the chosen entry back
 * for the screen to change. Entries whose genderTypeID is not 1 or 2 are dropped. When disabled,
 * taps do nothing and the checked colour is dimmed.
 */
package com.velleza.android.ui.components.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.velleza.android.data.entities.Master
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.util.Utils

@Composable
fun GenderMasterField(
    label: String,
    list: List<Master.Gender>,
    gender: Master.Gender?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    required: Boolean = true,
    onSelected: (Master.Gender) -> Unit
) {

    // Logs the method name read from stack frame index 2 of the current thread; that index depends
    // on call depth, so moving this line into a helper would change the name logged.
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)

    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = buildAnnotatedString {
                // The star is prepended only when required, in the theme's required colour, so a
                // required label "Gender" renders as "*Gender".
                if (required) withStyle(style = SpanStyle(color = LocalAppColors.current.formRequiredStar)) {
                    append("*")
                }
                append(label)
            },
            modifier = Modifier.padding(start = 16.dp),
        )

        // only gender types 1 and 2 are offered as choices
        list.filter { it.genderTypeID in listOf(1L, 2L) }.map {

            // Each option takes an equal weighted share of what the label leaves, so two options
            // split that width evenly, and the whole rounded area is clickable, not just the box.
            Row(
                modifier = Modifier
                    .weight(1f, true)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = { if (enabled) onSelected(it) }),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Disabled options keep the primary colour at 70% alpha rather than a grey.
                val color = if (enabled) MaterialTheme.colors.primary else MaterialTheme.colors.primary.copy(alpha = 0.7f)
                // With a null gender no box is checked; tapping an already checked box calls
                // onSelected again with the same entry, so a choice can never be cleared here.
                Checkbox(
                    checked = gender == it,
                    onCheckedChange = { _ -> if (enabled) onSelected(it) },
                    colors = CheckboxDefaults.colors(checkedColor = color)
                )

                Text(it.genderType)
            }
        }
    }
}
