/*
 * Draws the OTP screen as a full-size box filled with a theme colour, with a gradient background
 * clipped to a rounded top-start corner and a LazyColumn on top. The view model, supplied by Hilt
 * unless one is passed in, provides the loading flag. It also provides the form data that
 * OtpLazyContent reads when it builds the list items.
 */
package com.velleza.android.ui.hajj.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState

import com.velleza.android.ui.components.GradientBackground

@Composable
fun HajjOtpScreen(
    title: String,
    callback: (String) -> Unit = {},
    model: HajjLoginViewModel = hiltViewModel()
) {
    val coroutineScope = rememberCoroutineScope()
    val loading = model.loading.collectAsState()
    val modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colors.k(), RectangleShape)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        val backgroundModifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(topStart = 20.dp))

        GradientBackground(backgroundModifier)

        // Keyed on the State holder rather than its value, so the content object survives
        // recompositions and reads the current loading value each time the list is built.
        val content = remember(loading, model) {
            OtpLazyContent(loading, model)
        }
        LazyColumn(content = content)
    }
}
