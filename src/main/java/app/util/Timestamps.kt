package app.util

/** The current time in epoch milliseconds, the value createdAt and updatedAt are stamped with. */
fun currentTimestamp(): Long = System.currentTimeMillis()
