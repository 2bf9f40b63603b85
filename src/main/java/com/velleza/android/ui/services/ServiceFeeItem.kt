/*
 * Fills one lazy list row with the localized service-fee title and the held detail's service fee.
 */
package com.velleza.android.ui.services

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.ServiceCard

class ServiceFeeItem (val c: State<ServiceCard.Detail?>) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope) {
        // While the state holds null, the fee passed to DetailExpandable is null too.
        DetailExpandable(stringResource(R.string.service_fee), c.value?.serviceFee)
    }
}
