package com.velleza.android.ui.mediacenter

/** The data-class copy the Kotlin callers use, over MediaPagination's copy$default (pageSize and loading carried over). */
fun MediaPagination.copy(page: Int = this.page, hasMore: Boolean = this.hasMore): MediaPagination =
    MediaPagination.`copy$default`(this, page, hasMore, 0)
