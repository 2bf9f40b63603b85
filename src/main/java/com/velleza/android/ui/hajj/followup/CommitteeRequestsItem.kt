/*
 * Renders one lazy-list item: a surface-coloured block headed by the committee-requests label,
 * followed by one CommitteeRequestCard per entry in the response's committeRequestData, in list
 * order.
 */
package com.velleza.android.ui.hajj.followup

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.form.FormDimens

@Composable
fun LazyItemScope.CommitteeRequestsItem(response: Hajj.HajjResponse) {
    // Modifier order matters here: the outer horizontal padding keeps the background away from the
    // list edges, while the vertical padding applied after background sits inside the coloured
    // area.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .background(MaterialTheme.colors.surface, FormDimens.defaultPadding)
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(id = R.string.lbl_committee_requests),
            modifier = Modifier.padding(horizontal = 16.dp),
            fontWeight = FontWeight.Medium
        )

        // A null list renders only the heading. An empty list looks the same, since the loop runs
        // zero times.
        response.committeRequestData?.let { list ->
            for (request in list) {
                CommitteeRequestCard(request)
            }
        }
    }
}
