/*
 * Shows a donation form inside a modal bottom sheet. DonationBottomSheet wraps a Material
 * ModalBottomSheetLayout around an empty screen body and passes the project and both callbacks to
 * BottomSheetContent. BottomSheetContent stacks a faded background image, a gradient, a header and
 * the form column. Visibility lives in the caller's sheetState, closing goes through onDismiss,
 * and a null project shows a loading indicator until a project is supplied.
 */
package com.velleza.android.ui.home.donation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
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
import com.velleza.android.data.entities.Donation
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.home.donation.form.DonationForm
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalTextSizes

@Composable
fun DonationBottomSheet(
    sheetState: ModalBottomSheetState,
    project: Donation.Project?,
    onRouteClick: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The content slot is empty, so this layout draws nothing beneath the sheet except its scrim,
    // which darkens whatever lies behind to 80% black while the sheet is shown.
    ModalBottomSheetLayout(
        sheetContent = {
            val expanded = sheetState.isVisible

            BottomSheetContent(
                expanded = expanded,
                project = project,
                onDismiss = onDismiss,
                onRouteClick = onRouteClick,
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = 20.dp,
            topEnd = 20.dp
        ),
        sheetBackgroundColor = MaterialTheme.colors.surface,
        scrimColor = Color.Black.copy(alpha = 0.8f),
        content = {},
    )
}

@Composable
@JvmName("recomposeBottomSheetContent") // callable from the Java restart lambda
internal fun BottomSheetContent(
    project: Donation.Project?,
    onDismiss: () -> Unit,
    onRouteClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean,
) {
    // Children are drawn in order: the image first, then the gradient over it, then the header and
    // form on top. The Box has no size of its own, so its children set its size.
    Box(
        modifier = Modifier
    ) {
        MyImage(
            R.drawable.img_donation,
            colorFilter = null,
            modifier = modifier
                .fillMaxWidth()
                .alpha(0.7f)
                .align(Alignment.BottomCenter),
            contentScale = ContentScale.FillWidth,
        )
        // matchParentSize covers the area the other children define without making it larger. From
        // 0 to 0.5 the colour stays gradientStart, then it fades to the surface colour at 40%
        // opacity, so the lower half lets the 70%-opaque image show through.
        Box(
            modifier = modifier
                .matchParentSize()
                .background(
                    brush = Brush.verticalGradient(
                        0f to LocalAppColors.current.gradientStart,
                        0.5f to LocalAppColors.current.gradientStart,
                        1f to MaterialTheme.colors.surface.copy(0.4f),
                    )
                )
        )

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all the width left after the close button, which
                // keeps the button pinned to the end of the row.
                Text(
                    text = stringResource(id = R.string.donate),
                    modifier = Modifier
                        .weight(1f),
                    color = MaterialTheme.colors.onPrimary,
                    fontSize = LocalTextSizes.current.title,
                    fontWeight = FontWeight.Bold,
                )

                // Only reports the tap; any hiding of the sheet is left to the onDismiss handler.
                IconButton(onClick = { onDismiss() }) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = stringResource(id = R.string.close),
                    )
                }
            }
            // Scrolls so that a form taller than the sheet stays reachable, and
            // rememberScrollState keeps the offset across recompositions.
            Column(
                modifier = modifier
                    .padding(16.dp)
                    .fillMaxWidth(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The loading indicator shows until a project arrives. After that, the form
                // receives the project and the route callback unchanged.
                if (project == null) {
                    AwqafLoading()
                } else {
                    DonationForm(project, onRouteClick)
                }
            }
        }
    }
}
