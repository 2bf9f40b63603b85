/*
 * Turns sign-in and account operations into SsoApi requests. Each method packs its arguments into
 * the matching Sso payload, calls language() to read the current settings, and suspends on the API
 * call, returning its result unchanged. language() therefore runs once per request, after the
 * payload is built and before the network call.
 */
package app.data.repository

import app.api.SsoApi
import com.velleza.android.data.entities.Sso
import config.ApiDefaults

/**
 * Every request sends ApiDefaults.apiVersion and the language code of userPrefRepo's settings.
 */
class SsoRepository(
    val userPrefRepo: SettingsStore, val api: SsoApi
) {

    /**
     * The string argument is sent unchanged as the payload's uaepassData.
     */
    suspend fun checkProfileLinkingRequired(eid: String) = api.checkProfileLinkingRequired(
        version = ApiDefaults.apiVersion,
        body = Sso.CheckProfileLinkingRequiredPayload(uaepassData = eid),
        lang = language()
    )

    /**
     * The payload is filled by position in the order eid, phoneNo, confirmPass, newPass, otp,
     * currentPass, which differs from this parameter list, so reordering either side moves values
     * into other fields.
     */
    suspend fun confirmPasswordReset(
        eid: Long,
        currentPass: String,
        otp: String,
        phoneNo: String,
        confirmPass: String,
        newPass: String
    ) = api.confirmPasswordReset(
        version = ApiDefaults.apiVersion,
        body = Sso.ConfirmPasswordResetPayload(
            eid,
            phoneNo,
            confirmPass,
            newPass,
            otp,
            currentPass
        ),
        lang = language()
    )

    /**
     * Unlike the reset payload, this one takes its arguments by position in the same order as the
     * parameters.
     */
    suspend fun mergeProfile(
        spEid: Long,
        authorized: Boolean,
        spPass: String,
        spEmail: String,
        entity: String
    ) = api.mergeProfileWithSpAccount(
        version = ApiDefaults.apiVersion,
        body = Sso.MergeProfilePayload(
            spEid,
            authorized,
            spPass,
            spEmail,
            entity
        ),
        lang = language()
    )

    suspend fun resetPasswordByEid(eid: String) = api.resetPasswordByEid(
        version = ApiDefaults.apiVersion,
        body = Sso.ResetPasswordByEidPayload(eidn = eid),
        lang = language()
    )

    suspend fun resetPasswordByEmail(email: String) = api.resetPasswordByEmail(
        version = ApiDefaults.apiVersion,
        body = Sso.ResetPasswordByEmailPayload(email = email),
        lang = language()
    )

    /**
     * The refresh token goes in the payload, while the request still carries the current language
     * code.
     */
    suspend fun refreshAccessToken(token4Refresh: String) = api.getAccessToken(
        version = ApiDefaults.apiVersion,
        body = Sso.AccessTokenPayload(ssoCode = token4Refresh),
        lang = language()
    )

    /**
     * Sends the eid through the API's getUserLinkedServices call.
     */
    suspend fun getUserCorporateServices(eid: Long) = api.getUserLinkedServices(
        version = ApiDefaults.apiVersion,
        body = Sso.UserCorporateServicesPayload(eid),
        lang = language()
    )

    suspend fun getUserDetails(eid: String) = api.getUserDetails(
        version = ApiDefaults.apiVersion,
        body = Sso.UserDetailsPayload(accessToken = eid),
        lang = language()
    )

    /**
     * The language is read again on every call, so a language chosen after this repository was
     * built is used on the next request.
     */
    suspend fun language(): String {
        // Each call suspends on a full settings read and keeps only the language code.
        val tokenEntity = userPrefRepo.getSettings()
        return tokenEntity.language.languageCode
    }
}
