package com.velleza.android.ui.alert

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.velleza.android.ui.theme.LocalAppTypography

/** Label of the create-alert screen's button that moves the time one day back. */
internal val MinusButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = "-", fontSize = LocalAppTypography.current.button)
}

/** Label of the button that moves the time one day forward. */
internal val PlusButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = "+", fontSize = LocalAppTypography.current.button)
}

/** Label of the button that resets the time to one minute from now. */
internal val ZeroButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = "0", fontSize = LocalAppTypography.current.button)
}

/** Label of the button that posts the test notification. */
internal val CreateNotificationLabel: @Composable RowScope.() -> Unit = {
    Text("Create Notification")
}
