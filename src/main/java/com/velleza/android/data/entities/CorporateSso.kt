/*
 * Defines the data shapes for corporate single sign-on. One is an account record that can
 * round-trip through JSON text. The rest are request and response shapes for switching, creating
 * and listing organizations and for linking accounts by OTP or by credentials. Only AccountDetails
 * has behaviour: it compares service codes by prefix and converts to and from JSON with Moshi,
 * returning null rather than throwing on blank or malformed input. The other classes only carry
 * fields, and every field defaults to null except the two password fields.
 */
package com.velleza.android.data.entities

import com.velleza.android.util.Logger
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object CorporateSso {


    @JsonClass(generateAdapter = true)
    data class AccountDetails(
            val loginType: String? = null,
            val linkedOrgUserID: String? = null,
            val orgID: Long? = null,
            val serviceCode: String? = null
    ) {

        // Services match when their first three characters are equal
        fun isActiveService(accessingService: String): Boolean {
            // Precondition: accessingService must be at least three characters long, or substring
            // throws StringIndexOutOfBoundsException; a non-null stored serviceCode on the next
            // line has the same requirement.
            val aServCode = accessingService.substring(0, 3)

            val serviceCode = serviceCode?.substring(0, 3)

            // A null stored code yields null, which never equals a String, so the result is false;
            // for example "ABC12" against stored "ABCXY" compares "ABC" with "ABC" and returns
            // true.
            return aServCode == serviceCode
        }


        fun serialize(): String {
            // A new Moshi instance is built on every call, with the Kotlin reflection adapter
            // factory appended after any other registered factories.
            return Moshi.Builder()
                    .addLast(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(AccountDetails::class.java)
                    .toJson(this)
        }

        companion object {
            fun deserialize(string: String?): AccountDetails? {
                // Null, empty or whitespace-only input returns null at once without building a
                // Moshi instance.
                return if (string.isNullOrBlank()) null else
                    try {
                        Moshi.Builder()
                                .addLast(KotlinJsonAdapterFactory())
                                .build()
                                .adapter(AccountDetails::class.java)
                                .fromJson(string)
                    } catch (e: Exception) {
                        // Malformed JSON or a type mismatch is logged by its message only and
                        // reported as null, so callers cannot tell a parse failure from blank
                        // input.
                        Logger.logE(e.message)
                        null
                    }
            }
        }

    }


    data class CorporateDetailsResponse(
            val aid: Long? = null,
            val logAid: Long? = null,
            val isSuccess: Boolean? = null,
            val message: String? = null,
            val isExist: Boolean? = null,
            val accountDetails: AccountDetails? = null,
            val errorCode: Long? = null,
            val errorDescription: String? = null,
            val title: String? = null
    )


    data class SwitchOrganizationPayload(
            val userAID: Long? = null,
            val serviceCode: String? = null,
            val orgID: Long? = null,
            val linkedUserID: String? = null
    )


    /**
     * Unlike every other field in these classes, password and confirmPassword are non-nullable and
     * take a fixed default when not passed.
     */
    data class CreateOrganizationPayload(
            val orgType: Long? = null,
            val orgName: String? = null,
            val address: String? = null,
            val area: String? = null,
            val cityID: Long? = null,
            val contactPerson: String? = null,
            val mobileNum: String? = null,
            val emailID: String? = null,
            val password: String = "<DEFAULT_PASSWORD>",
            val confirmPassword: String = "<DEFAULT_PASSWORD>",
            val userAutoID: Long? = null,
            val serviceCode: String? = null
    )


    data class UserOrganizationsPayload(
            val email: String? = null,
            val serviceCode: String? = null
    )

    /**
     * lstOrgAccounts can be null as well as empty, so callers have to handle both cases.
     */
    data class UserOrganizationsResponse(
            val isSuccess: Boolean? = null,
            val message: String? = null,
            val errorCode: Long? = null,
            val errorDescription: String? = null,
            val lstOrgAccounts: List<Organization>? = null
    )

    data class Organization(
            val userAutoID: Long? = null,
            val email: String? = null,
            val userID: String? = null,
            val fullNameEn: String? = null,
            val fullNameAr: String? = null,
            val linkID: Long? = null,
            val accountType: String? = null,
            val accountTypeDisp: String? = null,
            val orgID: Long? = null,
            val orgName: String? = null,
            val serviceCode: String? = null,
            val linkedOrgUserId: String? = null
    )

    data class LinkUsingOtpPayload(
            val serviceCode: String? = null,
            val userId: String? = null,
            val linkedOrgUserId: String? = null,
            val mobile: String? = null
    )

    data class LinkUsingCredentialPayload(
            val userAID: Long? = null,
            val serviceCode: String? = null,
            val userId: String? = null,
            val linkedOrgUserId: String? = null,
            val password: String? = null
    )


    data class ValidateLinkingOtpPayload(
            val userAID: Long? = null,
            val serviceCode: String? = null,
            val userId: String? = null,
            val linkedOrgUserId: String? = null,
            val aid: Long? = null,
            val otp: String? = null
    )
}
