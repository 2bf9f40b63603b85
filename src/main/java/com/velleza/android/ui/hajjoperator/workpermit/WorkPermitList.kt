/*
 * Shows a surface-coloured card headed by a work permit icon and title, followed by one tinted
 * block per permit that lists its key details above an Edit or View button. WorkPermitList renders
 * each entry through WorkPermitItem and wraps that item's click, so the caller's onRouteClick
 * receives the permit that was tapped.
 */
package com.velleza.android.ui.hajjoperator.workpermit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.data.entities.HajjOperator
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.SmallButton
import com.velleza.android.ui.hajjoperator.announcementpermit.PersonalInfoKeyValue
import com.velleza.android.ui.theme.ThemeLocals

import androidx.compose.ui.text.font.FontWeight

@Composable
fun WorkPermitList(
    workPermits: List<HajjOperator.WorkPermit>,
    onRouteClick: (HajjOperator.WorkPermit) -> Unit
) {
    // The same value is used both to clip the card and to shape its background, so the clipped
    // outline matches the drawn fill.
    val shape = FormDimens.defaultPadding
    // Modifier order matters here: the first horizontal padding sits outside the clip and
    // background as a margin, and the last 16dp padding sits inside them around the content.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clip(shape)
            .background(
                color = MaterialTheme.colors.surface,
                shape = shape
            )
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            MyImage(
                model = R.drawable.ic_work_permit,
                contentDescription = stringResource(R.string.work_permit),
                modifier = Modifier.size(18.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.work_permit),
                fontWeight = FontWeight.Bold
            )
            // The weighted spacer takes up whatever width is left in the row after the icon and
            // title.
            Spacer(modifier = Modifier.weight(1f))
        }
        // Items are laid out eagerly inside the Column rather than lazily, so every permit is
        // composed at once, and an empty list shows only the header and the bottom gap.
        workPermits.forEach { item ->
            WorkPermitItem(
                workPermit = item,
                onEditOrViewClick = { onRouteClick(item) }
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun WorkPermitItem(
    workPermit: HajjOperator.WorkPermit,
    onEditOrViewClick: () -> Unit
) {
    // The vertical padding comes before the background, so the space between permits stays outside
    // each tinted block.
    Column(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .background(
                color = ThemeLocals.LocalAppColors.current.formBackground,
                shape = FormDimens.defaultPadding
            )
            .padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
        // Every value goes through a string template, so non-text fields are shown as their text
        // form.
        PersonalInfoKeyValue(
            key = stringResource(R.string.emirate_id),
            value = "${workPermit.empAID}"
        )
        PersonalInfoKeyValue(
            key = stringResource(R.string.name),
            value = "${workPermit.name}"
        )
        PersonalInfoKeyValue(
            key = stringResource(R.string.eid_number),
            value = "${workPermit.eidNumber}"
        )
        PersonalInfoKeyValue(
            key = stringResource(R.string.job),
            value = "${workPermit.job}"
        )
        PersonalInfoKeyValue(
            key = stringResource(R.string.application_status),
            value = "${workPermit.applicationStatus}"
        )
        // The label reads Edit only when editAllowed is exactly true, and false or null shows
        // View; both labels trigger the same callback, so the caller decides what to open.
        SmallButton(
            text = stringResource(id = if (workPermit.editAllowed == true) R.string.edit else R.string.view),
            onClick = onEditOrViewClick
        )
    }
}
