/*
 * Wraps PartnerLogo as a lazy-list item callable like a function via invoke.
 */
package com.velleza.android.ui.contact

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object PartnerLogoItem {
    @Composable
    operator fun invoke(it: LazyItemScope) {
        PartnerLogo()
    }
}
