/*
 * Renders a tappable video card: a 190 dp thumbnail loaded from the video id with a centred logo
 * drawn over it, followed by an optional caption area. The whole column shares one click handler,
 * built once per video id and environment and invoked on tap. The caption box appears only when
 * the title or the subtitle has non-blank text, so a bare thumbnail keeps only its rounded top
 * corners.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalAppTypography

@Composable
fun YoutubeThumbnail(
    videoId: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null
) {
    // The id is inserted unescaped into the image path, so an id of abc gives the path segment
    // vi/abc/sddefault.jpg.
    val ytThumbnailUrl = "https://img.youtube.com/vi/$videoId/sddefault.jpg"
    // Both values are keys of the remember below, so a change to either rebuilds the action.
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // Click handler that opens the video, remembered per video and environment
    val action = remember(videoId, context, uriHandler) {
        OpenYoutubeAction(context, videoId, uriHandler, 0)
    }

    // Padding comes before clip and clickable, so the 8 dp vertical margin lies outside the
    // tappable area.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .padding(
                vertical = 8.dp
            )
            .clip(FormDimens.defaultPadding)
            .clickable(onClick = {
                action.invoke()
            })
    ) {
        // Only the top corners are rounded here; the caption box rounds the bottom ones, so
        // together they form one card.
        Box(
            modifier = Modifier
                .height(190.dp)
                .clip(
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp
                    )
                )
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // With FillWidth the height follows the image's aspect ratio, and anything taller than
            // 190 dp is cut off by the Box.
            MyImage(
                model = ytThumbnailUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // Drawn second, so it stacks on top of the thumbnail; it is the only image given a
            // content description.
            MyImage(
                model = R.drawable.youtube,
                contentDescription = stringResource(R.string.common_youtube_watermark),
                modifier = Modifier
                    .height(28.dp)
                    .align(Alignment.Center),
            )
        }

        // Blank counts as absent, so a title of spaces with a null subtitle skips the caption
        // entirely.
        if (!title.isNullOrBlank() || !subtitle.isNullOrBlank()) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        shape = RoundedCornerShape(
                            bottomStart = 16.dp,
                            bottomEnd = 16.dp
                        )
                    )
                    .background(color = MaterialTheme.colors.background, shape = RectangleShape)
                    .padding(
                        horizontal = 8.dp,
                        vertical = 8.dp
                    )
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each text checks its own value, so a subtitle alone still shows; the title
                    // is capped at 3 lines and the subtitle at 5, with ellipsis.
                    if (!title.isNullOrBlank())
                        Text(
                            text = title,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3
                        )
                    if (!subtitle.isNullOrBlank())
                        Text(
                            text = subtitle,
                            fontSize = LocalAppTypography.current.subtitleFontSize,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 5
                        )
                }
            }
        }

    }
}
