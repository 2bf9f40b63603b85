/*
 * Moshi models for JSON from the UAE PASS signing service: a token reply, a signing process with
 * its pending tasks and documents, and an error body, with @Json mapping snake_case keys to
 * properties.
 */
package com.velleza.android.data.entities

import com.squareup.moshi.Json

object  UaePassSign {

    /**
     * Every property is non-null, so a Kotlin-aware Moshi adapter rejects a reply missing any key.
     */
    data class TokenResponse(
        @Json(name = "access_token")
        val accessToken: String,
        val scope: String,
        @Json(name = "token_type")
        val tokenType: String,
        @Json(name = "expires_in")
        val expiresIn: Long
    )

    object SignProcess {
        data class Response(
            @Json(name = "process_type")
            val processType: String,
            val id: String,
            val self: String,
            val tasks: Tasks,
            val documents: List<Document>
        )

        /**
         * Only the pending list is mapped here.
         */
        data class Tasks(
            val pending: List<Pending>
        )

        data class Pending(
            val type: String,
            val id: String,
            val url: String
        )

        data class Document(
            val id: String,
            val url: String,
            val content: String
        )
    }

    /**
     * Declares no properties, so none of the contents of error_details are kept.
     */
    class ErrorDetails

    data class UaePassSignTokenError (
        val error: String,
        @Json(name = "error_description")
        val errorDescription: String,
        @Json(name = "error_details")
        val errorDetails: ErrorDetails
    )
}
