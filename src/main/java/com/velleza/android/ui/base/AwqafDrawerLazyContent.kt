/*
 * Fills the navigation drawer's lazy list in a fixed order: sticky header, banner, optional
 * sub-items, one row per drawerItems entry, footer and a trailing spacer. The callbacks and states
 * it holds are passed down to the content builders it calls. State values are read when invoke
 * runs, so the list shape follows expandedState at that moment.
 */
package com.velleza.android.ui.base

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import theme.AwqafTheme

class AwqafDrawerLazyContent(
    private val onClose: () -> Unit,
    private val onItemClick: (String) -> Unit,
    private val expandedState: State<Boolean>,
    private val onSectionClick: (String) -> Unit,
    private val selectedRouteState: State<String?>,
    private val dialogState: State<Boolean>,
    private val theme: AwqafTheme,
    private val onSettingsClick: () -> Unit
) : (LazyListScope) -> Unit {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyListScope: LazyListScope) {
        // stickyHeader is experimental foundation API, which is why the opt-in annotation is on
        // invoke.
        lazyListScope.stickyHeader { drawerHeaderContent(onClose, onItemClick, expandedState, onSectionClick, selectedRouteState) }
        lazyListScope.item { drawerBannerContent(expandedState, dialogState) }

        // Sub-items are inserted between banner and main entries only while expandedState is true.
        if (expandedState.value) {
            lazyListScope.item { drawerSubItemsContent(theme, onItemClick, onSectionClick) }
        }

        lazyListScope.items(drawerItems) { item ->
            drawerItemContent(item, onItemClick, onSettingsClick, onSectionClick, theme)
        }

        lazyListScope.item { drawerFooterContent(theme, onSectionClick) }
        lazyListScope.item { TextSpacer() }
    }
}
