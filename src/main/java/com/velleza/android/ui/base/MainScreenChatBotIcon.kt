/*
 * Shows a 32dp image through MyImage whose model and content description are raw integer resource
 * IDs, with the size modifier passed through ScreenPadding.applyTo with all set to false.
 */
package com.velleza.android.ui.base

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.ScreenPadding

@Composable
internal fun MainScreenChatBotIcon() {
  MyImage(model = 2131230952, contentDescription = stringResource(2131886699), modifier = ScreenPadding.applyTo(modifier = Modifier.size(32.dp), all = false))
}
