/*
 * Builds a modal bottom sheet that summarises activity by status: a title row with a close button,
 * a donut chart and a status-inquiry button. ActivityBottomSheet wraps ModalBottomSheetLayout and
 * hands the sheet's visibility to ActivityContent, which passes it on to DonutChart as its
 * expanded flag. The chart reads four top-level lists that are matched by index, so their orders
 * must stay in step.
 */
package com.velleza.android.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.home.DonutChart
import com.velleza.android.ui.home.StatusInquiryButton
import com.velleza.android.ui.theme.AppTypography
import com.velleza.android.ui.theme.LocalAppColors

/**
 * Fixed chart counts. Entry i goes with chartColors[i], statusLabels[i] and statusIcons[i]. All
 * four lists hold five entries, so a change to one list needs the same change to the others.
 */
val chartValues = listOf(122f, 22f, 44f, 67f, 4f)

/**
 * Slice colours, in the same status order as the labels.
 */
val chartColors = listOf(
    Color(0xFF2D99FF), // SUBMITTED
    Color(0xFF2CD9C5), // APPROVED
    Color(0xFF826AF9), // DRAFT
    Color(0xFFFEA602), // IN_PROGRESS
    Color(0xFFF44A2C)  // REJECTED
)

val statusLabels = listOf("Submitted", "Approved", "Draft", "In Progress", "Rejected")

/**
 * Legend icons, in the same status order as the labels.
 */
val statusIcons = listOf(
    R.drawable.ic_status_submitted,
    R.drawable.ic_status_approved,
    R.drawable.ic_status_draft,
    R.drawable.ic_status_inpregress,
    R.drawable.ic_status_rejected,
)

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ActivityBottomSheet(
    sheetState: ModalBottomSheetState,
    onRouteClick: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // This overload rounds only the top two corners, because the bottom corners default to zero.
    val shape = RoundedCornerShape(20.dp, 20.dp)

    // The main content lambda is empty, so only the sheet and the 80% black scrim are drawn.
    ModalBottomSheetLayout(
        sheetContent = {
            ActivityContent(
                onDismiss = onDismiss,
                onRouteClick = onRouteClick,
                isVisible = sheetState.isVisible
            )
        },
        sheetState = sheetState,
        sheetBackgroundColor = LocalAppColors.current.gradientStart,
        scrimColor = Color.Black.copy(alpha = 0.8f),
        sheetShape = shape
    ) {
    }
}

@Composable
internal fun ActivityContent(
    onDismiss: () -> Unit,
    onRouteClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    isVisible: Boolean
) {
// Children are layered in order: the background image, then the gradient over it, then the
// scrollable column on top.
Box {
    // The artwork is pinned to the bottom of the box at 70% opacity.
    MyImage(
        model = R.drawable.home_bg,
        modifier = modifier
            .fillMaxWidth()
            .alpha(0.7f)
            .align(Alignment.BottomCenter),
        contentScale = ContentScale.FillWidth
    )
    // matchParentSize makes the gradient cover the box without adding to its measured size. The
    // gradient holds the sheet colour solid over the top half, then fades to a 40% background
    // tint, so the artwork shows mainly in the lower half.
    Box(
        modifier = modifier
            .matchParentSize()
            .background(
                Brush.verticalGradient(
                    0.0f to LocalAppColors.current.gradientStart,
                    0.5f to LocalAppColors.current.gradientStart,
                    1.0f to MaterialTheme.colors.background.copy(alpha = 0.4f)
                )
            )
    )
    // verticalScroll lets the content scroll when it is taller than the space the sheet gives it.
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ---- Header Row ----
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The trailing space inside the string separates the two adjacent title texts.
            Text(
                text = "${stringResource(R.string.my_activity)} ",
                color = MaterialTheme.colors.onSurface,
                fontSize = AppTypography.current.body,
                fontWeight = FontWeight.Bold
            )
            // weight(1f) fills the remaining row width, which pushes the close button to the row's
            // end.
            Text(
                text = stringResource(R.string.awqaf),
                color = MaterialTheme.colors.primary,
                fontSize = AppTypography.current.body,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f)
            )
            IconButton(onClick = { onDismiss() }) {
                ActivityBottomSheetCloseIcon()
            }
        }

        Spacer(modifier = Modifier.height(30.dp))

        // expanded follows sheetState.isVisible, so the chart's state changes as the sheet shows
        // and hides.
        DonutChart(
            values = chartValues,
            colors = chartColors,
            legend = statusLabels,
            icons = statusIcons,
            expanded = isVisible
        )
        Spacer(modifier = Modifier.height(20.dp))

        StatusInquiryButton(modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp))

        Spacer(modifier = Modifier.height(30.dp))
    }
}
}
