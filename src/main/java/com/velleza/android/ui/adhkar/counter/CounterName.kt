/*
 * Wraps one string, and name holds the constructor input unchanged.
 */
package com.velleza.android.ui.adhkar.counter

class CounterName(input: String) {
    val name: String = input
}
