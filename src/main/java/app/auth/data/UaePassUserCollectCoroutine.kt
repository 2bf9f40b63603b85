package app.auth.data

import com.velleza.android.data.entities.UaePassAuth
import kotlinx.coroutines.flow.FlowCollector

// Forwards every stored user info value to the given collector.
suspend fun UaePassUserCollectCoroutine.invoke(collector: FlowCollector<UaePassAuth.UserInfo?>) {
    // Suspends while userDataFlow keeps emitting; each value, null included, is passed on in
    // order.
    repository.store.userDataFlow
        .collect {
            collector.emit(it.uaePassUser)
        }
}

class UaePassUserCollectCoroutine(val repository : UaePassUserInfoRepository)
