/*
 * One callback class covers several behaviors, picked by variant. Variants 0 to 3 cast the target
 * to QuranMemorizationViewModel and hand the Int argument to its first to fourth value-change
 * method. Any other variant treats the argument as a LazyListScope and appends list items. In that
 * case the target must be a no-argument action, which goes to the schedule title and to every
 * schedule card.
 */
package com.velleza.android.ui.quranmemorization

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// One-argument callback: variants 0-3 store the given Int in a view model field,
// any other variant adds the completed-page items to a LazyColumn scope.
class QuranMemorizationLambda(val target: Any?, val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val value: Int = p1 as Int
                (target as QuranMemorizationViewModel).valueChangeFirst(value)
                return Unit
            }
            1 -> {
                val value: Int = p1 as Int
                (target as QuranMemorizationViewModel).valueChangeSecond(value)
                return Unit
            }
            2 -> {
                val value: Int = p1 as Int
                (target as QuranMemorizationViewModel).valueChangeThird(value)
                return Unit
            }
            3 -> {
                val value: Int = p1 as Int
                (target as QuranMemorizationViewModel).valueChangeFourth(value)
                return Unit
            }
            else -> {
                // The fallback branch throws unless it is given a LazyListScope.
                p1 as LazyListScope
                val lazyListScope: LazyListScope = p1
                val progressLabels: List<*> = progressLabelIds
                // The completed-page status item is added first, so it comes before the schedule
                // title in list order.
                lazyListScope.item(content = CompletedPageStatusItem.content)
                val action: () -> Unit = target as () -> Unit
                // Title item with 20dp vertical padding; it and the four cards below all receive
                // the same action taken from the target.
                val function2: @Composable LazyItemScope.() -> Unit = { MemorizationScheduleTitle(Modifier.padding(vertical = 20.dp), action) }
                // The trailing numbers are the group keys these item lambdas had.
                lazyListScope.item(content = function2) // group 1882292284
                // Four cards with identical content and 8dp vertical padding are added as separate
                // items, so this branch adds six items in all.
                val function22: @Composable LazyItemScope.() -> Unit = { MemorizationScheduleCard(Modifier.padding(vertical = 8.dp), action) }
                lazyListScope.item(content = function22) // group 1130743131
                val function23: @Composable LazyItemScope.() -> Unit = { MemorizationScheduleCard(Modifier.padding(vertical = 8.dp), action) }
                lazyListScope.item(content = function23) // group 379193978
                val function24: @Composable LazyItemScope.() -> Unit = { MemorizationScheduleCard(Modifier.padding(vertical = 8.dp), action) }
                lazyListScope.item(content = function24) // group -372355175
                val function25: @Composable LazyItemScope.() -> Unit = { MemorizationScheduleCard(Modifier.padding(vertical = 8.dp), action) }
                lazyListScope.item(content = function25) // group -1123904328
                return Unit
            }
        }
    }
}
