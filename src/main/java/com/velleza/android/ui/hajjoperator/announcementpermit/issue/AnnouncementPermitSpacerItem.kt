/*
 * Adds a vertical gap inside a lazy list item by stacking two spacers, each
 * FormDimens.fieldSpacing tall, so the gap is twice the field spacing.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velleza.android.ui.components.form.FormDimens

internal object AnnouncementPermitSpacerItem {
    @Composable
    fun LazyItemScope.render() {
        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
    }
}
