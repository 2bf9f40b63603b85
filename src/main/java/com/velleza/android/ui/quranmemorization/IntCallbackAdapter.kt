/*
 * Adapts a callback typed Any? to one that takes an Int. Every variant except 4 casts its argument
 * to Int and passes it on. Variant 4 casts to QuranSurah and passes its surahId, which may be
 * null. Each branch returns Unit, whatever the callback returns.
 */
package com.velleza.android.ui.quranmemorization

import com.velleza.android.ui.quran.QuranSurah

// Forwards an Int to the wrapped callback; variant 4 takes a surah and forwards its id.
class IntCallbackAdapter(val variant: Int, val callback: Function1<Any?, Any?>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                // A non-Int argument throws ClassCastException here, and so does null, since Int
                // is non-nullable.
                val value: Int = p1 as Int
                callback.invoke(value)
                return Unit
            }
            1 -> {
                val value: Int = p1 as Int
                callback.invoke(value)
                return Unit
            }
            2 -> {
                val value: Int = p1 as Int
                callback.invoke(value)
                return Unit
            }
            3 -> {
                val value: Int = p1 as Int
                callback.invoke(value)
                return Unit
            }
            4 -> {
                val surah: QuranSurah = p1 as QuranSurah
                val surahId: Int? = surah.surahId
                callback.invoke(surahId)
                return Unit
            }
            else -> {
                val value: Int = p1 as Int
                callback.invoke(value)
                return Unit
            }
        }
    }
}
