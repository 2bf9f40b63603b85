/*
 * Provides lazy-list item content that shows the localized build-masjid title string through the
 * shared Title composable.
 */
package com.velleza.android.ui.buildingmasjid

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.components.Title

internal val BuildingMasjidTitleLambda: @Composable LazyItemScope.() -> Unit = {
    Title(text = stringResource(R.string.title_bar_build_masjid))
}
