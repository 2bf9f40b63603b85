/*
 * Renders one list item with a review-and-submit button, enabled only while attachments.isValid is
 * true and clicked through a RenewalCallback built from the model and context.
 */
package com.velleza.android.ui.hajjoperator.renewalform

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.form.FormButton

@Composable
internal fun LazyItemScope.LicenseAttachmentsFooter(
    attachments: LicenseRenewalValidation,
    model: LicenseRenewalViewModel,
    context: Context
) {
    FormButton(
        text = stringResource(R.string.text_review_and_submit),
        modifier = Modifier.padding(horizontal = 16.dp),
        enabled = attachments.isValid,
        onClick = RenewalCallback(model, context)
    )
    // Leaves 30dp of empty space below the button within the same list item.
    Spacer(modifier = Modifier.height(30.dp))
}
