/*
 * Validates a linking one-time code for the stored SSO user. The server's text goes back as
 * SuccessData on success and as ErrorMessage otherwise. The same errorDescription-or-message text
 * is built for both outcomes.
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

suspend fun SsoSessionRepository.corporateUpdateAction(corporateId: Long?, companyId: String, companyCode: String, accountId: String): Any {
    // A missing stored user clears the session, and the request then goes out with a null user ID
    // and an empty email.
    val ssoUserData: Sso.UserDetails? = preferences.readUserData().ssoUser
        ?: run {
            clearSession()
            null
        }
    val userEmail = ssoUserData?.email ?: ""
    return when (val result = ssoApi.validateLinkingOtp(corporateId, ssoUserData?.userAutoID, companyId, companyCode, userEmail, accountId)) {
        is Success -> {
            val details = result.data as CorporateSso.CorporateDetailsResponse
            val msg = details.errorDescription?.let { if (it.isBlank()) details.message else it }
            if (details.isSuccess != true) {
                return ErrorMessage(msg)
            }
            SuccessData(msg)
        }
        is ApiError<*> -> {
            val errorBody = result.body as CorporateSso.CorporateDetailsResponse?
            ErrorMessage(errorBody?.errorDescription?.let { if (it.isBlank()) errorBody.message else it })
        }
        is Failure -> ErrorMessage("Network Error")
        is ApiResultUnknown -> ErrorMessage(result.error.message ?: "")
    }
}
