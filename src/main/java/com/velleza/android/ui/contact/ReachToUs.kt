/*
 * Lays out the branches page as one lazy column. ReachToUs settles which branch to show,
 * MasterBranchRail draws a chip for every branch, and BranchDetailRow draws one labelled detail
 * line whose value may take taps. The selection is held by the caller. The rail only highlights
 * the chip whose awBranchID matches and builds each chip's click handler from onBranchSelected
 * through ContactClickAction, so the caller must pass the new selection back in before the
 * highlight and the details change. BranchAddressRow is the detail row here that has a tap action,
 * built through MapOpenAction.
 */
package com.velleza.android.ui.contact

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Master
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.MyImage

/**
 * The branches page: a rail of branch names, then the selected branch's details. Until the
 * branches arrive only the loading indicator shows; with no selection the first branch is shown.
 */
@Composable
fun ReachToUs(
    branches: List<Master.Branch>,
    selectedBranch: Master.Branch?,
    onBranchSelected: (Master.Branch) -> Unit,
    onRouteClick: (String) -> Unit,
) {
    // An explicit selection wins; otherwise the first branch is used, and only an empty list with
    // no selection leaves branch null.
    val branch = selectedBranch ?: branches.firstOrNull()
    if (branch == null) {
        AwqafLoading()
        // Returning early means the rest of the function can use branch without null checks.
        return
    }
    // The context is read here and captured by the details item below.
    val context = LocalContext.current
    LazyColumn {
        // The rail gets the resolved branch's id, so with no selection the first chip is
        // highlighted, which matches the details shown under it.
        item { MasterBranchRail(branches, branch.awBranchID, onBranchSelected) }
        item { with(BranchDetailsLambda(context, branch)) { invoke() } }
        // this is the LazyItemScope of the item, which the spacer object takes as its argument.
        item { ReachToUsBottomSpacer(this) }
    }
}

/** The rail of branch names; the branch whose id is [selectedId] is drawn selected. */
@Composable
internal fun MasterBranchRail(
    branches: List<Master.Branch>,
    selectedId: Long,
    onBranchSelected: (Master.Branch) -> Unit,
) {
    // The 16 dp padding surrounds all of the row content, and each chip is 8 dp from the next.
    LazyRow(contentPadding = PaddingValues(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(branches) { item ->
            val selected = item.awBranchID == selectedId
            // Chips are matched by id, not by object, so any branch with an equal awBranchID is
            // highlighted. Background comes before clickable and padding, so the rounded fill and
            // the touch area both cover the padding.
            Column(
                Modifier
                    .background(
                        if (selected) MaterialTheme.colors.primary else MaterialTheme.colors.background,
                        RoundedCornerShape(20.dp),
                    )
                    .clickable(onClick = ContactClickAction(0, onBranchSelected, item))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                BranchNameLambda(item)()
            }
        }
    }
}

/** One detail line of a branch: icon, label and value; a tap on the value runs [onTap]. */
@Composable
private fun BranchDetailRow(icon: Int, label: String, value: String, onTap: (() -> Unit)? = null) {
    // Top alignment keeps the icon level with the label when the value wraps onto several lines.
    Row(Modifier.padding(vertical = 10.dp), verticalAlignment = Alignment.Top) {
        // The label is also used as the icon's content description.
        MyImage(model = icon, contentDescription = label, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(16.dp))
        Column {
            Text(text = label, color = MaterialTheme.colors.onSurface)
            // The value gets a tap detector only when onTap is given, and keying pointerInput on
            // value restarts the detector when the text changes.
            Text(
                text = value,
                modifier = if (onTap == null) Modifier else Modifier.pointerInput(value) { detectTapGestures(onTap = { onTap() }) },
            )
        }
    }
}

/**
 * The address line, whose tap action is built from the current context and this branch.
 */
@Composable
internal fun BranchAddressRow(branch: Master.Branch) {
    val context = LocalContext.current
    // A new MapOpenAction is built on every recomposition, and its bound invoke is passed as
    // onTap.
    BranchDetailRow(R.drawable.ic_location, stringResource(R.string.address), branch.address, MapOpenAction(context, branch, 0)::invoke)
}
