package app.util

/**
 * Collection copies.
 */
object CollectionsUtils {
    /** A read-only copy of [items] in iteration order. */
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
