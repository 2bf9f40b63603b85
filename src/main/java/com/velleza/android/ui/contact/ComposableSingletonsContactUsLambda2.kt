package com.velleza.android.ui.contact

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Holds no state, so this one object serves every list item.
 */
internal object ComposableSingletonsContactUsLambda2 {
    @Composable
    operator fun invoke(it: LazyItemScope) {
        PartnerLogo()
    }
}
