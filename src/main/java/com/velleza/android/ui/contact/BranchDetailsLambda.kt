/*
 * Renders one lazy-list item with a branch's contact details. A circular icon sits at the top,
 * lifted above the column and clickable to run a map action. The branch name is centred beneath
 * it, followed by address, call, email and working-hours rows. The class keeps the Context and
 * branch so the composable invoke, run with a LazyItemScope receiver, can build that click action.
 */
package com.velleza.android.ui.contact

import androidx.compose.ui.text.font.FontWeight
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velleza.android.data.entities.Master
import com.velleza.android.ui.about.themedBackground
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.screenPadding

internal class BranchDetailsLambda(
    private val context: Context,
    private val branch: Master.Branch
) {
    @Composable operator fun LazyItemScope.invoke() { // this:LazyItemScope
        Column(
            modifier = Modifier
                .screenPadding()
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The resolved string is used only as the icon's content description. The click action
            // below is remembered with context and branch as keys, so it is rebuilt only when one
            // of them changes.
            val loc = stringResource(2131886219)
            // Icon floats above the card, clipped to a circle
            ContentBoxIcon(
                icon = 2131231443,
                contentDescription = loc,
                modifier = MaterialTheme.themedBackground(
                    Modifier
                        .offset(y = (-45).dp)
                        .clip(CircleShape)
                        .clickable(onClick = remember(context, branch) { MapOpenAction(context, branch, 1) }),
                    CircleShape
                ).align(Alignment.CenterHorizontally)
            )
            // Offsets move drawing without changing layout size. The name is lifted 30dp to follow
            // the icon's 45dp lift, while the rows below keep their laid-out positions.
            Text(
                text = branch.branchName,
                modifier = Modifier
                    .fillMaxSize()
                    .offset(y = (-30).dp),
                color = MaterialTheme.colors.primary,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            // These four rows appear in a fixed order, and each reads from the same branch.
            BranchAddressRow(branch)
            CallUs(branch)
            Email(branch)
            WorkingHours(branch)
        }
    }
}
