/*
 * Shows terms-and-conditions text in a wide, scrollable modal with a heading, a close icon and an
 * OK button. The system dismiss request, the close icon and the OK button all call onDismiss and
 * nothing else, so the caller must stop composing the dialog to hide it. The outer inset shrinks
 * in landscape so more of the text fits on a short screen.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import android.content.res.Configuration
import com.velleza.android.R
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalAppTypography

@Composable
fun TermsDialog(terms: String, onDismiss: () -> Unit) {
    // Turning off the platform default width lets the dialog span the screen, which leaves the Box
    // padding below as the only inset from the edges.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {

        val configuration = LocalConfiguration.current

        // Both branches below reassign these values from the orientation on every composition
        // before the Box reads them, so their starting values never reach the layout.
        var padTop by remember { mutableStateOf(60.dp) }
        var padBottom by remember { mutableStateOf(20.dp) }

        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape
            padTop = 10.dp
            padBottom = 0.dp
        } else {
            // Portrait
            padTop = 60.dp
            padBottom = 16.dp
        }

        // The horizontal inset takes padBottom and the vertical inset takes padTop. Portrait gives
        // 16dp at the sides and 60dp above and below; landscape gives 0dp and 10dp. The inner 16dp
        // padding comes after the background, so it spaces the content inside the surface.
        Box(
            modifier = Modifier
                .padding(
                    horizontal = padBottom,
                    vertical = padTop
                )
                .clip(FormDimens.defaultPadding)
                .background(MaterialTheme.colors.surface, RectangleShape)
                .padding(16.dp),
        )
        {
            // A single item holds all the content, so the heading, terms and button scroll
            // together as one block when the terms are longer than the screen.
            LazyColumn {
                item {
                    Column(
                        verticalArrangement = Arrangement.SpaceEvenly,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceAround
                        ) {
                            // Weight 1f lets the heading take the row's remaining width, which
                            // keeps the close icon at its natural size at the end.
                            Text(
                                text = stringResource(id = R.string.tnc),
                                modifier = Modifier
                                    .padding(vertical = 8.dp)
                                    .weight(1f),
                                color = MaterialTheme.colors.secondary,
                                fontSize = LocalAppTypography.current.bodyLarge,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Start,
                            )
                            IconButton(
                                onClick = { onDismiss() },
                            ) {
                                Icon(
                                    imageVector = Icons.Filled.Close,
                                    contentDescription = null,
                                )
                            }
                        }
                        HtmlText(terms)
                        Spacer(modifier = androidx.compose.ui.Modifier.height(16.dp))
                        FormButton(
                            text = stringResource(R.string.okay),
                            onClick = {
                                onDismiss()
                            }
                        )
                    }
                }
            }
        }
    }
}
