/*
 * Fills one lazy list row with the localized service-type title and the held detail's service
 * type.
 */
package com.velleza.android.ui.services

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.ServiceCard

class ServiceTypeItem(val c: State<ServiceCard.Detail?>) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope) {
        // Reading c.value during composition makes this row recompose whenever the held detail
        // changes.
        DetailExpandable(stringResource(R.string.service_type), c.value?.serviceType)
    }
}
