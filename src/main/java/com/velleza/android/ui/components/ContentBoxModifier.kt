package com.velleza.android.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.components.form.FormDimens

// Factory for the composed content box modifier.
internal val ContentBoxModifier: @Composable Modifier.() -> Modifier = {
    Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
        .background(MaterialTheme.colors.surface, FormDimens.defaultPadding)
        .fillMaxWidth(1f)
        .padding(horizontal = 16.dp)
}
