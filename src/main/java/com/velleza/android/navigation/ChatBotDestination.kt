/*
 * Shows the chat bot screen with a navigation state from navController as goBack, and turns drawer
 * gestures off whenever it composes.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.chatbot.ChatBotScreen

internal class ChatBotDestination(
	private val navController: NavHostController,
	private val drawerGesturesEnabled: (Boolean) -> Unit,
) : ComposableDestination {
	@Composable
	override fun invoke(
		scope: AnimatedVisibilityScope,
		backStackEntry: NavBackStackEntry,
	) {
		// Runs on every composition of this entry, before the chat screen is drawn.
		drawerGesturesEnabled.invoke(false)
		ChatBotScreen(
			goBack = createNavigationState(navController),
		)
	}
}
