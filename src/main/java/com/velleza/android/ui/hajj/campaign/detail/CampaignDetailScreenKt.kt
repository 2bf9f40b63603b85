/*
 * Builds the campaign detail screen: when a campaign id is given it asks the view model once to
 * load that campaign, then shows its sections in one scrolling list that ends with a running
 * total, a terms checkbox and a confirm button. A missing campaign id shows NoData instead. All
 * state is read from the shared CampaignDetailViewModel: `input` holds loaded data and flags,
 * `validation` gates the confirm button, and `uiState` chooses which status alert shows. Terms
 * adds a checkbox and a dialog that fetches HTML terms each time it opens. Total shows the amount
 * from the model's calculateTotal.
 */
@file:JvmName("CampaignDetailScreenKt")

package com.velleza.android.ui.hajj.campaign.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel

import com.velleza.android.R
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.HtmlText
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalFontSizes
import com.velleza.android.util.AnimationUtils
import com.velleza.android.util.UiState
import com.velleza.android.util.Utils

/**
 * The id arguments are nullable: a null campaignId falls to the NoData branch, while hajId is
 * passed to loadCampaignDetail as it is, null included. popRouteUpTo is only called when an error
 * alert is dismissed.
 */
@Composable

fun CampaignDetailScreen(
    campaignId:Long?,
    hajId:String?,
    popRouteUpTo:(String)->Unit,
    model: CampaignDetailViewModel = hiltViewModel())
{
    OnlineComponent {
        // The tag is a method name read from the live stack at index 2, so moving this call into
        // another function or lambda changes which name is passed.
        Utils.loadingTag(Thread.currentThread().stackTrace[2].methodName)
        campaignId?.let { campaignID->
            LaunchedEffect(Unit) {
                model.loadCampaignDetail(hajId, campaignID)
            }
            val scrollState = rememberLazyListState()

            // Reading `.value` of these holders inside composition subscribes this screen, so it
            // recomposes when the model changes them.
            val input  = model.input
            val validation  = model.validation


            // collectAsState turns the uiState flow into state that drives the alert `when` below.
            val state = model.uiState.collectAsState()

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background, RectangleShape)
            ) {
                // For Progress bar
                if(input.isDetailLoading.value) AwqafLoading()
                // Nothing but the loader appears until the campaign is non-null; Box stacks later
                // children on top, so once the list exists it is drawn over the loader.
                input.campaign.value?.let {


                    // Each section is its own lazy item, so off-screen sections are composed only
                    // when scrolled into view.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxHeight()
                            .background(Brush.verticalGradient(listOf(LocalAppColors.current.gradientStart, LocalAppColors.current.gradientEnd))),
                        state = scrollState) {
                        item {
                            GradientBackground(modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(0.dp, 0.dp, 16.dp, 16.dp)))
                            {
                                // A fixed 56dp primary-colored strip at the top of the header,
                                // above the basic info card.
                                Box(modifier = Modifier
                                    .height(56.dp)
                                    .fillMaxWidth()
                                    .background(MaterialTheme.colors.primary, RectangleShape))
                                BasicInfoBox(it, modifier = Modifier
                                    .padding(16.dp)
                                    .clip(RoundedCornerShape(24.dp))
                                    .background(MaterialTheme.colors.background, RoundedCornerShape(24.dp))
                                    .padding(horizontal = 16.dp)
                                    .padding(bottom = 16.dp))
                            }
                        }
                        item {
                            TravelBox(it, modifier = Modifier
                                .padding(8.dp)
                                .clip(RoundedCornerShape(24.dp))
                                .background(MaterialTheme.colors.background, RoundedCornerShape(24.dp))
                                .padding(horizontal = 16.dp)
                                .padding(vertical = 16.dp))
                        }
                        item {
                            MakkaMadeenaBox(it, modifier = Modifier
                                .padding(8.dp)
                                .clip(RoundedCornerShape(24.dp))
                                .background(MaterialTheme.colors.background, RoundedCornerShape(24.dp)))
                        }
                        item {
                            HajjPlaceGallaryBox(it, modifier = Modifier
                                .padding(8.dp)
                                .clip(RoundedCornerShape(24.dp))
                                .background(MaterialTheme.colors.background, RoundedCornerShape(24.dp))
                                .padding(16.dp))
                        }
                        item {
                            // Apart from Total and Terms, this is the only section that is handed
                            // the model as well as the campaign.
                            FlightRoomAmenitiesForm(it, model, modifier = Modifier
                                .padding(8.dp)
                                .clip(RoundedCornerShape(24.dp))
                                .background(MaterialTheme.colors.surface.copy(alpha = 0.7f), RoundedCornerShape(24.dp))
                                .padding(8.dp))
                        }
                        item {
                            Total(model, Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp)
                                .align(Alignment.Center))
                        }
                        item {
                            Terms(model, Modifier.align(Alignment.Center))
                        }
                        item {
                            Box(modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 20.dp), contentAlignment = Alignment.Center)
                            {
                                // The button is enabled only when all three hold: not sending,
                                // validation complete, and the summary dialog not open. For
                                // example, complete validation with the dialog shown still leaves
                                // it disabled.
                                FormButton(
                                    stringResource(R.string.confirm),
                                    modifier = Modifier.fillMaxWidth(0.5f),
                                    enabled = !input.isSending.value && validation.isComplete() && !input.confirmDialogVisible.value,
                                    onClick = CampaignDetailAction(model, 1))
                            }
                            // The summary is composed inside the same list item as the button, and
                            // it receives two actions built with codes 2 and 3.
                            if (input.confirmDialogVisible.value) {
                                Summary(model, CampaignDetailAction(model, 2), CampaignDetailAction(model, 3))
                            }
                        }

                    }
                }
            }
            // This sits outside the Box, so alerts show even when no campaign was loaded. ERROR
            // and SUCCESS each show an alert; any other state shows nothing.
            when(state.value){

                // On dismiss, the action with code 0 runs before popRouteUpTo is called with an
                // empty route.
                UiState.ERROR->{StatusAlert(title = stringResource(R.string.fail),
                    message = model.message.value,
                    iconColor = LocalAppColors.current.error,
                    onDismiss = {
                        CampaignDetailAction(model, 0).invoke()
                        popRouteUpTo("")
                    })}
                UiState.SUCCESS->{StatusAlert(title = stringResource(R.string.success),
                    message = buildString {
                        // buildString turns a null or blank message into an empty string. The
                        // error alert instead receives the message value as it is.
                        if (!model.message.value.isNullOrBlank()) append(model.message.value)
                    },
                    iconColor = LocalAppColors.current.success,
                    onDismiss = CampaignDetailAction(model, 0))}
                else ->{}
            }

        } ?: kotlin.run {
            // Reached only when campaignId is null, because the let block's last expression is
            // never null here.
            NoData()
        }

    }
}

