/*
 * Fills one lazy list row with the localized audience-type title and the held detail's audience
 * type.
 */
package com.velleza.android.ui.services

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.ServiceCard

class AudienceTypeItem (val c: State<ServiceCard.Detail?>) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope) {
        // Reading c.value here recomposes the row when the detail changes, and a null detail
        // passes a null audience type.
        DetailExpandable(stringResource(R.string.audience_type), c.value?.audienceType)
    }
}
