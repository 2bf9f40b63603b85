/*
 * Chooses a Material icon from the flag passed in, with the same mapping as
 * CorporatePasswordVisibilityIcon. True shows filled Visibility, described by the pw_on string.
 * False shows VisibilityOff, described by the pw_off string.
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
internal object CorporateRepeatPasswordVisibilityIcon {
    @Composable
    operator fun invoke(`$isPasswordVisible`: Boolean) {
        // Only true selects Visibility; false falls through to else.
        when (`$isPasswordVisible`) {
            true -> Icon(Icons.Filled.Visibility, stringResource(id = R.string.content_desc_pw_on))
            else -> Icon(Icons.Filled.VisibilityOff, stringResource(id = R.string.content_desc_pw_off))
        }
    }
}
