/*
 * Builds the profile screen's lazy list content: a header, a tab row, a pager and a bottom spacer.
 * All of them come from values captured in the constructor.
 */
package com.velleza.android.ui.dashboard.profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.dashboard.DashboardViewModel

/**
 * Adds four lazy items in fixed order; TabRowView and ProfilePager read the same pagerState, so
 * their pages stay in step.
 */
internal class ProfileListItems(private val pagerState: PagerState, private val userDetails: Sso.UserDetails, private val viewModel: DashboardViewModel, private val onAction: (String?) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Item order here is the on-screen order. Reordering items changes the layout but not the
        // shared pagerState.
        lazyListScope.item {
            ProfileHeader(userDetails)
        }

        lazyListScope.item {
            TabRowView(pagerState)
        }

        lazyListScope.item {
            // viewModel and onAction are only passed through to ProfilePager. This class never
            // calls them itself.
            ProfilePager(pagerState, userDetails, viewModel, onAction)
        }

        lazyListScope.item {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