@Composable
fun Terms(model: CampaignDetailViewModel, modifier: Modifier)
{
    // A local flag kept across recompositions. It is lost when Terms leaves composition and is not
    // shared with the model.
    var termsDialog by remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally, modifier = modifier)
    {

        Row (modifier = Modifier.fillMaxWidth(1f), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically)
        {
            // The checked state comes from the model and changes go through the callback built
            // with code 0. Ticking the box never opens the dialog.
            Checkbox(checked = model.input.isTermsChecked.value, onCheckedChange = CampaignDetailCallback(model, 0))
            // This button only opens the dialog; it does not change the checkbox.
            TextButton(
                onClick = { termsDialog = true },
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.White, contentColor = LocalAppColors.current.link),
            )
            {
                Text(text = stringResource(id = R.string.terms_condition), color = MaterialTheme.typography.body1.color)
            }
        }

        // Shows the validation state for the terms check under the row.
        Validatable(model.validation.isTermsChecked.value)
    }
    // The dialog is composed outside the Column, so the modifier passed in does not affect it.
    // Clearing the flag removes it from composition.
    if (termsDialog) {
        TermsDialog(model) { termsDialog = false}
    }
 }

@Composable
fun TermsDialog(viewModel: CampaignDetailViewModel, onDismiss: () -> Unit)
{

    val input  = viewModel.input
    val htmlString = input.terms.value
    val isLoading = input.isTermsLoading.value
    // TermsDialog leaves composition when closed, so this effect runs again and reloads the terms
    // on every opening.
    LaunchedEffect(Unit) {
        viewModel.loadTerms()
    }

    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties()
    ) {
        // The 60dp vertical and 20dp horizontal padding inset the card inside the full-size dialog
        // window.
        Column( modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 60.dp)
            .fillMaxSize(1f)
            .clip(RoundedCornerShape(20.dp))
            .background(MaterialTheme.colors.surface, RoundedCornerShape(20.dp)))
        {
            Row (modifier = Modifier.fillMaxWidth(1f), verticalAlignment = Alignment.CenterVertically)
            {
                Text(
                    text = stringResource(R.string.terms),
                    modifier = Modifier
                        .padding(20.dp)
                        .weight(1f),
                    fontSize = LocalFontSizes.current.title,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // Both this button and an outside or back dismissal call the same onDismiss, which
                // clears the flag in Terms.
                IconButton(modifier = Modifier
                    .padding(16.dp)
                    .background(MaterialTheme.colors.background, CircleShape), onClick = { onDismiss() }) {
                    Icon(painter = painterResource(id = R.drawable.ic_exit), contentDescription = null)
                }
            }
            // For Progress bar
            if(isLoading) AwqafLoading()
            else
            {
                // If loading has finished but terms are still null, only the title row is shown.
                htmlString?.let {
                    LazyColumn(modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 8.dp)
                        .padding(bottom = 20.dp),
                        contentPadding = PaddingValues(4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        item {
                            HtmlText(
                                html = it,
                            )
                        }
                    }
                }
            }

        }

    }
}

@Composable
fun Total(viewModel: CampaignDetailViewModel, modifier: Modifier=Modifier)
{
    // calculateTotal runs on every recomposition of Total, so the figure follows any model state
    // it reads.
    val total = viewModel.calculateTotal()
    Row(modifier = modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically)
    {
        Text(stringResource(id = R.string.total_cost), fontSize = LocalFontSizes.current.body)
        Spacer(modifier = Modifier.width(18.dp))
        // The text shows whatever value CountAnimation passes to its lambda for the given total.
        AnimationUtils.CountAnimation(total) { Text("$it") }
        // The leading space separates the animated number from the currency label in the same row.
        Text(" " + stringResource(id = R.string.currency), fontSize = LocalFontSizes.current.body, fontWeight = FontWeight.Bold)
    }

}
