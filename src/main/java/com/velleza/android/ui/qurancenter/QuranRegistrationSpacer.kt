/*
 * Adds vertical blank space inside a lazy list item, as tall as two form field spacings.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velleza.android.ui.components.form.FormDimens

@Composable
fun LazyItemScope.QuranRegistrationSpacer() {
    val modifier = Modifier
    val spacing = FormDimens.fieldSpacing
    // Two equal spacers stack, so the total gap is twice fieldSpacing.
    Spacer(modifier.height(spacing))
    Spacer(modifier.height(spacing))
}
