package com.velleza.android.ui.components.form

import a0.g_2
import androidx.compose.foundation.text.B0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun AlphabetsOnlyField(
    label: String? = null,
    state: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isSecure: Boolean = false,
    maxLength: Int? = null,
    value: String = "",
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit = {}
) {
    // Arguments up to value are passed by position, so they must follow NameField's parameter
    // order; enabled, readOnly and isSecure are adjacent Booleans, and a swap there would still
    // compile.
    NameField(
        label,
        state,
        modifier,
        maxLines,
        enabled,
        readOnly,
        isSecure,
        maxLength,
        value,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation
    ) { onValueChange(it) }
}

/**
 * Unlike AlphabetsOnlyField, enabled defaults to false here.
 */
@Composable
fun ContentField(
    label: String,
    state: String,
    disposer: g_2 = CompositionLocalsKt.g.current,
    modifier: Modifier = Modifier,
    value: String = "",
    enabled: Boolean = false,
    readOnly: Boolean = false,
    maxLength: Int? = null,
    onValueChange: (String) -> Unit = {}
) {
    // Always a single line (min and max lines are 1); pressing Done calls disposer.onDone()
    // instead of onValueChange.
    AppTextField(
        modifier,
        state,
        value,
        label,
        onValueChange = {
            onValueChange(it)
        },
        maxLines = 1,
        minLines = 1,
        // 59 is the default mask: only the given action is set
        imeDoneAction = B0_2(null, { disposer.onDone() }, 59),
        enabled = enabled,
        readOnly = readOnly,
        maxLength = maxLength
    )
}
