package com.velleza.android.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The events of a two-field form, debounced for each field on its own: the events [isFirstField]
 * picks and all others each keep only their newest and pass after 350 ms with no newer one for the
 * same field, so an edit to one field never drops the other's. [scope] runs the routing.
 */
internal fun <T> ReceiveChannel<T>.debouncePerField(scope: CoroutineScope, isFirstField: (T) -> Boolean): Flow<T> {
    val first = Channel<T>(Channel.CONFLATED)
    val others = Channel<T>(Channel.CONFLATED)
    scope.launch { for (event in this@debouncePerField) (if (isFirstField(event)) first else others).trySend(event) }
    return merge(first.receiveAsFlow().debounce(350L), others.receiveAsFlow().debounce(350L))
}
