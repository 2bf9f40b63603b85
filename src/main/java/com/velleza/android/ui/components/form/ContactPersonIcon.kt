/*
 * Holds a composable lambda that draws the person drawable through MyImage as a 20 dp icon. The
 * contact string resource is its content description, so screen readers can announce it.
 */
package com.velleza.android.ui.components.form

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage

internal val ContactPersonIcon: @Composable () -> Unit = {
    MyImage(
        model = R.drawable.ic_person,
        contentDescription = stringResource(id = R.string.contact),
        type = ImageType.Icon,
        modifier = Modifier.size(20.dp)
    )
}
