/*
 * Finds Throwable's public addSuppressed(Throwable) through reflection, once, when the object is
 * first used. It keeps the method in addSuppressedMethod, or null when the runtime has no such
 * method, and addSuppressedCompat invokes it below API 19.
 */
package app.compat

import java.lang.reflect.Method

object SuppressedMethodHolder {
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        var suppressedSinceKotlin19: Method? = null

        for (method in methods) {
            if (method.name == "addSuppressed" &&
                method.parameterTypes.size == 1 &&
                method.parameterTypes.get(0) == Throwable::class.java
            ) {
                suppressedSinceKotlin19 = method
                break
            }
        }
        addSuppressedMethod = suppressedSinceKotlin19

        // Looks up getSuppressed; the result is not kept.
        for (method in methods) {
            if (method.name == "getSuppressed") {
                break
            }
        }
    }
}
