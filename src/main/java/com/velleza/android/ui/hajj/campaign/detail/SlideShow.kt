/*
 * Shows a list of image strings as a full-screen slide show with a swipeable pager, an optional
 * caption, a row of round thumbnails and a close button. AlbumDetailView holds the selected
 * position as state and passes it down to MyPager and ImageRows. Each of those reports a new
 * position through its callback, which writes back to that state. A swipe goes from the pager's
 * current page into the state and on to the thumbnail highlight and scroll, while a thumbnail tap
 * goes from the state into a pager scroll. Slides only adds full-size layout and the theme
 * background around AlbumDetailView.
 */
package com.velleza.android.ui.hajj.campaign.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.ThemeLocals

@Composable
fun AlbumDetailView(
    images: List<String>,
    modifier: Modifier = Modifier,
    index: Int = 0,
    descriptions: List<String>? = null,
    onClose: () -> Unit
) {
    // Remembered with no key, so this is taken from index only on first composition, and later
    // changes to the index argument do not move it. The clamp keeps it in 0..lastIndex and gives 0
    // for an empty list; for example, index 7 with 3 images starts at 2.
    var currentIndex by remember {
        mutableStateOf(
            index.coerceIn(0, maxOf(images.lastIndex, 0))
        )
    }

    Box(
        modifier = modifier
    ) {
        // The caption appears only when there is exactly one description per image, so
        // descriptions[currentIndex] lines up with the shown page; a null list or a size mismatch
        // hides it.
        if (descriptions != null && descriptions.size == images.size) {
            Text(
                text = descriptions[currentIndex],
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(16.dp)
                    .clip(FormDimens.defaultPadding)
                    .background(MaterialTheme.colors.surface, RectangleShape)
                    .padding(8.dp)
            )
        }

        // Swipes report the new page through onChanged, which updates currentIndex and so moves
        // the thumbnail highlight.
        MyPager(
            images = images,
            modifier = Modifier.align(Alignment.Center),
            index = currentIndex,
            onChanged = {
                currentIndex = it
            }
        )

        // With a single image there is nothing to choose between, so the thumbnail strip is left
        // out.
        if (images.size > 1) {
            ImageRows(
                images = images,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 8.dp)
                    .padding(vertical = 8.dp),
                index = currentIndex,
                onClick = {
                    currentIndex = it
                },
                fromAlbum = true
            )
        }

        IconButton(
            onClick = { onClose() },
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(16.dp)
                .shadow(
                    elevation = 10.dp,
                    shape = CircleShape
                )
                .size(36.dp)
                .background(MaterialTheme.colors.surface, CircleShape),
            content = {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }
        )
    }
}

@Composable
fun ImageRows(
    images: List<String>,
    modifier: Modifier = Modifier,
    index: Int = 0,
    fromAlbum: Boolean = false,
    onClick: (Int) -> Unit
) {
    val listState = rememberLazyListState()
    // Each time the selected index changes, the row jumps without animation to bring that
    // thumbnail to the start of the visible area, as far as the list can scroll.
    LaunchedEffect(index) {
        listState.scrollToItem(index)
    }

    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        verticalAlignment = Alignment.Top
    ) {
        itemsIndexed(images) { i, image ->
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val innerIndex = i

                // Each thumbnail is a 24 dp circle, and clipping before clickable keeps the touch
                // feedback round. Only the selected one gets a 2 dp border in the primary color.
                Box(modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .clip(CircleShape)
                    .clickable {
                        onClick(i)
                    }
                    .size(24.dp)
                    .border(
                        if (index == innerIndex) 2.dp else 0.dp,
                        MaterialTheme.colors.primary,
                        CircleShape
                    )) {
                    // The description is the image string with the one-based position appended
                    // directly, so i = 2 gives that text followed by 3.
                    MyImage(
                        modifier = Modifier
                            .matchParentSize()
                            .align(Alignment.Center),
                        contentScale = ContentScale.Crop,
                        model = image,
                        contentDescription = stringResource(id = R.string.image) + "${i + 1}",
                    )
                }
            }
        }
    }
}


@Composable
fun MyPager(
    images: List<String>,
    modifier: Modifier = Modifier,
    index: Int = 0,
    onChanged: (Int) -> Unit
) {
    // The pager opens on the passed index, and the page count is read from images through the
    // lambda.
    val pagerState = rememberPagerState(
        initialPage = index,
        pageCount = { images.size }
    )

    // Keeps the pager in step when the parent changes the index, as after a thumbnail tap. When
    // the change came from a swipe, the pager is already on that page.
    LaunchedEffect(index) {
        pagerState.scrollToPage(index)
    }

    // Keyed on the state object, so one collector runs for the pager's lifetime. snapshotFlow
    // emits the current page once at the start and then on each change, so the parent also hears
    // the initial page.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect{
            onChanged(it)
        }
    }

    HorizontalPager(
        modifier = modifier,
        state = pagerState,
    ) { i ->
        MyImage(
            modifier = Modifier.fillMaxSize(1f),
            model = images[i],
            contentDescription = null
        )
    }
}
@Composable
fun Slides(
    images: List<String>,
    modifier: Modifier = Modifier,
    index: Int = 0,
    descriptions: List<String>? = null,
    onClose: () -> Unit
) {
    // Arguments are positional. The modifier gains full size and the theme background before it is
    // passed on, and the close callback is wrapped in a new lambda.
    AlbumDetailView(
        images, modifier
            .fillMaxSize(1f)
            .background(MaterialTheme.colors.background, RectangleShape)
        , index, descriptions,
        { onClose() }
    )
}
