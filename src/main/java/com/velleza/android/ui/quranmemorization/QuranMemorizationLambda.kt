package com.velleza.android.ui.quranmemorization

import androidx.compose.foundation.lazy.D_2
import androidx.compose.runtime.internal.composableLambdaInstance

// One-argument callback: variants 0-3 store the given Int in a view model field,
// any other variant adds the completed-page items to a LazyColumn scope.
class QuranMemorizationLambda(val target: Any?, val variant: Int) : Function1<Any?, Any?> {
    /**
     * The variant decides what target must be: a QuranMemorizationViewModel for 0-3, a () -> Unit
     * otherwise. A mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                // Variants 0-3 need an Int argument; anything else throws ClassCastException.
                val value: Int = p1 as Int
                (target as QuranMemorizationViewModel).firstValueMutable.value = value
                return Unit
            }
            1 -> {
                val value: Int = p1 as Int
                (target as QuranMemorizationViewModel).secondValueMutable.value = value
                return Unit
            }
            2 -> {
                val value: Int = p1 as Int
                (target as QuranMemorizationViewModel).thirdValueMutable.value = value
                return Unit
            }
            3 -> {
                val value: Int = p1 as Int
                (target as QuranMemorizationViewModel).fourthValueMutable.value = value
                return Unit
            }
            else -> {
                // The fallback branch throws unless it is given a D_2 scope.
                p1 as D_2
                val lazyListScope: D_2 = p1
                val progressLabels: List<*> = progressLabelIds
                D_2.c(lazyListScope, CompletedPageLambdas.completedPageLambda1)
                // All five completed-page items share this one action from target.
                val action: () -> Unit = target as () -> Unit
                val function2 = CompletedPageItem1(action)
                // Each composableLambdaInstance key must stay distinct and unchanged, because
                // Compose uses it to identify the lambda's group across recompositions.
                D_2.c(lazyListScope, composableLambdaInstance(1882292284, true, function2))
                val function22 = CompletedPageItem2(action)
                D_2.c(lazyListScope, composableLambdaInstance(1130743131, true, function22))
                val function23 = CompletedPageItem3(action)
                D_2.c(lazyListScope, composableLambdaInstance(379193978, true, function23))
                val function24 = CompletedPageItem4(action)
                D_2.c(lazyListScope, composableLambdaInstance(-372355175, true, function24))
                val function25 = CompletedPageItem5(action)
                D_2.c(lazyListScope, composableLambdaInstance(-1123904328, true, function25))
                return Unit
            }
        }
    }
}
