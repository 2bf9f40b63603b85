/*
 * Wraps one page of items together with the page size and total item count.
 */
package com.velleza.android.data.entities

data class Paginated<out T>(
    val pageSize: Long,
    val totalCount: Long,
    val data: List<T>,
)
