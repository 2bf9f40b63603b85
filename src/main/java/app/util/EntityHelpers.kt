package app.util

/**
 * Timestamps and the hash step the entities share.
 */
object EntityHelpers {
    /** The current time in epoch milliseconds. */
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    /** The current time in epoch milliseconds, the value a row's update stamp gets. */
    @JvmStatic
    fun currentTimestamp(): Long = System.currentTimeMillis()

    /** One step of a field-by-field hash: (hash + value's hash) times multiplier. */
    @JvmStatic
    fun combineHash(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
}
