package com.velleza.android.ui.dashboard.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Stateless list-item content that only shows ChangePasswordView, so one instance can be
 * reused.
 */
internal class ChangePasswordItem {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        ChangePasswordView()
    }

    companion object {
        val instance = ChangePasswordItem()
    }
}
