/*
 * Runs one single-argument callback picked by the kind code fixed at construction. The companion
 * builds five shared instances, kinds 0 to 4, each with arity 1.
 */
package app.coroutine

import app.input.ActionCode

/** Single-argument callbacks shared by several call sites; [kind] selects which one runs. */
class LambdaDispatcher(
    arity: Int,
    val kind: Int,
) : kotlin.jvm.internal.u_2(arity), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Each branch casts p1 to the type its kind expects, so an argument of another type throws
        // ClassCastException. Any kind other than 0 to 3 calls handle() on a LoadState.
        when (kind) {
            0 -> (p1 as Number).toLong()
            1 -> (p1 as Number).toLong()
            2 -> (p1 as List<*>)
            3 -> (p1 as ActionCode).value
            else -> (p1 as LoadState).handle()
        }
    }

    companion object {
        @JvmField
        val NUMBER_CONSUMER: LambdaDispatcher = LambdaDispatcher(1, 0)

        @JvmField
        val NUMBER_CONSUMER_ALT: LambdaDispatcher = LambdaDispatcher(1, 1)

        @JvmField
        val LIST_CONSUMER: LambdaDispatcher = LambdaDispatcher(1, 2)

        @JvmField
        val ACTIVITY_INFO_CONSUMER: LambdaDispatcher = LambdaDispatcher(1, 3)

        @JvmField
        val RUNNABLE_CONSUMER: LambdaDispatcher = LambdaDispatcher(1, 4)
    }
}
