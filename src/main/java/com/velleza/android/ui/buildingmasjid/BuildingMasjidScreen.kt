/*
 * Builds the screen for a masjid-building request and the land cards it shows.
 * BuildingMasjidScreen waits for the signed-in user from the view model. It sends a missing user
 * to login and shows loading or status alerts that follow the view model's load state. When the
 * user has an ID number and nothing is submitting, it renders BuildingMasjidContent, which hands
 * the view model's masjid, field-error and form state to the lazy list builder. LandDetailCard is
 * a card with a header that expands and collapses, and LandList stacks one such card per mosque
 * land, marking the selected one by landID.
 */
package com.velleza.android.ui.buildingmasjid

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.Masjid
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.UserInfoKeyValue
import com.velleza.android.ui.components.openLocationOnMap
import com.velleza.android.ui.components.form.FieldShape
import com.velleza.android.ui.theme.LocalAwqafColors
import com.velleza.android.ui.theme.LocalAwqafDimens
import com.velleza.android.util.LoadState
import com.velleza.android.util.UiState
import com.velleza.android.util.Language
import locale.currentLanguage

/**
 * Lays a gradient over the theme background and puts the request form in a list that fills the
 * remaining height.
 */
@Composable
fun BuildingMasjidContent(
    viewModel: BuildingMasjidViewModel,
    onCompleted: () -> Unit,
) {
    // The scope belongs to this composition, so coroutines the list content starts with it are
    // cancelled when this screen leaves composition.
    val scope = rememberCoroutineScope()

    val colors = MaterialTheme.colors
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.background),
    ) {
        // Only the top-start corner is rounded (20dp), so colors.background from the outer Box
        // shows through that corner alone.
        GradientBackground(modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(topStart = 20.dp)))
        Column {
            // weight(1f) gives the LazyColumn the Column's leftover height, which gives the list
            // the bounded height it needs to scroll.
            LazyColumn(modifier = Modifier.weight(1f)) {
                // The builder returns a value that is invoked with this LazyListScope as its
                // argument, so whatever items it declares become rows of this LazyColumn.
                BuildingMasjidLazyColumnContent(
                    viewModel.masjidState,
                    viewModel.fieldErrors,
                    viewModel.formState,
                    viewModel,
                    scope,
                    onCompleted,
                ).invoke(this)
            }
        }
    }
}

/**
 * Routes between sign-in redirect, ID-number warning, request status alerts and the form, all
 * driven by view model flows.
 */
@Composable
fun BuildingMasjidScreen(
    onRouteClick: (String) -> Unit,
    goBack : () -> Unit,
    onComposing: (Sso.UserDetails?) -> Unit,
    model: BuildingMasjidViewModel = hiltViewModel(),
) {
    // Loading is the initial value, so the spinner shows until ssoAuthFlow first emits. Any later
    // value is cast to Sso.UserDetails?, so the flow may only emit Loading, null or a UserDetails,
    // or the cast throws.
    val user = model.ssoAuthFlow.collectAsState(LoadState.Loading)
    if (user.value == LoadState.Loading) {
        AwqafLoading()
    } else {
        val state = user.value as Sso.UserDetails?
        LaunchedEffect(state == null) {
            // Runs again when the user signs in or out while the screen is shown, so a sign-out
            // re-routes to login.
            onComposing(state)
            // Without a signed-in user the route is handed back for navigation
            if (state == null) onRouteClick("login?goto=buildingmasjid")
        }
        // Everything below is passed as content to OnlineComponent.
        OnlineComponent {
            // The when block reads this on every recomposition, so a change in loadState swaps
            // which alert is shown.
            val uiState: State<UiState> = model.loadState.collectAsState()
            val messageTextState = model.messageTextState.value
            val navigateHome = { onRouteClick("home") }
            // Each UiState other than Error, Loading and Success adds nothing here, and the form
            // decision below still runs.
            when (uiState.value) {
                // Dismissing clears the state before leaving for home, so the error is not shown
                // again if the screen is reopened with the same view model.
                UiState.Error -> StatusAlert(
                    title = stringResource(id = R.string.requesterror),
                    message = messageTextState,
                    color = LocalAwqafColors.current.error,
                    onDismiss = {
                        model.resetState()
                        navigateHome()
                    },
                )
                UiState.Loading -> AwqafLoading()
                // A null or blank message gives an empty string. Dismissing only resets the state
                // and keeps the user on this screen.
                UiState.Success -> StatusAlert(
                    title = stringResource(id = R.string.request_success),
                    message = StringBuilder().apply {
                        val text = model.messageTextState.value
                        if (!text.isNullOrBlank()) append(model.messageTextState.value)
                    }.toString(),
                    color = LocalAwqafColors.current.success,
                    onDismiss = { model.resetState() },
                )
                else -> {}
            }
            // This check is separate from the when block above, so a status alert and the form or
            // spinner below can be composed at the same time. While submitting, the form is
            // replaced by the spinner.
            if (model.isSubmitting.collectAsState().value) {
                AwqafLoading()
            } else if (state != null && state.eidNumber.isNullOrBlank()) {
                StatusAlert(
                    message = stringResource(id = R.string.error_idvalidation),
                    color = LocalAwqafColors.current.warning,
                    onDismiss = { goBack() },
                )
            }
            else {
                // The completion callback is an empty lambda, so finishing the form triggers
                // nothing from this screen.
                BuildingMasjidContent(
                    viewModel = model,
                    {
                    },
                )
            }
        }
    }
}

