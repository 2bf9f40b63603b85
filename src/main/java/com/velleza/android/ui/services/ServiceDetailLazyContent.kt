/*
 * Adds the service-detail rows to a lazy list in fixed order, each row built from the same detail
 * state and then invoked in its item scope.
 */
package com.velleza.android.ui.services

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.velleza.android.data.entities.ServiceCard
import java.util.Locale

fun LazyListScope.ServiceDetailLazyContent(
    detailState: State<ServiceCard.Detail?>,
    selectedId: Long?,
    onItemClick: (String) -> Unit
) {
    item { ServiceDetailBasicItem(detailState)(this) }
    item { ServiceDetailDescItem(detailState)(this) }
    item { ServiceDetailOwnerItem(detailState)(this) }
    item { ServiceTypeItem(detailState)(this) }
    item { AudienceTypeItem(detailState)(this) }
    item { ServiceDetailChannelItem(detailState)(this) }
    item { ServiceExpectedTimeItem(detailState)(this) }
    item { ServiceFeeItem(detailState)(this) }
    item { ServiceDetailProceduresItem(detailState)(this) }
    item { ServiceDetailDocumentsItem(detailState)(this) }
    item { ServiceDetailTermsItem(detailState)(this) }
    // The start button row is added only when availableStartService equals "true" in any letter
    // case; a null detail or null field leaves it out.
    if (detailState.value?.availableStartService?.lowercase(Locale.ENGLISH)  == "true") {
        item {
            ServiceDetailButtonItem(selectedId) { onItemClick(it.toString()) }(this)
        }
    }
    // The bottom fade is added last, so it follows every other row, the optional button included.
    item {
        ServiceDetailBottomFade.instance(this)
    }
}
