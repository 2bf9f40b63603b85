package com.velleza.android.util

/** A result that carries nothing. */
object EmptyResult : EmptyHelper() {
    /** The files an upload form accepts: their MIME types, and the same as file extensions. */
    @JvmField val ALLOWED_FILE_TYPES = listOf("application/pdf", "image/jpeg", "image/png")
    @JvmField val ALLOWED_FILE_EXTENSIONS = listOf("pdf", "jpg", "jpeg", "png")
    /** Announcement files may also be videos. */
    @JvmField val ALLOWED_VIDEO_TYPES = listOf("video/mp4")
    @JvmField val ALLOWED_VIDEO_EXTENSIONS = listOf("mp4")
}
