/*
 * Dispatches one Function1 on an integer kind: it resolves a string resource, sets a boolean
 * state, fills a detail list, or passes a string to a callback.
 */
package com.velleza.android.ui.fatwa

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.velleza.android.data.entities.Fatwa

// One lambda class shared by several call sites; [kind] selects what is done with [captured].
class FatwaUiLambda(private val captured: Any?, private val kind: Int) : Function1<Any?, Any> {
    /**
     * Each cast follows kind, so a captured or value of the wrong type throws ClassCastException;
     * only kind 1 returns a String instead of Unit.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            1 -> {
                return (captured as Context).getString(value as Int)
            }
            2 -> {
                (captured as MutableState<Boolean>).value = value as Boolean
                return Unit
            }
            // Adds four lazy items in display order: the question, a 52 dp gap, the answer, and a
            // 30 dp end gap.
            0 -> {
                (value as LazyListScope).item {
                    FatwaQuestionBlock(detail = captured as Fatwa.FatwaItemDetail)
                }
                (value as LazyListScope).item {
                    FatwaDetailBlocksSpacer()
                }
                (value as LazyListScope).item {
                    FatwaAnswerBlock(detail = captured as Fatwa.FatwaItemDetail)
                }
                (value as LazyListScope).item {
                    FatwaDetailEndSpacer()
                }
                return Unit
            }
            else -> {
                (captured as Function1<String, Unit>).invoke(value as String)
                return Unit
            }
        }
    }
}
