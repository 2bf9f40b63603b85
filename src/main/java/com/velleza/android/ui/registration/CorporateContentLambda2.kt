package com.velleza.android.ui.registration

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import m4.h0_2
import r3.e_2

// Icon and content description chosen by the visibility flag.
internal object CorporateContentLambda2 {
    @Composable
    operator fun invoke(`$isPasswordVisible`: Boolean) {
        // false selects the pw_off icon and description, so screen readers hear which visibility
        // state is active.
        when (`$isPasswordVisible`) {
            true -> Icon(e_2.l(), stringResource(id = R.string.content_desc_pw_on))
            else -> Icon(h0_2.m(), stringResource(id = R.string.content_desc_pw_off))
        }
    }
}
