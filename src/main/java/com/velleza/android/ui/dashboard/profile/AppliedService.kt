/*
 * Renders a user's applied-services summary: a null response or an empty service list shows a
 * NoData placeholder, and anything else shows a rounded header of four counter tiles followed by
 * one row per applied service. Status ids drive both colour and icon, and getStatusColor and
 * getStatusIcon map the same three ids, so a tile and a row with the same status share a colour.
 * Colours pass between functions as raw Long values and are rebuilt into Color where they are
 * used, so these calls must run during composition.
 */
package com.velleza.android.ui.dashboard.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.data.entities.ServiceCard
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.dashboard.AppliedServiceItem
import com.velleza.android.ui.dashboard.StatisticItem
import com.velleza.android.ui.dashboard.StatisticColors
import com.velleza.android.ui.theme.LocalAppColors

@Composable
fun AppliedService(response: ServiceCard.UserAppliedServicesResponse?) {
    // The safe call turns a null response into a null list, so isNullOrEmpty treats a missing
    // response, a missing list and an empty list alike; only a non-empty list reaches the else
    // branch.
    if (response?.lstViewUserAppliedServices.isNullOrEmpty()) {
        NoData(modifier = Modifier.fillMaxWidth())
    } else {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Modifier order matters here: clip comes before background so the fill follows the
            // rounded bottom corners, and padding comes last so the 20dp inset lies inside the
            // coloured area.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp))
                    .background(LocalAppColors.current.gradientStart)
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic
                // height, so both tiles get one height bound while weight(1f) splits the width
                // evenly between them.
                Row(
                    modifier = Modifier.height(IntrinsicSize.Min),
                    verticalAlignment = Alignment.Top
                ) {
                    StatisticItem(
                        title = stringResource(id = R.string.all_application),
                        value = response?.totalAppliedServices.toString(),
                        color = MaterialTheme.colors.primary,
                        Modifier.weight(1f)
                    )
                    // The tiles pass fixed ids so they match the list rows: 10 here, 30 for
                    // rejected and 20 for in progress. Converting the returned Long back to ULong
                    // restores the packed Color value bit for bit.
                    StatisticItem(
                        title = stringResource(id = R.string.completed),
                        value = response?.completedServices.toString(),
                        color = Color(getStatusColor(10).toULong()),
                        Modifier.weight(1f)
                    )
                }
                Row(
                    modifier = Modifier.height(IntrinsicSize.Min),
                    verticalAlignment = Alignment.Top
                ) {
                    StatisticItem(
                        title = stringResource(id = R.string.rejected),
                        value = response?.rejectedServices.toString(),
                        color = Color(getStatusColor(30).toULong()),
                        Modifier.weight(1f)
                    )
                    StatisticItem(
                        title = stringResource(id = R.string.in_progress),
                        value = response?.inProgress.toString(),
                        color = Color(getStatusColor(20).toULong()),
                        Modifier.weight(1f)
                    )
                }
            }
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // map is used only to emit one AppliedServiceItem per entry, in list order, and
                // its result is ignored. Inside a plain Column every entry is composed at once,
                // and a null serviceName shows as an empty title.
                response?.lstViewUserAppliedServices?.map {
                    AppliedServiceItem(
                        title = it.serviceName ?: "",
                        firstValue = it.applicationStatus,
                        secondValue = it.refNo,
                        icon = getStatusIcon(it.statusID),
                        iconColor = Color(getStatusColor(it.statusID).toULong()),
                        date = it.applicationEntryDate,
                        modifier = Modifier.padding(vertical = 8.dp)
                    )
                }
            }
        }
    }
}

// Status ids: 10 completed, 20 in progress, 30 rejected; returns the raw colour value.
@Composable
fun getStatusColor(status: Long?): Long {
    // A null status, like any id other than 10, 20 or 30, falls back to the theme's secondary
    // colour. Reading MaterialTheme in that branch is why the function must be composable.
    return when (status) {
        10L -> {
            StatisticColors[1].value.toLong()
        }
        20L -> {
            StatisticColors[2].value.toLong()
        }
        30L -> {
            StatisticColors[3].value.toLong()
        }
        else -> {
            MaterialTheme.colors.secondary.value.toLong()
        }
    }
}

@Composable
fun getStatusIcon(status: Long?): Int? {
    // Null or any other id gives no icon, while getStatusColor still gives such a row the
    // secondary colour.
    return when (status) {
        10L -> {
            R.drawable.ic_complete_status
        }
        20L -> {
            R.drawable.ic_in_progess_status
        }
        30L -> {
            R.drawable.ic_rejected_status
        }
        else -> null
    }
}
