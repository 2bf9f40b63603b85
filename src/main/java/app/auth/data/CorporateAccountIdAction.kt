/*
 * Links a corporate account by one-time code and turns the API result into an ErrorMessage or a
 * SuccessData holding the response's aid. A successful HTTP reply that is not flagged isSuccess
 * still counts as an error.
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

suspend fun SsoSessionRepository.corporateAccountIdAction(appId: String, corporateId: String, ssoUser: Sso.UserDetails?, email: String): Any {
    val userEmail = ssoUser?.email ?: ""
    return when (val result = ssoApi.linkUsingOtp(appId, corporateId, userEmail, email)) {
        is Success -> {
            val details = result.data as CorporateSso.CorporateDetailsResponse
            if (details.isSuccess != true) {
                // Uses errorDescription, or message when it is blank. A null errorDescription
                // gives ErrorMessage(null).
                return ErrorMessage(details.errorDescription?.let { if (it.isBlank()) details.message else it })
            }
            SuccessData(details.aid)
        }
        is ApiError<*> -> {
            // The error body may be absent, and then the message is null.
            val errorBody = result.body as CorporateSso.CorporateDetailsResponse?
            ErrorMessage(errorBody?.errorDescription ?: errorBody?.message ?: errorBody?.title)
        }
        is Failure -> ErrorMessage("Network Error")
        is ApiResultUnknown -> ErrorMessage(result.error.message ?: "")
    }
}
