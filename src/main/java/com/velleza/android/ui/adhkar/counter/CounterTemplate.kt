/*
 * Two counter layouts; companion getters alias Current and TASBEEH to FullSpace, and VIBRATE to
 * DigitalTasbeeh.
 */
package com.velleza.android.ui.adhkar.counter

/** The tasbih counter's two looks. */
enum class CounterTemplate {
    FullSpace,
    DigitalTasbeeh;

    companion object {
        val Current: CounterTemplate get() = FullSpace
        val TASBEEH: CounterTemplate get() = FullSpace
        val VIBRATE: CounterTemplate get() = DigitalTasbeeh
    }
}
