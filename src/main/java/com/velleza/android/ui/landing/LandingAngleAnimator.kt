package com.velleza.android.ui.landing

import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.runtime.h0_2
import com.velleza.android.ui.adhkar.counter.StateSetterLambda
import t.A_2
import t.S_2
import t.c_2

// Spins the angle endlessly while [restart] is set; otherwise a started rotation runs on by 30 degrees.
class LandingAngleAnimator(
    private val restart: Boolean,
    private val animatable: c_2,
    private val angleState: h0_2,
) {
    /**
     * With restart set, the spin always starts from the current angle, so it does not jump back to
     * zero.
     */
    suspend operator fun invoke() {
        if (restart) {
            val value = angleState.value
            // The target is one full turn past the current angle, taking 30,000 ms per cycle and
            // repeating in Restart mode.
            animatable.d(
                value + 360f,
                AnimationSpecKt.a(
                    4,
                    AnimationSpecKt.c(
                        30_000,
                        0,
                        A_2.c,
                        2,
                    ),
                    S_2.Restart,
                    0L,
                ),
                null,
                StateSetterLambda(21, angleState),
            )
        } else {
            // At zero no rotation has started yet, so nothing runs.
            if (angleState.value > 0f) {
                val value = angleState.value
                // For example, 90 moves to 120 over 30,000 ms.
                animatable.d(
                    value + 30f,
                    AnimationSpecKt.c(
                        30_000,
                        0,
                        A_2.b,
                        2,
                    ),
                    null,
                    StateSetterLambda(22, angleState),
                )
            }
        }
    }
}
