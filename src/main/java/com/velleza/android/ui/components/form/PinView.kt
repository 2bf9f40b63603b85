/*
 * Draws a numeric PIN entry as a row of fixed-width digit cells over a BasicTextField that takes
 * the keyboard input. PinView forwards every edit to onPinTextChange and passes the current
 * pinText to DigitView once per cell. The caller owns both the text state and the FocusRequester.
 */
package com.velleza.android.ui.components.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * digitWidth defaults to twice the font size in dp, so 20.sp gives 40.dp; pinLength sets only how
 * many cells are drawn, not how many characters the field accepts.
 */
@Composable
@JvmName("PinView") // callable from the Java restart lambda
fun PinView(
    pinText: String,
    onPinTextChange: (String) -> Unit,
    color: Color = MaterialTheme.colors.onPrimary,
    fontSize: TextUnit = 20.sp,
    digitWidth: Dp = (fontSize.value * 2).dp,
    pinLength: Int = 6,
    isMasked: Int = 1,
    focusRequester: FocusRequester,
) {
    // The decorationBox never places its innerTextField, so typed text appears only through the
    // DigitView cells and focus must come through focusRequester.
    BasicTextField(value = pinText,
        onValueChange = onPinTextChange,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        modifier = Modifier.focusRequester(focusRequester),
        decorationBox = { _ ->
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Characters at or past pinLength get no cell, so an 8-character pinText with
                // pinLength 6 shows only its first 6.
                repeat(pinLength) { index ->
                    DigitView(
                        digitIndex = index,
                        pinText,
                        color,
                        fontSize,
                        digitWidth,
                        isMasked
                    )
                    // The 5.dp gap follows every cell, including the last.
                    Spacer(modifier = Modifier.width(5.dp))
                }
            }
        })
}

@Composable
private fun DigitView(
    digitIndex: Int,
    pinText: String,
    color: Color,
    fontSize: TextUnit,
    digitWidth: Dp,
    isMasked: Int = 0,
) {

    // With isMasked 1, a cell past the end of pinText uses the secondary colour and a filled cell
    // uses primaryVariant, so with pinText "12" only cells 0 and 1 use primaryVariant.
    val modifier = when (isMasked) {
        1 -> {
            Modifier
                .width(digitWidth)
                .clip(FormDimens.defaultPadding)
                .background(
                    if (digitIndex >= pinText.length) MaterialTheme.colors.secondary else MaterialTheme.colors.primaryVariant,
                    RectangleShape
                )
                .padding(bottom = 3.dp)
        }

        else -> {
            Modifier
                .width(digitWidth)
        }
    }

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = if (digitIndex >= pinText.length) "" else {
                pinText[digitIndex].toString()
            },
            modifier,
            color = color,
            fontSize = fontSize,
            textAlign = TextAlign.Center
        )

        // Any isMasked other than 1 leaves the cell unboxed, and only 0 adds the 1.dp line, so a
        // value such as 2 draws neither.
        if (isMasked == 0) {
            Spacer(modifier = Modifier.height(2.dp))

            Box(
                Modifier
                    .background(color, RectangleShape)
                    .height(1.dp)
                    .width(digitWidth)
            )
        }
    }
}
