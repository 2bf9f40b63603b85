/*
 * Wraps a Material TextField in the app's form styling: full width, clipped, themed colors, and
 * text direction taken from the content. Selection colors come from a composition local that
 * surrounds the field. The label slot shows an annotated string built from isRequired and from the
 * label, supportingText or placeholder parameters. Edits reach onValueChange only while maxLength
 * allows them.
 */
package com.velleza.android.ui.components.form

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import com.velleza.android.ui.theme.ThemeLocals
import com.velleza.android.util.Utils

/**
 * maxLines defaults from singleLine: true gives 1 and false gives Int.MAX_VALUE, so a multi-line
 * field has no line cap unless one is passed.
 */
@Composable
@JvmName("AppTextField") // callable from the Java restart lambda
fun AppTextField(
    modifier: Modifier = Modifier,
    value: String,
    placeholder: String? = "",
    label: String? = null,
    supportingText: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
    imeAction: ImeAction = ImeAction.Next,
    keyboardType: KeyboardType = KeyboardType.Text,
    keyboardActions: KeyboardActions = KeyboardActions(),
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    isRequired: Boolean = false,
    isError: Boolean = false,
    maxLength: Int? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    // The selection colors provided here apply to the TextField and anything else composed inside
    // this block.
    CompositionLocalProvider(LocalTextSelectionColors provides Utils.textSelectionColors()) {
        // Inside its own initializer this local still reads the label parameter, and every later
        // use of label reads the built string. For example, isRequired true with label "Email"
        // yields "*Email", with the star in formRequiredStar color.
        val label = buildAnnotatedString {
            if (isRequired) {
                withStyle(SpanStyle(color = ThemeLocals.LocalAppColors.current.formRequiredStar)) {
                    append("*")
                }
            }

            // label wins over supportingText, which wins over placeholder. With neither, a
            // non-blank placeholder shows both as label and as placeholder. With all null, nothing
            // is appended.
            if (label != null || supportingText != null || placeholder != null) {
                // With the default placeholder "" and no label or supportingText, an empty string
                // is appended. The label slot then stays blank unless isRequired has added the
                // lone star.
                append(label ?: supportingText ?: placeholder)
            }
        }

        // An edit longer than maxLength is dropped whole rather than cut. With maxLength 5 and
        // value "abcd", pasting "xy" leaves "abcd". All three border colors are Color.Unspecified.
        // Disabled text uses formContent at 70% alpha, and the placeholder uses it at 60%.
        TextField(
            modifier = modifier
                .fillMaxWidth()
                .clip(FormDimens.defaultPadding),
            value = value, onValueChange = { if (maxLength == null || it.length <= maxLength) onValueChange(it) },
            isError = isError,
            enabled = enabled,
            readOnly = readOnly,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            textStyle = TextStyle(textDirection = TextDirection.ContentOrLtr),
            label = { if (label.isNotBlank()) Text(text = label, overflow = TextOverflow.Ellipsis, softWrap = false) },
            placeholder = { if (placeholder != null && placeholder.isNotBlank()) Text(text = placeholder, overflow = TextOverflow.Ellipsis, softWrap = false) },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
            keyboardActions = keyboardActions,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = ThemeLocals.LocalAppColors.current.formContent,
                disabledTextColor = ThemeLocals.LocalAppColors.current.formContent.copy(alpha = .7f),
                backgroundColor = ThemeLocals.LocalAppColors.current.formBackground,
                cursorColor = MaterialTheme.colors.onSecondary,
                focusedBorderColor = Color.Unspecified,
                unfocusedBorderColor = Color.Unspecified,
                disabledBorderColor = Color.Unspecified,
                focusedLabelColor = MaterialTheme.colors.primary,
                placeholderColor = ThemeLocals.LocalAppColors.current.formContent.copy(alpha = .6f)
            )
        )
    }
}
