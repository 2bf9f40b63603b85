package com.velleza.android.ui.hajjoperator.workpermit.issue

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velleza.android.ui.components.form.FormDimens

/** Vertical spacer between form fields, used as an item of the form's lazy list. */
@Composable
fun LazyItemScope.WorkPermitFormSpacer() {
    // Gap height comes from the shared FormDimens, so spacing between fields is changed there, not
    // per form.
    Spacer(Modifier.height(FormDimens.fieldSpacing))
}
