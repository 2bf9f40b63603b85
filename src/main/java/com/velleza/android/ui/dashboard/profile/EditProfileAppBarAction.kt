/*
 * Builds the edit-profile top-bar content. Each call returns a new composable lambda holding an
 * icon button that calls onNavigate with Unit when it is tapped.
 */
package com.velleza.android.ui.dashboard.profile

import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.theme.AwqafColorPalette

/**
 * The edit-profile screen's back icon, as EditProfileScreen hands it to the host: tapping it
 * leaves through [onNavigate].
 */
internal fun editProfileAppBarAction(onNavigate: (Unit) -> Unit): @Composable () -> Unit = {
    IconButton(onClick = { onNavigate(Unit) }) {
        // The 16 dp arrowleft icon uses the edit string as its description and takes its tint from
        // AwqafColorPalette's onSurfaceVariant rather than from MaterialTheme.
        MyImage(R.drawable.arrowleft, stringResource(id = R.string.edit),
            modifier = Modifier.size(16.dp), colorFilter = ColorFilter.tint(AwqafColorPalette.current.onSurfaceVariant),)
    }
}
