/*
 * Shows one lazy list row pairing the localized expected-time title with the held detail's
 * expected time.
 */
package com.velleza.android.ui.services

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.ServiceCard

/**
 * Implementing the composable function type lets an instance be passed directly as the content of
 * a lazy list item.
 */
class ServiceExpectedTimeItem (val c: State<ServiceCard.Detail?>) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope) {
        DetailExpandable(stringResource(R.string.expected_time_text), c.value?.expectedTime)
    }
}
