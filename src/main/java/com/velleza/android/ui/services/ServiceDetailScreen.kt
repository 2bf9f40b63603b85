/*
 * Compose building blocks for a service detail page, plus the screen that assembles them.
 * BasicDetailsCard draws a rounded summary card: a rating row, the title, and three label/value
 * columns built with DetailCardKeyValue. DetailExpandable and ListExpandable put free text or a
 * numbered list inside an ExpandableCard, and both show a no-data string when there is nothing to
 * show. PrimaryLinks lays out three PrimaryLinkItem entries that open URLs from a
 * ServiceCard.Detail through the platform URI handler. ServiceDetailScreen shows NoData for a null
 * id; otherwise it starts a load once, collects the view model's serviceDetail flow and passes
 * that state into a LazyColumn.
 */
package com.velleza.android.ui.services

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.RouteResolver
import com.velleza.android.data.entities.ServiceCard
import com.velleza.android.ui.components.DottedDividerVertical
import com.velleza.android.ui.components.ExpandableCard
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.RatingBarView
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.ServiceCardShape
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.TextFormatUtils.splitTitleInHalf

/**
 * basic detail card
 *
 * @param title service title
 * @param image service image
 * @param modifier [Modifier] applied to the card
 * @param subtitle service fee
 * @param onClick on card click
 */
@Composable
fun BasicDetailsCard(
    title: String,
    image: Any?,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    value1: String = "",
    value2: String = "",
    onClick: () -> Unit = {},
) {
    // The clip comes before clickable, so the press ripple stays inside the 24dp rounded corners.
    // The second padding sits inside the background, so it spaces the content from the card edge.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(24.dp))
            .clickable { onClick() }
            .background(MaterialTheme.colors.surface, RoundedCornerShape(24.dp))
            .padding(16.dp)
    ) {
        // Header row, vertically centred. The weighted Spacer pushes everything after the stars to
        // the end of the row.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The star count is the constant 3 and does not depend on any parameter.
            RatingBarView(
                rating = 3,
                size = 20.dp
            )
            // A weight of 1f takes all leftover width, so the divider, share button and optional
            // icon stay right-aligned whatever the rating width.
            Spacer(Modifier.weight(1f))
            DottedDividerVertical(
                Modifier
                    .height(20.dp)
                    .padding(horizontal = 10.dp),
                3.dp
            )
            IconButton(onClick = {}) {
                Icon(
                    painter = painterResource(R.drawable.share),
                    modifier = modifier.size(24.dp),
                    contentDescription = stringResource(id = R.string.share)
                )

            }
            // With a null image, the second divider and the icon are both left out, so the share
            // button ends the row.
            if (image != null) {
                DottedDividerVertical(
                    Modifier
                        .height(20.dp)
                        .padding(horizontal = 10.dp),
                    3.dp
                )
                MyImage(
                    model = image,
                    contentDescription = title,
                    modifier = Modifier
                        .padding(8.dp)
                        .size(34.dp),
                    type = ImageType.Icon
                )
            }
        }
        // The title is limited to two lines and ends in an ellipsis, so long names cannot push the
        // value row down without limit.
        Text(
            text = title,
            modifier = Modifier.padding(top = 4.dp, end = 8.dp),
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // Three columns: subtitle under the service-fee label, value1 under expected time and
            // value2 under service type.
            DetailCardKeyValue(
                stringResource(R.string.service_fee),
                subtitle, modifier.weight(1f)
            )


            DetailCardKeyValue(
                stringResource(id = R.string.expected_time_text), value1, modifier.weight(1f)
            )

            DetailCardKeyValue(
                stringResource(R.string.service_type), value2, modifier.weight(1f)
            )
        }

    }
}

/**
 * Draws one label/value pair as a left-aligned column. Each text is forced to a single line.
 */
