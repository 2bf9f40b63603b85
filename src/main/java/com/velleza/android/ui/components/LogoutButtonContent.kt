/*
 * Supplies an icon button, usable wherever a composable lambda is expected, that passes its stored
 * label to the click callback.
 */
package com.velleza.android.ui.components

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

class LogoutButtonContent(private val label : String, private val onClick: (String) -> Unit) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(onClick = { onClick(label) }, content = LogoutIcon)
    }



}
