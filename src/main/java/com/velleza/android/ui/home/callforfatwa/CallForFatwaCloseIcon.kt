package com.velleza.android.ui.home.callforfatwa

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

// The popup's close button face: the close icon, described as the fatwa popup.
internal val CallForFatwaCloseIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Close, contentDescription = stringResource(R.string.fatwa))
}
