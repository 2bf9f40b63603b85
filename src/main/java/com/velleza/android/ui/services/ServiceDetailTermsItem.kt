/*
 * Lists the service's terms and conditions in an expandable card, turning each entry into its
 * titleLang text. A null detail or a null terms list reaches ListExpandable as null, not as an
 * empty list.
 */
package com.velleza.android.ui.services

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.ServiceCard

class ServiceDetailTermsItem(private val detailState : State<ServiceCard.Detail?>) {
    @Composable
    operator fun invoke(item : LazyItemScope){
        ListExpandable(
            title = stringResource(R.string.services_details_terms_card_title),
            list = detailState.value?.termsConditions?.map { it.titleLang }
        )


    }
}
