/*
 * Holds the card and row composables for the Hajj follow-up screen, plus the screen entry point
 * that connects them to HajjDashboardViewModel. HajjFollowUpScreen starts a search for the given
 * hajjId. HajjFollowUpContent then collects the model's registerDetails and hajjResponse flows as
 * state and feeds them to a LazyColumn of header, actions and committee-request items. Cards
 * render labelled fields through FollowUpKeyValue, separated by FollowUpDivider. FamilyMemberCard
 * keeps its own confirm-dialog state, which guards the delete callback.
 */
package com.velleza.android.ui.hajj.followup

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.Dialog
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.hajj.dashboard.HajjDashboardViewModel
import com.velleza.android.ui.hajj.dashboard.DashboardMode
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppTypography

/**
 * Shows one committee request on a form-background block: an uppercased application-type title
 * when the type is present, followed by five labelled fields. Missing string fields render as
 * empty lines.
 */
@Composable
fun CommitteeRequestCard(request: Hajj.CommitteeRequest) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(LocalAppColors.current.formBackground, FormDimens.defaultPadding)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            request.committeeApplicationType?.let { type ->
                Text(
                    modifier = Modifier.weight(1f),
                    text = type.uppercase(),
                    fontSize = LocalAppTypography.current.titleFontSize,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colors.onSurface,
                )
            }
        }

        // eidNumber is turned into text with toString, while the other fields rely on
        // FollowUpKeyValue turning null into an empty string.
        FollowUpKeyValue(stringResource(id = R.string.label_eid_number), request.eidNumber.toString())
        FollowUpDivider()

        FollowUpKeyValue(stringResource(id = R.string.lbl_mobile_number), request.accompanyMobile)
        FollowUpDivider()

        FollowUpKeyValue(stringResource(id = R.string.date), request.committeeApplEntDate)
        FollowUpDivider()

        FollowUpKeyValue(stringResource(id = R.string.label_application_status), request.committeeApplStatus)
        FollowUpDivider()

        FollowUpKeyValue(stringResource(id = R.string.remarks), request.committeeApplRemarks)
    }
}

/**
 * Shows one family member with a numbered title, an optional delete control and four labelled
 * fields. The title text comes from DashboardMode.titleRes for the member type, so a null
 * memberType leaves the title row without text.
 */
@Composable
fun FamilyMemberCard(index: Int, member: Hajj.FamilyMember, canDelete: Boolean, onDeleteMember: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(LocalAppColors.current.formBackground, FormDimens.defaultPadding)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            member.memberType?.let { type ->
                val name = stringResource(id = DashboardMode.titleRes(type)).uppercase()
                // weight(1f) lets the title take the remaining row width, which pushes the delete
                // button to the end of the row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = "$index. $name",
                    fontSize = LocalAppTypography.current.titleFontSize,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colors.onSurface,
                )
            }
            if (canDelete) {
                // Dialog visibility is remembered per card and starts hidden. Because it is
                // created inside the canDelete branch, the state is dropped if canDelete becomes
                // false.
                val openDeleteDialog = remember { mutableStateOf(false) }

                IconButton(onClick = { openDeleteDialog.value = true }) {
                    Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
                }

                // Deletion happens only through the confirm button, which closes the dialog first
                // and then calls onDeleteMember. Cancel only closes the dialog.
                Dialog.Confirm(
                    visible = openDeleteDialog.value,
                    onCancel = { openDeleteDialog.value = false },
                    onConfirm = {
                        openDeleteDialog.value = false
                        onDeleteMember()
                    },
                    title = stringResource(id = R.string.title_are_you_sure),
                    confirmText = stringResource(R.string.yes),
                    cancelText = stringResource(R.string.no),
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(text = stringResource(R.string.desc_you_want_delete_family))
                        Text(text = stringResource(id = R.string.lbl_family_member))
                        // A null name shows as blank text in the confirmation body.
                        Text(text = member.name ?: "", fontWeight = FontWeight.Medium)
                    }
                }
            }
        }

        FollowUpKeyValue(stringResource(id = R.string.label_eid_haj_uid), member.hajUID.toString())
        FollowUpDivider()

        FollowUpKeyValue(stringResource(id = R.string.label_name), member.name)
        FollowUpDivider()

        FollowUpKeyValue(stringResource(id = R.string.date), member.entDate)
        FollowUpDivider()

        FollowUpKeyValue(stringResource(id = R.string.label_application_status), member.applicationStatus)
    }
}

@Composable
fun FollowUpDivider() {
    // 8 dp of vertical padding on each side spaces out consecutive key/value rows.
    Divider(
        modifier = Modifier
            .padding(vertical = 8.dp)
    )
}

/**
 * Renders a medium-weight title above its value. A null value is shown as an empty string, so the
 * row still takes its place.
 */
@Composable
fun FollowUpKeyValue(title: String, value: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = title, fontWeight = FontWeight.Medium, lineHeight = LocalAppTypography.current.labelLineHeight)
        Text(text = value ?: "")
    }
}

/**
 * Collecting both flows as state means every item re-renders from the latest values. The header
 * item is always present, while the actions and committee items appear only once hajjResponse is
 * non-null.
 */
@Composable
fun HajjFollowUpContent(model: HajjDashboardViewModel, onRouteClick: (route: String) -> Unit) {
    val registerDetailsState = model.registerDetails.collectAsState()
    val hajjResponseState = model.hajjResponse.collectAsState()

    LazyColumn {
        item {
            FollowUpHeaderItem(registerDetailsState)
        }
        hajjResponseState.value?.let { response ->
            val canAddFamily = response.canAddFamily == true
            val canAddRelative = response.canAddRelative == true
            item {
                FollowUpActionsItem(
                    canAddFamily = canAddFamily,
                    canAddRelative = canAddRelative,
                    response = response,
                    onRouteClick = onRouteClick,
                    registerDetailsState = registerDetailsState
                )
            }
            item {
                CommitteeRequestsItem(response)
            }
        }
    }
}

/**
 * hajjId may be null, and it is passed to search unchanged; a null one loads nothing.
 */
@Composable
fun HajjFollowUpScreen(
    hajjId: String? = null,
    onRouteClick: (route: String) -> Unit,
    model: HajjDashboardViewModel = hiltViewModel()
) {
    // Keyed on hajjId, search runs on first composition and again only when hajjId changes,
    // not on every recomposition.
    LaunchedEffect(hajjId) {
        model.search(hajjId)
    }

    // GradientBackground is drawn first inside the Box, so the online content is layered above it.
    Box {
        GradientBackground(
            Modifier
                .fillMaxSize()
                .align(Alignment.BottomCenter)
        )
        // The follow-up list is passed as OnlineComponent's content lambda, so OnlineComponent
        // decides when it is shown.
        OnlineComponent(
            content = {
                HajjFollowUpContent(model, onRouteClick)
            }
        )
    }
}
