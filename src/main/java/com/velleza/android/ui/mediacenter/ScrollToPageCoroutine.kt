package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.pager.J

/**
 * The page is passed to J.o unchanged, with no range check here.
 */
internal suspend fun J.ScrollToPageCoroutine(page: Int) {
    J.o(this, page)
}
