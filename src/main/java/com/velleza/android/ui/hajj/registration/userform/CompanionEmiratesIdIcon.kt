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

/** Emirates ID icon of the companion page, tinted with the theme colour. */
internal val CompanionEmiratesIdIcon: @Composable () -> Unit = {
    MyImage(
        model = R.drawable.user_detail_emirates_id,
        contentDescription = stringResource(R.string.emirates_id),
        modifier = Modifier.size(18.dp),
        colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
    )
}
