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
    // Sections 1 to 11 are always emitted in this order, and each reads the same state, so they
    // refresh when the detail arrives.
    item { ServiceDetailSection1(detailState = detailState) }
    item { ServiceDetailSection2(detailState = detailState) }
    item { ServiceDetailSection3(detailState = detailState) }
    item { ServiceDetailSection4(detailState = detailState) }
    item { ServiceDetailSection5(detailState = detailState) }
    item { ServiceDetailSection6(detailState = detailState) }
    item { ServiceDetailSection7(detailState = detailState) }
    item { ServiceDetailSection8(detailState = detailState) }
    item { ServiceDetailSection9(detailState = detailState) }
    item { ServiceDetailSection10(detailState = detailState) }
    item { ServiceDetailSection11(detailState = detailState) }
    // Locale.ENGLISH keeps lowercasing independent of the device locale, so "TRUE" also matches. A
    // null detail or field omits the section.
    if (detailState.value?.availableStartService?.lowercase(Locale.ENGLISH)  == "true") {
        item {
            ServiceDetailSection12(selectedId = selectedId, onItemClick = onItemClick)
        }
    }
    // Always the last item, whether or not section 12 is shown.
    item {
        AddFamilyMemberInput()
    }
}
