/*
 * Draws the ic_password_show drawable at 18 dp with 4 dp of start padding, tinted with the
 * Material theme's primary color. It takes no parameters.
 */
package com.velleza.android.ui.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R

@Composable
fun PreviewShowPasswordIcon() {
    // The contentDescription comes from a string resource, so accessibility services read a
    // localized label.
    Icon(
        painter = painterResource(id = R.drawable.ic_password_show),
        contentDescription = stringResource(id = R.string.show_password),
        modifier = Modifier
            .padding(start = 4.dp)
            .size(18.dp),
        tint = MaterialTheme.colors.primary
    )
}
