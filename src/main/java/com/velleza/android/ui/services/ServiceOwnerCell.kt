/*
 * Renders one owner from the list as a service card, taking its icon from the main service with
 * the same id.
 */
package com.velleza.android.ui.services

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.ServiceCard

@Composable
fun ServiceOwnerCell(owners: List<ServiceCard.Owner>, index: Int, onRouteClick: (Int) -> Unit) {
    val owner = owners[index]
    val title = owner.serviceOwnerName
    val ownerId = owner.serviceOwnerId
    // ownerId is converted to Int to compare with ServiceItem.id; with no match the generic
    // service drawable is used.
    val matchedService = ServiceItems.mainServices.firstOrNull { it.id == ownerId.toInt() }
    val iconRes = matchedService?.image ?: R.drawable.generic_service
    val modifier = Modifier.padding(vertical = 8.dp)
    // Keyed on callback and index, so the same click lambda is kept across recompositions until
    // either changes.
    val onClick = remember(onRouteClick, index) { { onRouteClick(index) } }
    ServiceCardView(title, iconRes, modifier, onClick)
}
