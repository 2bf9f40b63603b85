/*
 * Acts as one Function1 whose behaviour is chosen by caseIndex: cases 0 to 5 negate an Int, case 6
 * builds a vertical slide-and-fade transition between numeric states, case 7 scales a Size, and
 * any other index returns Unit.
 */
package com.velleza.android.util

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.geometry.Size

class MixedLambda(private val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Case 6 reuses instances with caseIndex 2 and 3 as offset lambdas, so these cases
            // must keep negating, e.g. a height of 120 becomes -120 for an upward offset.
            0 -> return -(p1 as Int)
            1 -> return -(p1 as Int)
            2 -> return -(p1 as Int)
            3 -> return -(p1 as Int)
            4 -> return -(p1 as Int)
            5 -> return -(p1 as Int)
            6 -> {
                val tabsTransitionType = p1 as AnimatedContentTransitionScope<Any>
                val initials = (tabsTransitionType.initialState as Number).toInt()
                val targets = (tabsTransitionType.targetState as Number).toInt()
                // Choose the slide direction by comparing the two states
                val transitions = if ((initials.toInt()) > (targets.toInt())) {
                    // When the state falls, e.g. from 3 to 1, new content enters from a full
                    // height below and old content leaves upward by the negated height.
                    ContentTransform(
                        slideInVertically { height -> height }.plus(
                            fadeIn()
                        ),
                        slideOutVertically(
                            targetOffsetY = MixedLambda(
                                caseIndex = 2
                            ) as (Int) -> Int
                        ).plus(fadeOut())
                    )
                } else {
                    // On an equal or rising state the directions flip: entry from above via the
                    // negated height, exit downward by the full height.
                    ContentTransform(
                        slideInVertically(initialOffsetY = MixedLambda(caseIndex = 3) as (Int) -> Int).plus(
                            fadeIn()
                        ),
                        slideOutVertically { height -> height }.plus(fadeOut())
                    )
                }
                // Turning clip off lets content draw outside the container while its size
                // animates.
                return with(tabsTransitionType) {
                    transitions using SizeTransform(clip = false)
                }
            }
            7 -> {
                // Case 7 returns a tenth of size.minDimension, e.g. 200 gives 20.
                val size = p1 as Size
                return 0.1f * size.minDimension
            }
        }
        return Unit
    }
}