@Composable
fun DetailCardKeyValue(name: String, value: String, modifier: Modifier = Modifier) {
    Column(modifier, horizontalAlignment = Alignment.Start) {
        // softWrap is off and overflow is Visible, so a label wider than its weighted column is
        // drawn past the column edge instead of wrapping or being cut.
        Text(
            text = name,
            fontSize = LocalAppTypography.current.body,
            overflow = TextOverflow.Visible,
            softWrap = false,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Unlike the label, the value is cut with an ellipsis when it is wider than the column.
        Text(
            text = value,
            color = MaterialTheme.colors.onSurface,
            fontSize = LocalAppTypography.current.body,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }

}

/**
 * service details expandable item
 * @param title service title
 * @param text service details
 */
@Composable
internal fun DetailExpandable(title: String, text: String?) {
    // The header text takes 92% of the width. The body sits on the app's vertical background
    // gradient with 16dp padding.
    ExpandableCard(
        header = {
            Text(text = title, modifier = Modifier.fillMaxWidth(0.92f))
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Brush.verticalGradient(LocalAppColors.current.backgroundGradient))
                    .padding(16.dp)
            ) {
                // A null text falls back to the localized no-data string. An empty string is shown
                // as is, with no fallback.
                Text(text = text ?: stringResource(R.string.no_data_available))
            }
        }
    )
}

/**
 * Same card layout as DetailExpandable, but the body shows a numbered list.
 */
@Composable
internal fun ListExpandable(title: String, list: List<String>?) {
    ExpandableCard(
        header = {
            Text(text = title, modifier = Modifier.fillMaxWidth(0.92f))
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Brush.verticalGradient(LocalAppColors.current.backgroundGradient))
                    .padding(16.dp)
            ) {
                // A null list and an empty list both lead to the no-data text in the else branch.
                if (!list.isNullOrEmpty()) {
                    list.forEachIndexed { index, text ->
                        Row(modifier = Modifier.padding(vertical = 8.dp)) {
                            // The number is the zero-based index plus one. For ["Passport",
                            // "Photo"] the rows read "1. Passport" and "2. Photo".
                            Text(
                                text = "${index.inc()}. ",
                                modifier = Modifier.padding(end = 2.dp),
                                fontWeight = FontWeight.Bold
                            )
                            // Weight 1f lets a long item wrap within the rest of the row width,
                            // beside its number.
                            Text(text = text, modifier = Modifier.weight(1f))
                        }
                    }
                } else {
                    Text(
                        text = stringResource(R.string.no_data_available)
                    )
                }
            }
        }
    )
}

/**
 * primary links item
 * @param image service image
 * @param text service name
 * @param height service icon height
 * @param modifier contains customized value of view
 */
