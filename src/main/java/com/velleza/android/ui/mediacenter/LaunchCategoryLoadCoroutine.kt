/*
 * Starts loadFeatured in viewModelScope for a non-null category; null starts nothing.
 */
package com.velleza.android.ui.mediacenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private fun MediaCenterViewModel.launchCategoryLoad(
    category: String?
) {
    if (category != null) {
        viewModelScope.launch { loadFeatured(category) }
    }
}
