/*
 * Puts a fixed 52 dp vertical gap inside a lazy list item, used between the question and answer
 * blocks of a fatwa's detail.
 */
package com.velleza.android.ui.fatwa

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height

@Composable
fun LazyItemScope.FatwaDetailBlocksSpacer() {
    Spacer(Modifier.height(52.dp))
}
