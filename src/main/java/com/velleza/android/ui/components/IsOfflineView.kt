/*
 * Shows a small translucent pill with an offline message whenever the connectivity state is
 * anything other than Available, and emits nothing while connected.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.ConnectivityState
import com.velleza.android.util.connectivityState

@Composable
fun IsOfflineView(
    modifier: Modifier = Modifier
) {
    // Reading the state through the by delegate makes this composable recompose when connectivity
    // changes, so the message appears or disappears with it.
    val networkStatus by connectivityState()
    val isConnected = networkStatus === ConnectivityState.Available

    if(! isConnected) {
        // The primary color at 20% alpha is drawn in a circle shape behind the text, and the
        // text's padding sets the pill's size around the centered label.
        Box(modifier = modifier
            .background(
                color = MaterialTheme.colors.primary.copy(alpha = 0.2f),
                shape = CircleShape
            )) {
            Text(
                text = stringResource(R.string.is_offline),
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp).align(Alignment.Center),
                color = MaterialTheme.colors.onBackground,
                fontSize = LocalAppTypography.current.labelTextSize,
                textAlign = TextAlign.Center
            )
        }
    }
}
