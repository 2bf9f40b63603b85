/*
 * Shows a status message in a Compose dialog. StatusAlert wraps StatusContent in a Dialog, turns a
 * null title into an empty one so it is skipped, and passes the description as extra content.
 * StatusContent stacks, in order, the icon circle, the title, the message, that content and the
 * button row, and leaves out any text that is blank. Back, an outside tap and the single button
 * all call the same onDismiss.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material.LocalContentColor
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.velleza.android.R

/**
 * A status message in a dialog: the check icon (or [icon]) in [color], the title, the message and
 * its description, and one button that dismisses it. Back or an outside tap dismisses it too.
 */
@Composable
fun StatusAlert(
    message: String?,
    title: String? = null,
    icon: Int? = null,
    color: Color = MaterialTheme.colors.error,
    modifier: Modifier = Modifier,
    iconColor: Color = color,
    description: String? = null,
    onDismiss: () -> Unit = {},
) {
    // The Dialog stays on screen while it is composed, so onDismiss must stop showing StatusAlert
    // for any of the three ways of closing to work.
    Dialog(onDismissRequest = onDismiss) {
        // The circle takes iconColor, and color only serves as its default. With color = Red
        // alone, the circle is red. Adding iconColor = Green makes it green.
        StatusContent(
            title = title ?: "",
            message = message,
            icon = icon,
            color = iconColor,
            onClose = onDismiss,
            modifier = modifier,
        ) {
            // A null or blank description leaves the content slot empty.
            if (!description.isNullOrBlank()) {
                Text(text = description, textAlign = TextAlign.Center)
            }
        }
    }
}

/**
 * The body of a status dialog. With [showConfirm] it has a cancel button ([onClose]) and a
 * confirm button ([onConfirm]); otherwise a single button that calls [onClose].
 */
@Composable
@JvmName("StatusContent_v_yJ_3Y")
fun StatusContent(
    title: String = "",
    message: String? = null,
    icon: Int? = null,
    color: Color = MaterialTheme.colors.primary,
    onClose: () -> Unit = {},
    modifier: Modifier = Modifier,
    showConfirm: Boolean = false,
    confirmText: String = "",
    cancelText: String = "",
    onConfirm: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    // The outer 24dp padding is a margin outside the rounded surface. The inner 16dp padding lies
    // inside it.
    Column(
        modifier = modifier
            .padding(24.dp)
            .background(MaterialTheme.colors.surface, RoundedCornerShape(16.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Box(
            modifier = Modifier.size(56.dp).background(color, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // Icon takes its tint from LocalContentColor by default, so both the given icon and
            // the check icon draw in onPrimary on the coloured circle.
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.onPrimary) {
                if (icon != null) {
                    Icon(painterResource(icon), contentDescription = null)
                } else {
                    StatusAlertCheckIcon()
                }
            }
        }
        // An empty title, including a null title from StatusAlert, adds no row.
        if (title.isNotBlank()) {
            Text(text = title, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        }
        if (!message.isNullOrBlank()) {
            Text(text = message, textAlign = TextAlign.Center)
        }
        // The content goes between the message and the buttons, and spacedBy adds 12dp around it
        // as well.
        content()
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            // The confirm button calls only onConfirm, so closing the dialog there is left to the
            // caller. Both labels default to "", so callers pass confirmText and cancelText with
            // showConfirm.
            if (showConfirm) {
                TextButton(onClick = onClose) { Text(text = cancelText) }
                Spacer(modifier = Modifier.size(8.dp))
                TextButton(onClick = onConfirm) { Text(text = confirmText) }
            } else {
                // The single button is always labelled with R.string.okay and only calls onClose.
                TextButton(onClick = onClose) { Text(text = stringResource(R.string.okay)) }
            }
        }
    }
}
