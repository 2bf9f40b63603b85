package com.velleza.android.ui.khutba.opiniononkhutba

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import locale.AppLinks
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GridView

// Toggle icon for the khutba opinion screen: one icon while active, another otherwise.
internal val OpinionOnKhutbaViewToggleIcon: @Composable (Boolean) -> Unit = { isActive ->
    if (isActive) {
        // Active state announces the grid label as the icon's content description.
        Icon(Icons.Filled.GridView, stringResource(R.string.ic_grid_25))
    } else {
        // Inactive state uses the list label, so screen readers hear a different description per
        // state.
        Icon(AppLinks.inactiveIcon(), stringResource(R.string.ic_list_25))
    }
}
