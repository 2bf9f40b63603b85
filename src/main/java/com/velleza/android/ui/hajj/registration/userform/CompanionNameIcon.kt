package com.velleza.android.ui.hajj.registration.userform

import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage

/** Field icon of the companion page, tinted with the theme colour. */
internal val CompanionNameIcon: @Composable () -> Unit = {
    MyImage(
        model = R.drawable.ic_field1,
        contentDescription = stringResource(R.string.row_name),
        modifier = Modifier.size(24.dp),
        colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
    )
}
