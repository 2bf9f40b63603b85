/*
 * Models an error body with every field optional, where errorDetails comes from the JSON key
 * "Error details", which contains a space.
 */
package com.velleza.android.data.entities

import com.squareup.moshi.Json

data class ErrorResponse(
    val title: String? = null,
    val message: String? = null,
    val errorMessage: String? = null,
    val errors: Map<String, List<String>>? = null,
    val errorDescription: String? = null,
    @Json(name = "Error details") val errorDetails: Map<String, List<String>>? = null
)
