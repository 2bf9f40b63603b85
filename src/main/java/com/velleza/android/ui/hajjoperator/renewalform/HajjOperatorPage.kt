/*
 * Renders a read-only, scrollable summary of a Hajj operator's licence details for a renewal form,
 * followed by a continue button. HajjOperatorPage collects the view model's UI state and passes
 * each field to OperatorInfoKeyValue, which lays out one label-and-value row. Any new state value
 * recomposes the page with the updated fields. The continue button's click handler is built once
 * per view model instance, from the view model and the number 0.
 */
package com.velleza.android.ui.hajjoperator.renewalform

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.ScreenPadding
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormCardShape
import com.velleza.android.ui.theme.LocalAppColors

@Composable
fun HajjOperatorPage(
    viewModel: LicenseRenewalViewModel,
    onRouteClick: (String) -> Unit,
    focusManager: FocusManager
) {
    // collectAsState with no initial value reads the StateFlow's current value, so the first frame
    // already shows data, and every later emission triggers a recomposition.
    val registrationType by viewModel.uiStateFlow.collectAsState()

    // The outer Column scrolls as a whole, so the button below the card scrolls with the details
    // instead of staying pinned to the screen.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        Column(
            modifier = ScreenPadding.applyTo(Modifier.padding(top = 32.dp, bottom = 20.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The offset moves the icon up by 32dp, the same amount as the top padding, so it
            // visually cancels that padding. Offset shifts drawing only, so the row below keeps
            // its layout position. The background comes after the offset, so the circle moves
            // together with the icon.
            ContentBoxIcon(
                icon = R.drawable.ic_hajj_operator_big,
                contentDescription = stringResource(id = R.string.hajjOperatorLicenseRenewal),
                modifier = Modifier
                    .offset(y = (-32).dp)
                    .background(MaterialTheme.colors.background, CircleShape)
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                MyImage(
                    model = R.drawable.ic_hajj_operator_small,
                    contentDescription = stringResource(id = R.string.typeHajjOperator),
                    modifier = Modifier.size(24.dp),
                )
                Spacer(modifier = Modifier.width(16.dp))
                Text(stringResource(id = R.string.typeHajjOperator), fontWeight = FontWeight.Medium)
            }

            // Content
            Column(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .background(LocalAppColors.current.formBackground, FormCardShape)
                    .padding(horizontal = 24.dp, vertical = 28.dp)
            ) {
                // Six rows follow, separated by dividers. Only the owner type row passes
                // highlight, so it alone gets the bold style.
                OperatorInfoKeyValue(
                    title = stringResource(R.string.owner_type),
                    value = registrationType.ownerType,
                    highlight = true,
                )

                Divider(modifier = Modifier.padding(vertical = 16.dp))

                OperatorInfoKeyValue(
                    title = stringResource(R.string.operatorName),
                    value = registrationType.operatorName,
                )

                Divider(modifier = Modifier.padding(vertical = 16.dp))

                OperatorInfoKeyValue(
                    title = stringResource(R.string.operatorNameEng),
                    value = registrationType.operatorNameEng,
                )

                Divider(modifier = Modifier.padding(vertical = 16.dp))

                OperatorInfoKeyValue(
                    title = stringResource(R.string.registrationNo),
                    value = registrationType.registrationNo,
                )

                Divider(modifier = Modifier.padding(vertical = 16.dp))

                OperatorInfoKeyValue(
                    title = stringResource(R.string.eServices_ui_renewal_current_license_name),
                    value = registrationType.currentLicenseName,
                )

                Divider(modifier = Modifier.padding(vertical = 16.dp))

                OperatorInfoKeyValue(
                    title = stringResource(R.string.expiryDate),
                    value = registrationType.expiryDate,
                )
            }
        }

        // remember keyed on viewModel keeps one handler object across recompositions. A new
        // handler is made only when a different view model is passed in. The button is always
        // enabled, whatever the state holds.
        FormButton(
            stringResource(R.string.btn_continue),
            modifier = Modifier.padding(horizontal = 16.dp),
            enabled = true,
            onClick = remember(viewModel) { RenewalCallback(viewModel, 0) }
        )
        // Leaves 30dp below the button when the page is scrolled to its end.
        Spacer(modifier = Modifier.height(30.dp))
    }
}

/**
 * Lays out one label and value pair across the full width, with the label on the left and the
 * value at the right end.
 */
@Composable
fun OperatorInfoKeyValue(
    title: String,
    value: String?,
    highlight: Boolean = false
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width left after the value is measured. The value
        // therefore stays at the right end, and a long title wraps instead of pushing the value
        // out.
        Text(title, modifier = Modifier.weight(1f), fontWeight = FontWeight.Medium)

        // A null value shows as empty text, so the row still shows its title. With highlight set,
        // the value is drawn bold in the theme's onSurface colour; otherwise it uses the default
        // Text style.
        if (!highlight)
            Text(value ?: "")
        else
            Text(value ?: "", color = MaterialTheme.colors.onSurface, fontWeight = FontWeight.Bold)
    }
}
