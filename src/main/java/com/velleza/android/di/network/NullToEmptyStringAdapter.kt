package com.velleza.android.di.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

/**
 * Registered with Moshi, this turns a JSON null into an empty string wherever a non-null String is
 * read.
 */
object NullToEmptyStringAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): String {
        return if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString() // Parse the next value as a string
        } else {
            // Consuming the null token is required, or the reader would not advance past it.
            reader.nextNull<Unit>() // Consume the NULL token
            "" // Substitute null with an empty string
        }
    }
}
