package util

/**
 * Small shared helpers that several entities and repositories call.
 */
object Timestamps {
    /** The current time in epoch milliseconds, the value the entities stamp createdAt/updatedAt with. */
    @JvmStatic
    fun timestamp(): Long = System.currentTimeMillis()
}
