/*
 * Holds the services screen's state as flows: the owners list, the details list, the selected page
 * index, one loaded detail card and an error message. Each underscore or mutable flow is public
 * and is exposed again as a read-only StateFlow view.
 */
package com.velleza.android.ui.services

import androidx.lifecycle.ViewModel
import app.data.repository.ServiceCardRepository
import com.velleza.android.data.entities.ServiceCard
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ServiceViewModel(
    val serviceCardRepo: ServiceCardRepository,
    firebaseAnalytics: FirebaseAnalytics
) : ViewModel() {

    private val pageIndexState = MutableStateFlow(0)
    /**
     * Same instance as pageIndexState, so writes through either name change one value, which
     * starts at 0.
     */
    val pageIndex: MutableStateFlow<Int> = pageIndexState

    val _services = MutableStateFlow<List<ServiceCard.Owner>>(emptyList())
    val services: StateFlow<List<ServiceCard.Owner>> = _services.asStateFlow()

    val _details = MutableStateFlow<List<ServiceCard.Detail>>(emptyList())
    val details: StateFlow<List<ServiceCard.Detail>> = _details.asStateFlow()

    /**
     * The card that the detail screen shows; null until it has loaded.
     */
    val mutableServiceDetail = MutableStateFlow<ServiceCard.Detail?>(null)
    val serviceDetail: StateFlow<ServiceCard.Detail?> = mutableServiceDetail.asStateFlow()

    val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()
}
