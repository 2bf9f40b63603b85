package com.velleza.android.ui.nearestmasjid

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velleza.android.ui.about.ComposeHelpers

internal class ComposableSingletonsNearestMasjidScreenKtLambda1 {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        ComposeHelpers.spacing(Modifier, 30)
    }
}
