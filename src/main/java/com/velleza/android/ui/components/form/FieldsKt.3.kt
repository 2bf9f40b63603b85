package com.velleza.android.ui.components.form

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.fragment.app.T_2
import com.velleza.android.ui.components.MyProgress

@Composable
fun UploadField(
    label: String? = null,
    state: String,
    onValueChange: (String) -> Unit = {},
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    isRequired: Boolean = false,
    allowMultiple: Boolean = true,
    allowPreview: Boolean = false,
    supportingText: String = "",
    maxFiles: Int? = null,
    onFileSelection: (String) -> Unit,
    onViewClick: () -> Unit
) {
    val launchResult = remember { mutableStateOf<Uri?>(null) }
    // The launcher is registered during composition and handed to the trailing icon, so selection
    // is started from there. A null result is still passed on, as the string "null", because
    // Kotlin's toString on a null reference returns that.
    val launcher = rememberLauncherForActivityResult(T_2(1)) {
        launchResult.value = it
        onFileSelection(it.toString())
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.d,
        horizontalAlignment = Alignment.m
    ) {

        CompositionLocalProvider(
            CompositionLocalsKt.m provides null,
            LocalTextSelectionColors provides TextSelectionColors(Color.j, Color.j),
        ) {
            // The caller's modifier goes to the text field, not the Column, which always fills the
            // width.
            AppTextField(
                modifier = modifier,
                value = state,
                supportingText = supportingText,
                onValueChange = { onValueChange(it) },
                label = label,
                isRequired = isRequired,
                isError = isError,
                singleLine = false,
                trailingIcon = {
                    UploadFieldContent(allowMultiple, launcher, allowPreview, onViewClick)
                },
            )
        }
        // With maxFiles null, MyProgress is not shown at all.
        maxFiles?.also {
            MyProgress(it)
        }
    }
}
