/*
 * Draws the privacy policy screen as a full-size gradient background with the policy content above
 * it, since later Box children are drawn on top of earlier ones.
 */
package com.velleza.android.ui.about

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velleza.android.ui.components.GradientBackground

@Composable
fun PrivacyPolicyScreen() {
    Box(contentAlignment = Alignment.TopStart) {
        GradientBackground(modifier = Modifier
            .align(Alignment.Center)
            .fillMaxSize())
        BoxWithConstraints {
            with(PrivacyPolicyContent) { invoke() }
        }
    }
}
