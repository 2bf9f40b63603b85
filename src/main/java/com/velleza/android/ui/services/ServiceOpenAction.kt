/*
 * Click handler that opens the route services/<id> for one service card, e.g. services/42.
 */
package com.velleza.android.ui.services

import com.velleza.android.data.entities.ServiceCard

internal class ServiceOpenAction(
    private val onNavigate: (String) -> Unit,
    private val service: ServiceCard.Detail
) : Function0<Unit> {
    override fun invoke() {
        onNavigate("services/${service.serviceCardAID.toInt()}")
    }
}
