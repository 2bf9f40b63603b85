/*
 * Shows a scrolling list of cards, one for each of the four SocialMedia values, with that
 * network's icon, an account handle and a small "add new" link with an arrow. Tapping the card or
 * the link row calls ActionSocialMedia with the platform's LocalUriHandler and the card's
 * SocialMedia value. Three private composables lay out post previews: a plain image, an image over
 * a caption strip, and a text block with a time label. All of them use tints of
 * MaterialTheme.colors.secondary for backgrounds and LocalAppTypography for font sizes.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.about.cardBackground
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.ItemShape
import com.velleza.android.ui.mediacenter.SocialMedia.*
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.Language
import locale.currentLanguage

/**
 * Draws a 270dp-high preview that fills the available width. The box is clipped before the
 * background is drawn, so the translucent tint follows the 16dp rounded corners.
 */
@Composable
private fun ImageContent(socialMediaImage: Any?, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(270.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colors.secondary.copy(alpha = 0.4f))
    ) {
        // A null image leaves only the tinted rounded box, which keeps the card height fixed while
        // there is no picture.
        socialMediaImage?.let {
            MyImage(
                socialMediaImage,
                stringResource(id = R.string.socialMediaImage),
                Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Stacks two boxes in one parent to make a 270dp card: the image takes the top 190dp, and the
 * caption strip sits below it.
 */
@Composable
private fun ImageWithTextContent(socialMediaImage: Int?) {
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Box(
            modifier = Modifier
                .height(190.dp)
                .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                .background(MaterialTheme.colors.secondary.copy(alpha = 0.4f)),
        ) {
            socialMediaImage?.let {
                MyImage(
                    socialMediaImage,
                    stringResource(id = R.string.socialMediaImage),
                    Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
        // The 190dp top padding comes before clip, background and height, so it acts as an outer
        // offset. The strip therefore starts where the image ends, and only its 80dp body is
        // coloured and rounded at the bottom.
        Box(
            modifier = Modifier
                .padding(top = 190.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp))
                .background(MaterialTheme.colors.secondary)
                .height(80.dp)
                .align(Alignment.BottomCenter)
        ) {
            // Unicode direction-control characters around the Latin segments keep them
            // left-to-right inside the right-to-left paragraph. Ellipsis only applies once the
            // text outgrows the 80dp strip minus its 12dp vertical padding.
            Text(
                text = "تمكن هذه الخدمة للجمهور من معرفة مواقيت الصلاة في مختلف إمارات الدولة، وذلك عبر الموقع الالكتروني الرسمي للهيئة\n\u200f\u202ahttps://www.org.example/ar\u202c\n" +
                        " أو من خلال تطبيق الهيئة على الهواتف الذكية والأجهزة اللوحية المحمولة \u202a#EXAMPLEORG\u202c ",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                fontSize = LocalAppTypography.current.bodySize,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Places two texts in one 270dp rounded box: the body is pinned to the top end, and a short time
 * label is pinned to the bottom start.
 */
@Composable
private fun TextContent() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colors.secondary)
            .height(270.dp)
    ) {
        // Both TopEnd alignment and TextAlign.End are set, so the box position and the alignment
        // of each wrapped line both follow the end edge.
        Text(
            text = "أعطى الله عز وجل الإنسان من كل شيء؛ ليقدم الأحسن، فخلقه في أحسن صورة وأتم هيئة، قال سبحانه: (لقد خلقنا الإنسان في أحسن تقويم).\n" +
                    "\n"
                    + "#example_org\u2069\n \u2066#exampleorg\n#الامارات\n#يدا_بيد_نتعافى",
            modifier = Modifier
                .padding(top = 12.dp, start = 16.dp, end = 16.dp)
                .align(Alignment.TopEnd),
            fontSize = LocalAppTypography.current.bodySize,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis
        )

        Text(
            text = "1 hour ago",
            modifier = Modifier
                .padding(top = 10.dp, start = 16.dp, bottom = 10.dp)
                .align(Alignment.BottomStart),
            fontSize = LocalAppTypography.current.captionSize
        )

    }

}

/**
 * Renders one card for socialMedia, with socialMediaId as the visible handle. Every tap on the
 * card goes through the single onClick defined here.
 */
@Composable
internal fun SocialMediaItem(
    socialMedia: SocialMedia,
    socialMediaId: String
) {

    val uriHandler = LocalUriHandler.current
    // The lambda is shared by the card's clickable and by the link row's clickable, so both
    // targets run the same action.
    val onClick = { ActionSocialMedia(uriHandler, socialMedia) }

    // The order of the modifiers matters. The outer 16dp horizontal padding acts as a margin, and
    // clipping before clickable keeps the ripple inside ItemShape. The final 10dp padding sits
    // inside the background.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clip(ItemShape)
            .clickable {
                onClick()
            }
            .cardBackground(ItemShape)
            .fillMaxWidth()
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // These two when expressions have no else branch, so a new SocialMedia value will not
            // compile until it is given both an icon and a label.
            MyImage(
                when (socialMedia) {
                    TWITTER_X -> R.drawable.ic_twitter
                    FACEBOOK -> R.drawable.ic_facebook
                    INSTAGRAM -> R.drawable.ic_instagram
                    YOUTUBE -> R.drawable.ic_youtube
                },
                stringResource(
                    when (socialMedia) {
                        TWITTER_X -> R.string.twitter_x
                        FACEBOOK -> R.string.facebook
                        INSTAGRAM -> R.string.instagram
                        YOUTUBE -> R.string.youtube
                    }
                ),
                Modifier.size(32.dp),
            )
            // Weight 1f lets the handle take all leftover row width, which pushes the link row to
            // the end edge.
            Text(
                text = socialMediaId,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
                color = MaterialTheme.colors.primary,
                fontSize = LocalAppTypography.current.bodySize,
                fontWeight = FontWeight.Medium
            )
            // This inner clickable takes taps on the link row before the card's clickable does,
            // but it calls the same onClick, so the result is identical.
            Row(
                modifier = Modifier
                    .clip(ItemShape)
                    .clickable {
                        onClick()
                    }
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.add_new),
                    color = MaterialTheme.colors.primary,
                    fontSize = LocalAppTypography.current.labelSize
                )
                // A 14dp filled circle in onSurface serves as the badge behind the arrow.
                Box(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(14.dp)
                        .background(MaterialTheme.colors.onSurface, CircleShape)
                ) {

                    // The arrow points the other way for right-to-left Arabic
                    var angle: Float = -90f
                    // The language is read during composition, so the angle is set again whenever
                    // the card recomposes. For example, it is 90 degrees for Arabic and stays at
                    // -90 degrees for every other language.
                    if (currentLanguage() == Language.Arabic) {
                        angle = 90f
                    }

                    // The arrow is 5dp wide and centred in the circle. It is tinted onPrimary so
                    // that it stands out against the onSurface badge.
                    MyImage(
                        R.drawable.ic_arrow_right,
                        null,
                        modifier = Modifier
                            .rotate(angle)
                            .width(5.dp)
                            .align(Alignment.Center),
                        colorFilter = ColorFilter.tint(
                            MaterialTheme.colors.onPrimary
                        )
                    )
                }
            }
        }
    }
}

/**
 * Lists the four cards in a fixed order, and all of them show the same handle. Each card is its
 * own lazy item, with no keys supplied.
 */
@Composable
fun SocialMediaPage(
    onRouteClick: (String) -> Unit
) {
    LazyColumn {
        item {
            SocialMediaItem(TWITTER_X, "@ExampleOrg")
        }
        item {
            SocialMediaItem(FACEBOOK, "@ExampleOrg")
        }
        item {
            SocialMediaItem(INSTAGRAM, "@ExampleOrg")
        }
        item {
            SocialMediaItem(YOUTUBE, "@ExampleOrg")
        }
    }
}
