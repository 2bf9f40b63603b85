/*
 * Adds end-of-form vertical space inside a lazy list item by stacking two spacers, for a total gap
 * of twice FormDimens.fieldSpacing.
 */
package com.velleza.android.ui.fatwa

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velleza.android.ui.components.form.FormDimens

@Composable
fun LazyItemScope.AskForFatwaFormEndSpacer() {
    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
    Spacer(Modifier.height(FormDimens.fieldSpacing))
}
