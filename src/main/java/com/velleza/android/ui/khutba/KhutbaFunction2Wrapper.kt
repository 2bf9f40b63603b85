/*
 * Casts both arguments to the types its kind requires, an Int pair for kinds 0 and 1 and a String
 * and a Long otherwise, before calling the delegate.
 */
package com.velleza.android.ui.khutba

class KhutbaFunction2Wrapper(private val delegate: (Any?, Any?) -> Unit, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> delegate(first as Int, second as Int)
            1 -> delegate(first as Int, second as Int)
            else -> delegate(first as String, second as Long)
        }
    }
}
