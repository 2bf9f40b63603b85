/*
 * Fills one lazy-list item with an empty gap 20dp tall to separate neighbouring profile entries,
 * and the stateless class is shared through its companion instance.
 */
package com.velleza.android.ui.dashboard.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height

internal class ProfileListSpacer {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Spacer(modifier = Modifier.height(20.dp))
    }

    companion object {
        val instance = ProfileListSpacer()
    }
}