@Composable
@JvmName("PrimaryLinkItem") // callable from the Java restart lambda
internal fun PrimaryLinkItem(
    image: Any?,
    text: String,
    height: Dp,
    modifier: Modifier = Modifier,
) {
    // The icon takes the given height and sits above a centred caption. The caption uses 80% of
    // the item width.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The content description is the via_phone string for every call, whatever icon or text is
        // passed in.
        MyImage(
            model = image,
            contentDescription = stringResource(id = R.string.via_phone),
            modifier = Modifier
                .height(height)
                .padding(bottom = 4.dp),
            type = ImageType.Icon
        )
        Text(
            text = text,
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(0.8f),
            fontSize = LocalAppTypography.current.caption,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Draws three equal-width link entries with thin separators. Each entry becomes clickable only
 * when its matching URL in data is non-blank.
 */
@Composable
internal fun PrimaryLinks(data: ServiceCard.Detail?) {
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The URI handler is read once in composition. The click lambdas capture it, because
        // composition locals cannot be read inside a click callback.
        val uriHandler = LocalUriHandler.current

        // The first entry opens serviceVideoURL. When data is null or the URL is blank, clickable
        // is disabled and the entry does not react to taps.
        PrimaryLinkItem(
            R.drawable.details_php,
            stringResource(R.string.via_phone),
            28.dp,
            modifier = Modifier
                .weight(1f)
                .clip(ServiceCardShape)
                .clickable(enabled = !data?.serviceVideoURL.isNullOrBlank()) {
                    // The URL is read again through safe calls at click time, so a null here does
                    // nothing instead of throwing.
                    data?.serviceVideoURL?.let { uriHandler.openUri(it) }
                }
        )
        // A 1dp-wide bar, 46dp tall and aligned to the row bottom, at 30% black. Its 4dp bottom
        // padding matches the gap under the icons.
        Spacer(
            modifier = Modifier
                .height(46.dp)
                .width(1.dp)
                .align(Alignment.Bottom)
                .padding(bottom = 4.dp)
                .background(Color.Black.copy(alpha = 0.3f), RectangleShape)
        )
        // The second entry opens serviceSignInLangVideoURL under the same non-blank rule.
        PrimaryLinkItem(
            R.drawable.details_email,
            stringResource(R.string.sign_language),
            24.dp,
            modifier = Modifier
                .weight(1f)
                .clip(ServiceCardShape)
                .clickable(enabled = !data?.serviceSignInLangVideoURL.isNullOrBlank()) {
                    data?.serviceSignInLangVideoURL?.let { uriHandler.openUri(it) }
                }
        )
        Spacer(
            modifier = Modifier
                .height(46.dp)
                .width(1.dp)
                .align(Alignment.Bottom)
                .padding(bottom = 4.dp)
                .background(Color.Black.copy(alpha = 0.3f), RectangleShape)
        )
        // The third entry opens userManual under the same non-blank rule.
        PrimaryLinkItem(
            R.drawable.details_location,
            stringResource(R.string.title_locate_us),
            24.dp,
            modifier = Modifier
                .weight(1f)
                .clip(ServiceCardShape)
                .clickable(enabled = !data?.userManual.isNullOrBlank()) {
                    data?.userManual?.let { uriHandler.openUri(it) }
                }
        )
    }
}

@Composable
fun ServiceBrief(
    content: String, modifier: Modifier = Modifier,
) {
    // Draws a bold title followed by the content. The content is collapsed to nine lines by
    // ExpandableText.
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // splitTitleInHalf returns a pair, which is destructured into the first and second
            // parts of the service_brief string.
            val (temp1, temp2) = splitTitleInHalf(stringResource(R.string.service_brief))
            // The first part and a joining space go inside a default SpanStyle, which changes
            // nothing visually. Both halves therefore render with the Text's bold title style.
            val annotatedText = buildAnnotatedString {
                withStyle(style = SpanStyle()) {
                    append(temp1)
                    append(" ")
                }
                append(temp2)
            }
            Text(
                text = annotatedText,
                color = MaterialTheme.colors.onSurface,
                fontSize = LocalAppTypography.current.title,
                fontWeight = FontWeight.Bold
            )
        }
        ExpandableText(text = content, collapsedMaxLines = 9)
    }
}

/**
 * Entry composable. The id decides between the empty state and the loaded content, and model
 * defaults to the Hilt-scoped ServiceViewModel.
 */
@Composable
fun ServiceDetailScreen(
    id: Long? = null,
    onRouteClick: (String) -> Unit,
    model: ServiceViewModel = hiltViewModel()
) {

    // A null id shows NoData, and no load is started.
    if (id == null) NoData() else {
        // Keyed on Unit, the effect runs once when this branch enters composition. A later
        // recomposition with a different non-null id does not start a new load.
        LaunchedEffect(Unit) {
            LoadServiceCoroutine(model, id)
        }
        // collectAsState turns serviceDetail into Compose State, so each new emission recomposes
        // the list below.
        val detailState = model.serviceDetail.collectAsState()

        LazyColumn {
            // The State object itself, not its value, is passed to the lazy content. Route clicks
            // convert their argument with toLong and pass it to RouteResolver.dispatchRouteById
            // together with onRouteClick.
            ServiceDetailLazyContent(detailState, id) { RouteResolver.dispatchRouteById(it.toLong(), onRouteClick) }
        }
    }

}
