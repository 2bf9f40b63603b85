package app.data.repository

import app.api.SsoApi
import app.auth.extractToken
import com.velleza.android.data.entities.Sso
import config.ApiDefaults

/**
 * Every request sends ApiDefaults.apiVersion and the token stored in userPrefRepo.
 */
class SsoRepository(
    val userPrefRepo: SettingsStore, val api: SsoApi
) {

    suspend fun checkProfileLinkingRequired(eid: String) = api.checkProfileLinkingRequired(
        version = ApiDefaults.apiVersion,
        payload = Sso.CheckProfileLinkingRequiredPayload(eid = eid),
        token = loadToken()
    )

    /**
     * The payload takes its arguments by position in a different order from this signature. Phone
     * number comes before otp, and currentPass comes last. Recheck that order whenever either side
     * changes.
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
        payload = Sso.ConfirmPasswordResetPayload(
            eid,
            phoneNo,
            confirmPass,
            newPass,
            otp,
            currentPass
        ),
        token = loadToken()
    )

    suspend fun mergeProfile(
        spEid: Long,
        authorized: Boolean,
        spPass: String,
        spEmail: String,
        entity: String
    ) = api.mergeProfileWithSpAccount(
        version = ApiDefaults.apiVersion,
        payload = Sso.MergeProfilePayload(
            spEid,
            authorized,
            spPass,
            spEmail,
            entity
        ),
        token = loadToken()
    )

    suspend fun resetPasswordByEid(eid: String) = api.resetPasswordByEid(
        version = ApiDefaults.apiVersion,
        payload = Sso.ResetPasswordByEidPayload(eid = eid),
        token = loadToken()
    )

    suspend fun resetPasswordByEmail(email: String) = api.resetPasswordByEmail(
        version = ApiDefaults.apiVersion,
        payload = Sso.ResetPasswordByEmailPayload(email = email),
        token = loadToken()
    )

    /**
     * The refresh token goes in the payload, while the request still carries the currently stored
     * token.
     */
    suspend fun refreshAccessToken(token4Refresh: String) = api.getAccessToken(
        version = ApiDefaults.apiVersion,
        payload = Sso.AccessTokenPayload(refresh_token = token4Refresh),
        token = loadToken()
    )

    suspend fun getUserCorporateServices(eid: Long) = api.getUserLinkedServices(
        version = ApiDefaults.apiVersion,
        payload = Sso.UserCorporateServicesPayload(eid),
        token = loadToken()
    )

    suspend fun getUserDetails(eid: String) = api.getUserDetails(
        version = ApiDefaults.apiVersion,
        payload = Sso.UserDetailsPayload(eId = eid),
        token = loadToken()
    )

    /**
     * The token is read again on every call, so a token saved after this repository was built is
     * used on the next request.
     */
    suspend fun loadToken(): String {
        val tokenEntity = userPrefRepo.fetchToken()
        return tokenEntity.token.extractToken()
    }
}
