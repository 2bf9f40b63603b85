/*
 * Holds a composable lambda that draws the open-email drawable through MyImage as a 20 dp icon.
 * Its content description is the string resource for opening an email client to send an email.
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

internal val OpenEmailIcon: @Composable () -> Unit = {
    MyImage(
        model = R.drawable.ic_open_email,
        contentDescription = stringResource(id = R.string.open_email_client_to_send_email),
        type = ImageType.Icon,
        modifier = Modifier.size(20.dp)
    )
}
