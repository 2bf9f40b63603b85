/*
 * Wraps InAppUpdate in a function taking a LazyItemScope so it fits a lazy list item slot.
 */
package com.velleza.android.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.home.appupdate.InAppUpdate

internal object HomeInAppUpdateItem {
    @Composable
    fun invoke(it: LazyItemScope) {
        InAppUpdate()
    }
}