/**
 * Keeps its own expanded flag, which starts from showDetails. The flag is remembered without a
 * key, so later changes to showDetails are ignored. Each toggle flips the flag and reports the new
 * value through onClick.
 */
@Composable
fun LandDetailCard(
    header: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    expandable : Boolean = true,
    showDetails : Boolean = false,
    showMap : Boolean = true,
    showDocuments : Boolean = false,
    otherFlags : Boolean = false,
    shape: Shape = FieldShape,
    onClick: (Boolean) -> Unit = {},
    content: @Composable () -> Unit,
) {
    var expanded by remember { mutableStateOf(showDetails) }
    // The angle animates between 0 and 180 to rotate the expand icon. The description says
    // "expand" only when the angle is exactly 0, so it already reads "collapse" in the middle of a
    // closing animation.
    val angle: Float by animateFloatAsState(if (expanded) 180f else 0f, label = "expandable")
    // Clicking the header and clicking the icon button both call this, so both flip and report the
    // same way.
    val toggle = {
        expanded = !expanded
        onClick(expanded)
    }
    Box {
        // With showDocuments, 20dp of bottom padding leaves room for the ExpandIcon aligned to the
        // bottom centre of the outer Box.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = if (showDocuments) 20.dp else 0.dp),
        ) {
            Box(
                modifier = Modifier
                    .clip(shape)
                    .clickable { toggle() },
            ) {
                header()
                // showMap decides only whether the top-end expand button is drawn. The header
                // stays clickable either way.
                if (showMap) {
                    IconButton(
                        onClick = { toggle() },
                        modifier = Modifier.align(Alignment.TopEnd),
                    ) {
                        MyImage(
                            R.drawable.ic_expand,
                            if (angle == 0f) stringResource(R.string.expand) else stringResource(R.string.collapse),
                            Modifier
                                .rotate(angle)
                                .size(26.dp)
                                .padding(8.dp),
                        )
                    }
                }
            }
            // expandable only controls this divider; the card still toggles when it is false.
            if (expandable) Divider(Modifier.padding(horizontal = 16.dp))
            AnimatedVisibility(expanded) { content() }
        }
        // ExpandIcon gets the current expanded value and a colour: primary when otherFlags is
        // true, surface otherwise.
        if (showDocuments) {
            ExpandIcon(
                expanded,
                if (otherFlags) LocalAwqafColors.current.primary else MaterialTheme.colors.surface,
                Modifier.align(Alignment.BottomCenter),
                {
                    // Does the same flip-and-report as toggle, so all three triggers keep expanded
                    // and onClick in step.
                    expanded = !expanded
                    onClick(expanded)
                },
            )
        }
    }
}

/**
 * Emits the cards directly with forEach rather than lazily, so it belongs inside an existing
 * column or list item. A null land selects nothing, and lands sharing a landID are all highlighted
 * together.
 */
