/*
 * Shows MyAdhkarList with notificationsOnly set to true, forwarding onEvent and a view model that
 * Hilt supplies unless the caller passes one.
 */
package com.velleza.android.ui.adhkar

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun MyAdhkarNotificationScreen(
    onEvent: (@Composable () -> Unit) -> Unit = {},
    myAdhkarViewModel: MyAdhkarViewModel = hiltViewModel(),
) {
    MyAdhkarList(
        viewModel = myAdhkarViewModel,
        notificationsOnly = true,
        onEvent = onEvent
    )
}
