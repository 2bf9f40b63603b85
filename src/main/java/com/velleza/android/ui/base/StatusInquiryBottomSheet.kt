/*
 * Shows a modal bottom sheet for a service inquiry: a thin bar, a two-tone title, a serial-number
 * field, a check button and an info line, centered in a scrolling column. StatusInquiryBottomSheet
 * supplies the sheet's shape, scrim and state. It hands the sheet body to ServiceInquiryContent,
 * passing the sheet's current visibility on each recomposition. The typed serial number lives only
 * in composition state inside ServiceInquiryContent, so it is lost once that content leaves the
 * composition.
 */
package com.velleza.android.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.theme.LocalFontSizes
import com.velleza.android.util.TextFormatUtils

@Composable
internal fun ServiceInquiryContent(
    onDismiss: () -> Unit,
    onRouteClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    isVisible: Boolean,
) {
    // The caller's modifier comes first, then 30 dp side and 16 dp vertical padding, full width
    // and vertical scrolling so the stack stays reachable on short screens.
    Column(
        modifier = modifier
            .padding(horizontal = 30.dp, vertical = 16.dp)
            .fillMaxWidth(1f)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Draws a bar 20 % of the column's width and 2 dp tall in the theme's secondary color,
        // centered by the column's alignment.
        Spacer(
            modifier = Modifier
                .clip(FormDimens.defaultPadding)
                .fillMaxWidth(0.2f)
                .height(2.dp)
                .background(MaterialTheme.colors.secondary, RectangleShape)
        )
        Spacer(modifier = Modifier.height(24.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The pair from splitTitleInHalf is destructured into the two title parts; the string
            // resource resolves in the current locale.
            val (firstHalf, secondHalf) = TextFormatUtils.splitTitleInHalf(stringResource(id = R.string.service_inquiry))
            Text(
                text = buildAnnotatedString {
                    // The first part plus its trailing space takes onSurface, overriding the
                    // Text's primary color, while the second part keeps primary.
                    withStyle(style = SpanStyle(color = MaterialTheme.colors.onSurface)) {
                        append(firstHalf)
                        append(" ")
                    }
                    append(secondHalf)
                },
                color = MaterialTheme.colors.primary,
                fontSize = LocalFontSizes.current.titleSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.height(30.dp))
        // remember keeps the serial number across recompositions; it starts empty and each
        // keystroke replaces it through onValueChange.
        var value by remember {
            mutableStateOf("")
        }
        NameField(
            value = value,
            label = stringResource(id = R.string.serial_number),
            onValueChange = {
                value = it
            }
        )
        Spacer(modifier = Modifier.height(30.dp))
        FormButton(text = stringResource(id = R.string.check))
        Spacer(modifier = Modifier.height(30.dp))
        // Narrowing to 70 % width and centering makes the info text wrap into a short block.
        Text(
            text = stringResource(id = R.string.service_inquiry_info),
            modifier = Modifier.fillMaxWidth(0.7f),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(30.dp))

    }

}

/**
 * The opt-in is needed because ModalBottomSheetLayout and ModalBottomSheetState are experimental
 * Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StatusInquiryBottomSheet(
    sheetState: ModalBottomSheetState,
    onRouteClick: (String) -> Unit,
    onDismiss: () -> Unit,
) {

    // With empty content, this layout adds only the sheet; the caller's sheetState shows and hides
    // it, and the 80 % black scrim dims what lies behind.
    ModalBottomSheetLayout(
        sheetContent = {
            ServiceInquiryContent(
                onDismiss = onDismiss,
                onRouteClick = onRouteClick,
                isVisible = sheetState.isVisible
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        scrimColor = Color.Black.copy(0.8f),
        content = {}
    )
}