@Composable
fun LandList(
    mosqueLands: List<Masjid.MosqueLand>,
    land: Masjid.MosqueLand?,
    language: Language = currentLanguage(),
    onSelected: (Masjid.MosqueLand) -> Unit
) {

    // The yes and no labels are read once and reused by every card's property rows.
    val yesLabel = stringResource(id = R.string.yes)
    val noLabel = stringResource(id = R.string.no)
    mosqueLands.forEach { item ->
        val selected = land?.landID == item.landID
        // The selected card's background uses primary, matching the primary ExpandIcon it gets
        // through otherFlags.
        val bgColor = if (selected) LocalAwqafColors.current.primary else MaterialTheme.colors.surface
        Box(
            modifier = Modifier
                .clip(FieldShape)
                .padding(horizontal = 20.dp)
                .padding(top = 8.dp, bottom = 20.dp)
                .background(color = bgColor, shape = FieldShape)) {
            LandDetailCard(
                header = {
                    Column {
                        Row(verticalAlignment = Alignment.CenterVertically){
                            // The new checked value is ignored, and every tap reports this item.
                            // Tapping an already selected box reports the same land again, so any
                            // deselect is left to the caller.
                            Checkbox(checked = selected, onCheckedChange = { onSelected(item) })
                            Text(
                                text = stringResource(R.string.reserve_select),
                                fontSize = LocalAwqafDimens.current.fontMedium,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                        Column (modifier = Modifier.padding(horizontal = 16.dp)){
                            UserInfoKeyValue(
                                key = stringResource(id = R.string.branch),
                                value = (if (language == Language.Arabic) item.branchName else item.branchNameEn).orEmpty(),
                            )
                            UserInfoKeyValue(
                                key = stringResource(id = R.string.land_area),
                                value = (if (language == Language.Arabic) item.areaDesc else item.areaDescEn).orEmpty(),
                            )
                            UserInfoKeyValue(
                                key = stringResource(id = R.string.land_type),
                                value = item.landType.orEmpty(),
                            )
                            UserInfoKeyValue(
                                key = stringResource(id = R.string.capacity),
                                value = item.capacityDescription.orEmpty(),
                            )
                            UserInfoKeyValue(
                                key = stringResource(id = R.string.budget),
                                value = item.budget.orEmpty()
                            )
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = stringResource(R.string.show_on_map),
                                    modifier = Modifier.weight(1f),
                                    fontWeight = FontWeight.Normal,
                                    maxLines = 1,
                                )
                                val context = LocalContext.current
                                // Null coordinates or land number are passed on to
                                // openLocationOnMap as empty strings.
                                IconButton(onClick = { openLocationOnMap(context, item.latitude.orEmpty(), item.longitude.orEmpty(), item.landNumber.orEmpty()) }) {
                                    Icon(Icons.Filled.LocationOn, contentDescription = null)
                                }
                            }
                        }
                    }
                },
                expandable = false,
                showMap = true,
                showDocuments = true,
                otherFlags = selected,
            ) {
                // Shown only while the card is expanded, through the card's AnimatedVisibility.
                Column(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp),
                ) {
                    Text(
                        text = stringResource(R.string.land_properties),
                        fontSize = LocalAwqafDimens.current.fontMedium,
                        fontWeight = FontWeight.Medium,
                    )
                    // Each optional property gets a row only when it is non-null: true shows the
                    // yes label and false shows the no label.
                    item.imamHouse?.let {
                        UserInfoKeyValue(
                            key = stringResource(id = R.string.imam_house),
                            value = if (it) yesLabel else noLabel,
                        )
                    }
                    item.muaddinHouse?.let {
                        UserInfoKeyValue(
                            key = stringResource(id = R.string.muaddin_house),
                            value = if (it) yesLabel else noLabel,
                        )
                    }
                    item.additionalRoom?.let {
                        UserInfoKeyValue(
                            key = stringResource(id = R.string.additional_room),
                            value = if (it) yesLabel else noLabel,
                        )
                    }
                    item.waqfStore?.let {
                        UserInfoKeyValue(
                            key = stringResource(id = R.string.waqf_store),
                            value = if (it) yesLabel else noLabel,
                        )
                    }
                    item.fireSystem?.let {
                        UserInfoKeyValue(
                            key = stringResource(id = R.string.fire_system),
                            value = if (it) yesLabel else noLabel,
                        )
                    }
                    item.isInsideParking?.let {
                        UserInfoKeyValue(
                            key = stringResource(id = R.string.inside_parking),
                            value = if (it) yesLabel else noLabel,
                        )
                    }
                    item.waterCooler?.let {
                        UserInfoKeyValue(
                            key = stringResource(id = R.string.water_cooler),
                            value = if (it) yesLabel else noLabel,
                        )
                    }
                    item.wall?.let {
                        UserInfoKeyValue(
                            key = stringResource(id = R.string.wall),
                            value = if (it) yesLabel else noLabel,
                        )
                    }
                    item.femalePrayer?.let {
                        UserInfoKeyValue(
                            key = stringResource(id = R.string.female_prayer),
                            value = if (it) yesLabel else noLabel,
                        )
                    }
                    // The condition is written in reverse but maps the same way: false shows no
                    // and true shows yes.
                    item.isCameraAvailable?.let {
                        UserInfoKeyValue(
                            key = stringResource(id = R.string.camera_available),
                            value = if (!it) noLabel else yesLabel,
                        )
                    }
                }
            }
        }
    }
}
