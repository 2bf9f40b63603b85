package com.velleza.android.ui.hajj.registration.userform

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.velleza.android.R

/** Header text of the personal page's expandable card. */
internal val PersonalCardHeader: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.personal_details),
        fontWeight = FontWeight.Medium,
    )
}
