/*
 * Provider whose every call returns null.
 */
package util.defaults

object NullProvider : Function0<Any?> {
    override fun invoke(): Any? = null
}
