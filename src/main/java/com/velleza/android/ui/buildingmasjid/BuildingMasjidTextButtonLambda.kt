/*
 * Supplies row content for a text button: the localized terms-and-conditions label drawn in the
 * text-button color of the current app color scheme.
 */
package com.velleza.android.ui.buildingmasjid

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.theme.LocalAppColors

internal val BuildingMasjidTextButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.terms_and_conditions),
        color = LocalAppColors.current.textButton
    )
}
