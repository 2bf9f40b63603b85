package h

import android.content.Context
import android.content.Intent

/**
 * Creates the [Intent] to launch for an input and turns the returned result back into an output.
 */
abstract class b_2 {
    /**
     * Creates the intent to be launched.
     *
     * @param context Context to be used
     * @param input input for this contract
     * @return Intent to be launched
     */
    public abstract fun a(context: Context, input: Any?): Intent

    /**
     * Converts the returned intent and result code into the output of this contract.
     *
     * @param intent returned intent
     * @param resultCode returned result code
     * @return The output of this contract
     */
    abstract fun c(intent: Intent?, resultCode: Int): Any

    /**
     * Returns a result for the given [input] without launching anything, or null if there is none.
     * This implementation always returns null.
     *
     * @param context A `Context` to be used
     * @param input input for this contract
     */
    public open fun b(context: Context, input: Any?): androidx.activity.result.contract.ActivityResultContract.SynchronousResult<Any>? {
        // Null means no immediate result exists. Only subclasses that can produce an output
        // without launching the intent from a() need to override this.
        return null
    }
}
