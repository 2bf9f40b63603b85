/*
 * Holds the request payloads and response bodies for single-sign-on calls, as data classes nested
 * in one object, plus a few fixed constants. Payload fields that must be present are non-null. All
 * response fields are nullable and default to null, so a body missing any key still builds.
 * Several classes share field names such as cRequestAid, logAID and ssoCode. UserDetails is the
 * only class with its own JSON round trip: serialize writes it with Moshi's reflective Kotlin
 * adapter, and deserialize reads such text back.
 */
package com.velleza.android.data.entities

import com.velleza.android.util.EmptyResult
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object Sso {

    /**
     * GENDER_MALE and GENDER_FEMALE match the 1 and 2 codes noted on UserDetails.gender, as Long
     * values to match that field's type.
     */
    object Constants {
        const val GENDER_MALE = 1L
        const val GENDER_FEMALE = 2L
        const val OTP_LENGTH = 6
    }

    /**
     * Both fields are non-null, so a caller must supply GUID and secret when building this
     * payload.
     */
    data class ClientAuthorizationPayload(
        val clientGUID: String,
        val clientSecret: String
    )

    /**
     * Every field may be null, so callers must check isSuccess and errorCode rather than assume a
     * token is present.
     */
    data class ClientAuthorizationResponse(
        val isSuccess: Boolean? = null,
        val clientAccessToken: String? = null,
        val clientRefreshToken: String? = null,
        val refreshTokenExpiryTime: String? = null,
        val errorCode: Long? = null,
        val errorDescription: String? = null
    )

    /**
     * Carries both current tokens, each required as a non-null value.
     */
    data class RefreshClientTokenPayload(
        val clientAccessToken: String,
        val clientRefreshToken: String
    )

    data class ResetPasswordByEidPayload(val eidn: String? = null)

    data class ResetPasswordByEmailPayload(val email: String? = null)

    /**
     * cRequestAid and resetType have the same names and types as in ConfirmPasswordResetPayload,
     * so these values can be passed on to the confirm step.
     */
    data class ResetPasswordResponse(
        val id: String? = null,
        val cRequestAid: Long? = null,
        val resetType: String? = null,
        val isSuccess: Boolean? = null,
        val message: String? = null,
        val lstMobiles: List<LstMobile>? = null,
        val errorCode: Long? = null,
        val errorDescription: String? = null
    )

    data class ConfirmPasswordResetPayload(
        val cRequestAid: Long? = null,
        val otp: String? = null,
        val newPassword: String? = null,
        val confirmPassword: String? = null,
        val resetType: String? = null,
        val resetTypeID: String? = null
    )

    /**
     * Items of ResetPasswordResponse.lstMobiles; both fields may be null.
     */
    data class LstMobile(
        val mobileType: String? = null,
        val mobileNumber: String? = null
    )

    data class UserCorporateServicesPayload(val userAutoID: Long? = null)

    data class UserCorporateServicesResponse(
        val isSuccess: Boolean? = null,
        val message: String? = null,
        val errorCode: Long? = null,
        val errorDescription: String? = null,
        val lstLinkedService: List<UserCorporateService>? = null
    )

    data class UserCorporateService(
        val linkID: Long? = null,
        val userAutoID: Long? = null,
        val email: String? = null,
        val orgID: Long? = null,
        val orgName: String? = null,
        val linkedOrgUserId: String? = null,
        val serviceCardAID: Long? = null,
        val serviceCode: String? = null,
        val serviceName: String? = null,
        val manageMemberUrl: String? = null,
        val manageWalletUrl: String? = null,
    )

    /**
     * uaepassData is required here but nullable in MergeProfilePayload, which also takes the
     * logAID returned by CheckProfileLinkingRequiredResponse.
     */
    data class CheckProfileLinkingRequiredPayload(val uaepassData: String)

    data class CheckProfileLinkingRequiredResponse(
        val aid: Long? = null,
        val isSuccess: Boolean? = null,
        val ssoCode: String? = null,
        val logAID: Long? = null,
        val needManualLinking: Boolean? = null,
        val message: String? = null,
        val errorCode: Long? = null,
        val errorDescription: String? = null
    )

    data class MergeProfilePayload(
        val logAID: Long? = null,
        val haveSPAccount: Boolean? = null,
        val userID: String? = null,
        val userPassword: String? = null,
        val uaepassData: String? = null
    )

    data class MergeProfileResponse(
        val aid: Long? = null,
        val isSuccess: Boolean? = null,
        val ssoCode: String? = null,
        val logAID: Long? = null,
        val message: String? = null,
        val errorCode: Long? = null,
        val errorDescription: String? = null
    )

    data class UserDetailsPayload(val accessToken: String? = null)

    data class UserDetailsResponse(
        val aid: Long? = null,
        val logAid: Long? = null,
        val isSuccess: Boolean? = null,
        val message: String? = null,
        val userDetails: UserDetails? = null,
        val errorCode: Long? = null,
        val errorDescription: String? = null
    )

    /**
     * gender uses the codes in Constants. For example, 2 means female.
     */
    data class UserDetails(
        val userAutoID: Long? = null,
        val userRegType: String? = null,
        val userID: String? = null,
        val fullNameEn: String? = null,
        val fullNameAr: String? = null,
        val gender: Long? = null, // 1-Male, 2-Female
        val dob: String? = null,
        val phoneNumber: String? = null,
        val mobileNumber: String? = null,
        val isMobileConfirmed: Boolean? = null,
        val email: String? = null,
        val isEmailConfirmed: Boolean? = null,
        val eidNumber: String? = null,
        val eidConfirmed: Boolean? = null,
        val natioanalityID: String? = null,
        val nationality: String? = null,
        val nationalityAr: String? = null,
        val nationalityEn: String? = null,
        val residingCountryID: String? = null,
        val residingCountry: String? = null,
        val emirateID: String? = null,
        val address: String? = null,
        val uaepassProfileType: Int? = null,
        val uaepassUserType: String? = null,
        val unifiedID: String? = null
    ) {
        companion object {
            /**
             * Returns null in two cases: input that is null, empty or only whitespace, such as "
             * ", is rejected before any adapter is built; text the adapter cannot parse throws,
             * and the catch returns null. A null result therefore does not say which case
             * happened.
             */
            fun deserialize(string: String?): UserDetails? {
                if (string == null || string.isBlank()) return null

                // A new Moshi instance and adapter are built on every call. addLast puts the
                // Kotlin reflective factory after Moshi's built-in adapters, and that factory
                // honours the constructor's null defaults for missing keys.
                val adapter = Moshi.Builder()
                    .addLast(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(UserDetails::class.java)

                return try {
                    adapter.fromJson(string)
                } catch (e: Exception) {
                    EmptyResult
                    e.message
                    null
                }
            }
        }

        // Uses the same builder setup as deserialize. Moshi leaves null fields out of the output
        // by default, and deserialize restores them through the null defaults.
        fun serialize(): String {
            val adapter = Moshi.Builder()
                .addLast(KotlinJsonAdapterFactory())
                .build()
                .adapter(UserDetails::class.java)

            return adapter.toJson(this)
        }
    }

    /**
     * ssoCode carries the value of the same name returned by CheckProfileLinkingRequiredResponse
     * or MergeProfileResponse.
     */
    data class AccessTokenPayload(val ssoCode: String? = null)

    data class AccessTokenResponse(
        val aid: Long? = null,
        val isSuccess: Boolean? = null,
        val isTwoFactorEnabled: Boolean? = null,
        val ssoAccessToken: String? = null,
        val message: String? = null,
        val errorCode: Long? = null,
        val errorDescription: String? = null
    )

    data class ExistingDetails(
        val userRegType: String? = null,
        val userAID: Long? = null,
        val email: String? = null
    )

}
