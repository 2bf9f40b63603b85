/*
 * Groups nullable data classes that Moshi fills from JSON responses: media lists, paging cursors,
 * error messages and a username; a key missing from the JSON leaves its field null.
 */
package com.velleza.android.data.entities

import com.squareup.moshi.Json

object Meta {
    data class Media(
        val data: List<MediaItem>? = null
    )

    data class MediaItem(
        @Json(name = "media_url") val mediaUrl: String? = null
    )

    data class Paging(
        val cursors: Cursors? = null
    )

    data class Cursors(
        val before: String? = null,
        val after: String? = null
    )

    data class ErrorResponse(
        val error: MetaError? = null
    )

    data class MetaError(
        val message: String? = null
    )

    data class InstagramUserInfo(
        val username: String? = null
    )
}
