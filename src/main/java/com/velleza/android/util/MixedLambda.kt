package com.velleza.android.util

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.ui.geometry.Size
import lambdas.EmptyLambda

class MixedLambda(private val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Cases 0–5 negate an Int, e.g. 30 becomes -30; a non-Int input throws.
            0 -> return -(p1 as Int)
            1 -> return -(p1 as Int)
            2 -> return -(p1 as Int)
            3 -> return -(p1 as Int)
            4 -> return -(p1 as Int)
            5 -> return -(p1 as Int)
            6 -> {
                val tabsTransitionType = p1 as AnimatedContentTransitionScopeImpl<Any>
                // Both states must be Numbers; toInt truncates any fraction before the comparison.
                val initials = (tabsTransitionType.c() as Number).toInt()
                val targets = (tabsTransitionType.a() as Number).toInt()
                // Choose the slide direction by comparing the two states
                val transitions = if ((initials.toInt()) > (targets.toInt())) {
                    // Cases 2 and 3 negate their Int, so the two branches mirror each other.
                    AnimatedContentKt.b(
                        EnterExitTransitionKt.k(EmptyLambda(13)).plus(
                            EnterExitTransitionKt.d(null, 3)
                        ),
                        EnterExitTransitionKt.l(
                            1,
                            MixedLambda(
                                caseIndex = 2
                            )
                        ).plus(EnterExitTransitionKt.e(null, 3))
                    )
                } else {
                    AnimatedContentKt.b(
                        EnterExitTransitionKt.k(MixedLambda(caseIndex = 3)).plus(
                            EnterExitTransitionKt.d(null, 3)
                        ),
                        EnterExitTransitionKt.l(
                            1,
                            EmptyLambda(13)
                        ).plus(EnterExitTransitionKt.e(null, 3))
                    )
                }
                transitions.d = AnimatedContentKt.a(
                    2,
                    true
                )
                return transitions
            }
            7 -> {
                // Case 7 returns a tenth of size.c(), e.g. 200 gives 20.
                val size = p1 as Size
                return 0.1f * size.c()
            }
        }
        // Any other caseIndex returns Unit instead of failing.
        return Unit
    }
}
