package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.velleza.android.ui.preview.WebsiteScreen
import state.AddHajjFamilyMemberValidation

internal class WebsiteRoute(
    private val onRouteBlocked: (Boolean) -> Unit,
) : (AnimatedContentScope, AddHajjFamilyMemberValidation, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        p1: AnimatedContentScope,
        p2: AddHajjFamilyMemberValidation,
        composer: Composer,
        p4: Int
    ) {
        val url = p2.arguments?.getString("url")
        // Unblocks the route on every composition. A null url is passed on as is.
        onRouteBlocked(false)
        WebsiteScreen(url = url)
    }
}
