/*
 * Draws the eye icon for a password field, reading the visibility flag from a MutableState owned
 * by the caller; it only reads that state and never toggles it, so the caller must flip
 * visible.value.
 */
package com.velleza.android.ui.components.form

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage

internal class PasswordVisibilityIcon(private val visible: MutableState<Boolean>) {
    @Composable
    fun Content() {
        MyImage(
            model = R.drawable.ic_eye,
            contentDescription = stringResource(
                if (visible.value) R.string.hide_password
                else R.string.show_password
            ),
            modifier = Modifier.size(20.dp),
            type = ImageType.Icon,
        )
    }
}
