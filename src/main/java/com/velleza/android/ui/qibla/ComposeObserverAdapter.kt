/*
 * Wraps a lambda as a LiveData Observer that also exposes the lambda as a FunctionAdapter
 * delegate. Equality and hash follow the wrapped function, so two adapters around the same
 * function compare equal.
 */
package com.velleza.android.ui.qibla

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ComposeObserverAdapter(
    private val function: (Any?) -> Any?
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
