/*
 * Moshi-mapped data classes for suggestion categories and a suggestion payload, where Json
 * annotations bind properties to JSON keys with different names.
 */
package com.velleza.android.data.entities

import com.squareup.moshi.Json

object Snc {
    data class SuggestionCategory(
        val recordCategoryID: Long,
        val recordCategoryName: String,
        @Json(name = "recordCategoryName_AR") val recordCategoryNameAR: String,
        val recordCategory: String
    )

    /**
     * In JSON, email is read and written under the key userID, and suggestionCategoryId under
     * recordType.
     */
    data class SuggestionPayload(
        val name: String,
        @Json(name = "userID") val email: String,
        val mobile: String,
        val city: String,
        @Json(name = "recordType") val suggestionCategoryId: Long,
        val notes: String
    )
}
