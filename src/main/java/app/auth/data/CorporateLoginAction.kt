/*
 * Links a corporate account with a username and password for the stored SSO user. On success it
 * saves the returned corporate details and returns an empty SuccessData. Failed links and API,
 * network or unknown errors become ErrorMessage values.
 */
package app.auth.data

import network.ApiResult.ApiError
import network.ApiResult.ApiResultUnknown
import network.ApiResult.Failure
import network.ApiResult.Success
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.data.entities.Sso
import com.velleza.android.util.ErrorMessage
import com.velleza.android.util.SuccessData

suspend fun SsoSessionRepository.corporateLoginAction(appId: String, corporateId: String, username: String, password: String): Any {
    // If no SSO user is stored, the session is cleared, but the request is still sent with a null
    // userAutoID.
    val ssoUserData: Sso.UserDetails? = preferences.readUserData().ssoUser
        ?: run {
            clearSession()
            null
        }
    return when (val result = ssoApi.linkUsingCredential(ssoUserData?.userAutoID, appId, corporateId, username, password)) {
        is Success -> {
            val details = result.data as CorporateSso.CorporateDetailsResponse
            // A success reply without accountDetails is treated as a failure, so
            // saveCorporateDetails is reached only when details are present.
            if (details.isSuccess != true || details.accountDetails == null) {
                return ErrorMessage(details.errorDescription?.let { if (it.isBlank()) details.message else it })
            }
            saveCorporateDetails(details)
            // There is no payload, so callers learn only that the link succeeded.
            SuccessData(null)
        }
        is ApiError<*> -> {
            val errorBody = result.body as CorporateSso.CorporateDetailsResponse?
            ErrorMessage(errorBody?.errorDescription ?: errorBody?.message ?: errorBody?.title)
        }
        is Failure -> ErrorMessage("Network Error")
        is ApiResultUnknown -> ErrorMessage(result.error.message ?: "")
    }
}
