/*
 * Renders a scrollable list of Hajj guides over a gradient background and lets each entry be
 * opened or shared. HajjGuideScreen asks the view model for the guides in the current app language
 * and hands each one to GuideItem, which routes taps back to model.onItemClick. It also collects
 * the view model's loading flag and error text and, when both allow, raises a dialog whose
 * dismissal calls clearState. GuideItem draws one card: an icon, a badge with the guide's id, a
 * strip of three action icons and the guide's name; two of the icons reuse the card's click
 * handler and the third opens the system share sheet.
 */
package com.velleza.android.ui.hajjservices.guide

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.DottedDividerVertical
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.preview.PreviewPage
import com.velleza.android.ui.theme.LocalTextSizes
import locale.currentLanguage as currentAppLanguage

/**
 * The view model defaults to one supplied by Hilt for the current navigation entry, so callers
 * normally pass nothing.
 */
@Composable
fun HajjGuideScreen(model: HajjGuideViewModel = hiltViewModel()) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        GradientBackground(Modifier.fillMaxSize())
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The language is read on every recomposition, so a language change recomposes the
            // list with guides for the new language.
            val language = currentAppLanguage()
            LazyColumn(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // Each row is followed by a 16dp spacer, including the last, so the list ends with
                // trailing space.
                items(model.guides(language)) { item ->
                    GuideItem(item, onClick = { model.onItemClick(item) })
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
    // Both values come from view-model state, so any change to either recomposes this function and
    // re-checks the dialog condition below.
    val isLoading: Boolean by model.loadingState.collectAsState()
    val errorMessages: String? by model.errorMessages.collectAsState()
    // The dialog is only shown while the flag is set and there is a non-blank message
    isLoading.takeIf { it }?.takeIf { errorMessages?.isBlank()?.not() == true }
        ?.let {
            // Closing the dialog from outside and the page's back action both call clearState, so
            // the dialog goes away only once the view model resets the state that raised it. For
            // example, with isLoading true and errorMessages "" nothing is shown.
            Dialog(onDismissRequest = model::clearState, properties = DialogProperties()) {
                PreviewPage(errorMessages, onBack = model::clearState)
            }
        }
}


/**
 * The caller decides what a tap does; this function only launches the share sheet itself.
 */
@Composable
fun GuideItem(guide: HajjGuide, onClick: () -> Unit) {
    // Clipping comes before clickable so the press ripple stays inside the shape. This same
    // modifier is reused on the card and on two of the icons, so all three run the same onClick.
    val clickModifier = Modifier
        .clip(FormDimens.defaultPadding)
        .clickable(onClick = onClick)
    val context = LocalContext.current
    val guideName = guide.name
    // The background repeats the clip shape so the surface colour and the ripple share one
    // outline.
    Row(
        modifier = clickModifier
            .background(MaterialTheme.colors.surface, FormDimens.defaultPadding)
            .fillMaxWidth()
            .padding(start = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The guide name doubles as the image's content description.
        MyImage(model = R.drawable.ic_majid_al_haram, contentDescription = guideName, modifier = Modifier.padding(vertical = 16.dp))
        Spacer(modifier = Modifier.width(20.dp))
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The badge is pinned to the bottom of the inner row and given a fixed 30dp
                // height, whatever the height of the icon strip next to it.
                Box(
                    Modifier
                        .clip(RoundedCornerShape(5.dp))
                        .align(Alignment.Bottom)
                        .background(MaterialTheme.colors.primary)
                        .height(30.dp)
                        .padding(horizontal = 24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = guide.id.toString(), fontSize = LocalTextSizes.current.body)
                }
                Spacer(modifier = Modifier.width(12.dp))
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(5.dp))
                        .background(MaterialTheme.colors.primary.copy(alpha = 0.4f))
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This icon has its own clickable, so a tap here is consumed by it, yet it
                    // calls the card's onClick all the same.
                    Box(
                        modifier = clickModifier,
                    ) {
                        MyImage(
                            model = R.drawable.ic_shere,
                            contentDescription = stringResource(R.string.app_name),
                            modifier = Modifier
                                .padding(horizontal = 4.dp)
                                .size(18.dp)
                        )
                    }
                    DottedDividerVertical(
                        Modifier
                            .height(18.dp)
                            .padding(horizontal = 8.dp)
                    )
                    // Like the first icon, this one triggers the card's onClick, not a separate
                    // action.
                    Box(
                        modifier = clickModifier,
                    ) {
                        MyImage(
                            model = R.drawable.ic_chnage_name_places,
                            contentDescription = stringResource(R.string.app_name),
                            modifier = Modifier
                                .padding(horizontal = 4.dp)
                                .size(18.dp)
                        )
                    }
                    DottedDividerVertical(
                        Modifier
                            .height(18.dp)
                            .padding(horizontal = 8.dp)
                    )
                    // Unlike the other two icons, this one has its own handler, which shares the
                    // guide as text instead of calling onClick.
                    Box(
                        modifier = Modifier
                            .clip(FormDimens.defaultPadding)
                            .clickable {
                                // The intent is built at tap time from the guide's current id and
                                // name.
                                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                                    type = "text/plain"
                                    putExtra(Intent.EXTRA_TITLE, guideName)
                                    // For a guide with id 3 named "Tawaf", the shared text is "3.
                                    // Tawaf".
                                    putExtra(Intent.EXTRA_TEXT, "${guide.id}. $guideName")
                                }
                                // Wrapping the intent in a chooser makes the system show an app
                                // picker titled with the guide name on every tap.
                                context.startActivity(Intent.createChooser(sendIntent, guideName))
                            },
                    ) {
                        MyImage(
                            model = R.drawable.ic_download,
                            contentDescription = stringResource(R.string.app_name),
                            modifier = Modifier
                                .padding(horizontal = 4.dp)
                                .size(18.dp)
                        )
                    }
                }
            }
            // The name is placed below the badge and icon strip, and a 20dp spacer follows inside
            // the card.
            Text(text = guideName, modifier = Modifier.padding(vertical = 12.dp), fontWeight = FontWeight.Medium)
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}
