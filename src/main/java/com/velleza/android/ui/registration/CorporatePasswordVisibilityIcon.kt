/*
 * Shows one Material icon chosen by the visibility flag. True gives the filled Visibility icon,
 * described by the pw_on string. False gives VisibilityOff, described by the pw_off string.
 */
package com.velleza.android.ui.registration

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.Icons

// Icon and content description chosen by the visibility flag.
internal object CorporatePasswordVisibilityIcon {
    @Composable
    operator fun invoke(`$isPasswordVisible`: Boolean) {
        // The else branch covers false, so the icon and its description always follow the flag.
        when (`$isPasswordVisible`) {
            true -> Icon(Icons.Filled.Visibility, stringResource(id = R.string.content_desc_pw_on))
            else -> Icon(Icons.Filled.VisibilityOff, stringResource(id = R.string.content_desc_pw_off))
        }
    }
}
