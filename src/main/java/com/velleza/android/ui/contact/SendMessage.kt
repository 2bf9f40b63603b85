/*
 * Builds the send-message contact screen. SendMessage picks a portal URL from the current
 * language, creates a WebView state for it, and passes both to a lazy column whose content is
 * ContactContentLambda. SendMessageBanner draws an image that opens the given URL on tap. Two
 * invisible tap strips overlaid along its bottom each open a social link.
 */
package com.velleza.android.ui.contact

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.components.MyImage
import com.velleza.android.util.Language
import com.google.accompanist.web.rememberWebViewState
import locale.AppLinks as LanguageManager

@Composable
fun SendMessageBanner(url: String) {
    val uriHandler = LocalUriHandler.current
    BoxWithConstraints(modifier = Modifier
        .fillMaxWidth()
        .padding(40.dp)) { // this:BoxWithConstraintsScope
        // The image is as tall as the width left after the 40dp padding on each side. For example,
        // a 360dp-wide slot gives maxWidth 280dp, so the image is 280dp tall.
        MyImage(
            2131231231,
            null,
            Modifier
                .height(maxWidth)
                .clickable(onClick = remember(url, uriHandler) { ContactClickAction(1, url, uriHandler) })
        )
        // Aligned to the box's bottom centre, this row overlays the image's lower edge, 16dp above
        // the bottom.
        Row(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The boxes have no content, so only their tap areas matter. Weights 1.0 and 1.3 split
            // the width 1/2.3 and 1.3/2.3, which on 280dp gives about 122dp and 158dp.
            Box(
                modifier = Modifier
                    .weight(1.0f)
                    .height(36.dp)
                    .clickable(onClick = remember(uriHandler) { OpenSocialLinkAction(uriHandler, 5) })
            )
            Box(
                modifier = Modifier
                    .weight(1.3f)
                    .height(36.dp)
                    .clickable(onClick = remember(uriHandler) { OpenSocialLinkAction(uriHandler, 6) })
            )
        }
    }
}

@Composable
fun SendMessage() {
    // Only English gets the /en path, and every other language falls back to the base URL.
    val logoUrl = LanguageManager.getLanguage().let {
        if (it == Language.English)
            "https://contact-portal.example/en"
        else
            "https://contact-portal.example"
    }
    val state = rememberWebViewState(logoUrl)

    // The content lambda is keyed on the URL and the state, so it is recreated only when either
    // one changes.
    LazyColumn(
        content = remember(logoUrl, state) { ContactContentLambda(0, logoUrl, state) }
    )
}
