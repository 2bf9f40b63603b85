/*
 * Runs owner.j with the pointer input as a restartable suspend lambda with two states. invoke
 * builds a fresh copy through create and starts it in state 0, which calls owner.j. If that call
 * suspends, the suspension marker goes back and a later resume enters state 1, which rethrows any
 * failure and otherwise ends with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import E.W_2
import androidx.compose.ui.input.pointer.w_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class PointerInputLoop(
    @JvmField val owner: W_2,
    continuation: Continuation<Any?>?,
    @JvmField val pointerInput: w_2,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Each run gets a new instance holding the same owner and pointerInput, with label back at 0.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PointerInputLoop(owner, completion as Continuation<Any?>, pointerInput)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as PointerInputLoop).invokeSuspend(Result.success(Unit))

    /**
     * 0 means not started; 1 means waiting on or resumed from owner.j.
     */
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                // label is set before the call so that a resume after suspension takes the state 1
                // branch.
                label = 1
                if (owner.j(pointerInput, this) !== suspended) {
                    return Unit
                }

                return suspended

            }
            1 -> {
                result.throwOnFailure()
            }
            else -> {
                // Any label other than 0 or 1 means the lambda was resumed without being started.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
