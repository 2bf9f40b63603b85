/*
 * Models UAE Pass token and user-info payloads and converts them to and from JSON with Moshi's
 * reflective Kotlin adapter. UserInfo is parsed from JSON, then narrowed by toHajjUaePassUser into
 * a HajjUaePassUser that can be serialized and parsed back. Each call builds a fresh Moshi
 * instance, so no adapter state is shared between calls.
 */
package com.velleza.android.data.entities

import com.velleza.android.util.EmptyResult
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object UaePassAuth {
    data class TokenResponse(
        @Json(name = "access_token") val accessToken: String,
        val scope: String,
        @Json(name = "token_type") val tokenType: String,
        @Json(name = "expires_in") val expiresIn: Long,
    )

    data class HajjUaePassUser(
        val emiratesId: String,
        val uuid: String,
        val mobile: String,
        val nationality: String,
    ) {
        fun serialize(): String {
            return Moshi.Builder()
                .addLast(KotlinJsonAdapterFactory())
                .build()
                .adapter(HajjUaePassUser::class.java)
                .toJson(this)
        }

        companion object {
            /**
             * Null, empty or whitespace-only input gives null; malformed JSON is not caught here,
             * so Moshi's exception reaches the caller.
             */
            fun deserialize(string: String?): HajjUaePassUser? {
                return Moshi.Builder()
                    .addLast(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(HajjUaePassUser::class.java)
                    .let {
                        if (string.isNullOrBlank()) null
                        else it.fromJson(string)
                    }
            }
        }
    }

    /**
     * Every field is nullable with an empty-string default, so payloads missing any key still
     * parse.
     */
    data class UserInfo(
        val sub: String? = "",
        val fullnameAR: String? = "",
        val gender: String? = "",
        val mobile: String? = "",
        val lastnameEN: String? = "",
        val fullnameEN: String? = "",
        val uuid: String? = "",
        val lastnameAR: String? = "",
        val idn: String? = "",
        val nationalityEN: String? = "",
        val firstnameEN: String? = "",
        val userType: String? = "",
        val nationalityAR: String? = "",
        val firstnameAR: String? = "",
        val email: String? = "",
    ) {

        fun serialize(): String {
            return Moshi.Builder()
                .addLast(KotlinJsonAdapterFactory())
                .build()
                .adapter(UserInfo::class.java)
                .toJson(this)
        }

        fun toHajjUaePassUser(): HajjUaePassUser? {
            // Each required field returns null early if null or blank, e.g. idn = " " gives null
            // even when uuid and nationalityEN are set.
            val idn = idn.takeUnless { it.isNullOrBlank() } ?: return null
            val uuid = uuid.takeUnless { it.isNullOrBlank() } ?: return null
            val nationality = nationalityEN.takeUnless { it.isNullOrBlank() } ?: return null
            // A null mobile becomes "", but a blank one passes through unchanged.
            val mobile = mobile ?: ""
            return HajjUaePassUser(
                emiratesId = idn,
                uuid = uuid,
                mobile = mobile,
                nationality = nationality
            )
        }

        companion object {
            fun deserialize(string: String?): UserInfo? {
                return Moshi.Builder()
                    .addLast(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(UserInfo::class.java)
                    .let {
                        if (string.isNullOrBlank()) null
                        else try {
                            it.fromJson(string)
                        } catch (ex: Exception) {
                            EmptyResult
                            ex.message
                            null
                        }
                    }
            }
        }
    }

    const val EmiratiCitizen = "ARE"
}
