/*
 * Renders the maintenance-type step of the mosque feedback form as the content of one lazy-list
 * item. The choices come from the maintenance types in the collected form state. The highlighted
 * choice and whether Next is enabled both follow input.maintenanceType. Taps on a choice go to
 * viewModel.maintenanceTypeSelect, and the two bottom buttons hand control to
 * MosqueFeedbackCallback with the view model and a number.
 */
package com.velleza.android.ui.mosquefeedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.SelectButton
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.theme.LocalTheme

/**
 * Declared on LazyItemScope, so it can only be called inside a lazy list item, as
 * SelectMaintenanceTypePage does; the item's content is a Column followed by a sibling Row.
 */
@Composable
internal fun LazyItemScope.SelectMaintenanceTypeItem(
    formState: State<InnovativePlatformFormMaster>,
    input: InnovativePlatformInput,
    viewModel: MosqueFeedbackViewModel
) {
    Column(
        modifier = Modifier
            .screenPadding()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The negative offset lifts the icon 30dp above its laid-out position, and the
        // background-coloured circle behind it keeps it readable where it overlaps the content
        // above.
        ContentBoxIcon(
            icon = R.drawable.ic_mosque_hands, contentDescription = stringResource(id = R.string.select_maintenance_type),
            modifier = Modifier
                .offset(y = (-30).dp)
                .background(MaterialTheme.colors.background, CircleShape)
                .align(Alignment.CenterHorizontally)
        )
        Text(
            text = stringResource(id = R.string.select_maintenance_type),
            modifier = Modifier.padding(bottom = 20.dp),
            fontWeight = FontWeight.Medium
        )
        // Each group of maintenance types is shown as one row of buttons
        formState.value.maintenanceTypes.chunked(2).forEach { buttonTypes ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each button has weight 1 with fill, so the buttons in a row share its width
                // evenly; with five types the rows hold 2, 2 and 1 buttons, and the lone last
                // button stretches across its whole row.
                buttonTypes.forEach { type ->
                    SelectButton(
                        isSelected = input.maintenanceType.value == type,
                        title = type.lngMaintenanceType ?: "",
                        head = {
                            type.mntTypeID.let {
                                // Picks the header icon by mntTypeID: ids 1 to 4 each map to one
                                // drawable, and any other id gives null, so that button shows no
                                // image.
                                when (it) {
                                    1L -> {
                                        R.drawable.ic_electricity
                                    }
                                    2L -> {
                                        R.drawable.ic_fire_extinguisher
                                    }
                                    3L -> {
                                        R.drawable.ic_acu
                                    }
                                    4L -> {
                                        R.drawable.ic_plumbing
                                    }
                                    else -> {
                                        null
                                    }
                                }?.let { drawableId ->
                                    MyImage(
                                        model = drawableId,
                                        contentDescription = null,
                                        modifier = Modifier.height(30.dp)
                                    )
                                }
                            }
                        },
                        onClick = { viewModel.maintenanceTypeSelect(type) },
                        modifier = Modifier
                            .weight(1f, true)
                            .padding(horizontal = 8.dp, vertical = 8.dp)
                            .height(124.dp)
                    )
                }
            }
        }
    }
    // This Row sits outside the padded Column, so the Close and Next buttons carry their own 16dp
    // padding and split the width by equal weight on either side of the spacer.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Close uses the theme's secondaryVariantLight background so it stands apart from Next,
        // which keeps the default button colours.
        FormButton(
            text = stringResource(id = R.string.menu_form_selection_close),
            modifier = Modifier
                .padding(16.dp)
                .weight(1f, true),
            colors = ButtonDefaults.buttonColors(backgroundColor = LocalTheme.current.secondaryVariantLight),
        ) {
            // Close goes back to the request type (step 1).
            MosqueFeedbackCallback(viewModel, 3).invoke()
        }
        Spacer(Modifier.width(20.dp))
        // Next is enabled only once a maintenance type is chosen, so this button never moves on to
        // the details (step 3) with a null type.
        FormButton(
            text = stringResource(id = R.string.next),
            modifier = Modifier
                .padding(16.dp)
                .weight(1f, true),
            enabled = input.maintenanceType.value != null
        ) {
            // Clicking Next passes 4 to MosqueFeedbackCallback, and a new callback is built and
            // invoked on each click rather than kept.
            MosqueFeedbackCallback(viewModel, 4).invoke()
        }
    }
}
