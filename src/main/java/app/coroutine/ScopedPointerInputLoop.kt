/*
 * Runs x1_2.d on the pointer input inside a two-state suspend lambda, first building two handlers
 * from the stored objects. State 0 reads U from the scope owner and wraps the owner in a t0_2. It
 * then builds an F_2 from U and the gesture handler, and a G_2 from the callback, the gesture
 * handler and that wrapper. A suspension returns the marker, and the later resume lands in state
 * 1, which only rethrows a failure or ends with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import D.I0_2
import D.n0_2
import D.t0_2
import E.F_2
import E.G_2
import E.W_2
import androidx.compose.ui.input.pointer.w_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import w.x1_2

class ScopedPointerInputLoop(
    @JvmField val scopeOwner: I0_2,
    @JvmField val gestureHandler: W_2,
    @JvmField val pointerInput: w_2,
    @JvmField val callback: n0_2,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Each run gets a new instance carrying all four stored objects, with label back at 0.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ScopedPointerInputLoop(scopeOwner, gestureHandler, pointerInput, callback, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as ScopedPointerInputLoop).invokeSuspend(Result.success(Unit))

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val node = scopeOwner
                val interactionSource = node.U
                // t0_2 wraps the owner with code 8, and that wrapper goes into the G_2 handler
                // with the callback.
                val nodeCallback = t0_2(node, 8)
                label = 1
                val handler = gestureHandler
                val interactionHandler = F_2(interactionSource, handler, null)
                val callbackHandler = G_2(callback, handler, nodeCallback, 0)
                // If x1_2.d finishes without suspending, Unit returns at once; otherwise the
                // marker returns and the resume enters state 1.
                if (x1_2.d(pointerInput, interactionHandler, callbackHandler, this) !== suspended) {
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
