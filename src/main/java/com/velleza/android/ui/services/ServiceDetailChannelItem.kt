/*
 * Shows the service's accessibility channel in an expandable card titled from a string resource.
 * While the detail state holds null, DetailExpandable receives null text, since no fallback string
 * is supplied here.
 */
package com.velleza.android.ui.services

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.ServiceCard

class ServiceDetailChannelItem(private val detailState : State<ServiceCard.Detail?>) {
    @Composable
    operator fun invoke(item : LazyItemScope){

        DetailExpandable(title = stringResource(R.string.services_details_accessibility_card_title),
            text = detailState.value?.serviceAccesibilityChannel)


    }
}
