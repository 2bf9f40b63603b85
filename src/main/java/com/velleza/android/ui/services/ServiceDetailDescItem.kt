/*
 * Shows the service description through ServiceBrief with 26dp padding on every side. The state's
 * value is read during composition, so the text follows the detail, and an empty string is shown
 * whenever the lookup yields null.
 */
package com.velleza.android.ui.services

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import com.velleza.android.data.entities.ServiceCard

class ServiceDetailDescItem(private val detailState: State<ServiceCard.Detail?> ) {
    @Composable
    operator fun invoke(item : LazyItemScope){
        ServiceBrief(content = detailState.value?.desc ?: "",
            modifier = Modifier.padding(26.dp))


    }
}
