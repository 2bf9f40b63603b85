/*
 * Exchanges an SSO code for an access token and uses it to load the user's details. It then stores
 * those details and subscribes the device to a messaging topic named after the user's numeric ID.
 * Each failure along the way ends the chain with a UaePassError, and only a fully successful run
 * returns UserDetailsResult.
 */
package app.auth.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.data.repository.UserDetailsPreferenceWriter
import network.ApiResult
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging

class SsoLoginCoroutine(private val ssoCode: String?, private val repository: SsoSessionRepository) {

    suspend fun login(): UaePassResult {
        if (ssoCode.isNullOrBlank()) {
            return UaePassError("Failed to get sso code")
        }

        val tokenResult = repository.accountApi.refreshAccessToken(ssoCode)
        // isSuccess is nullable, so null is treated as a failure, the same as false.
        if (tokenResult.isSuccess != true) {
            return UaePassError("Failed to get token. ${tokenResult.errorCode}: ${tokenResult.errorDescription}")
        }

        // A missing SSO access token is sent as an empty string instead of stopping the login
        // here.
        val userAutoID = repository.accountApi.getUserDetails(tokenResult.ssoAccessToken ?: "")
        val userDetails = when (userAutoID) {
            is ApiResult.Success -> userAutoID.value
            is ApiResult.ApiError -> return UaePassError(userAutoID.value?.errorDescription ?: "")
            is ApiResult.Failure -> return UaePassError(userAutoID.error.message ?: "")
            is ApiResult.ApiException -> return UaePassError(userAutoID.error.message ?: "")
        }

        if (userDetails.isSuccess == true) {
            val details = userDetails.userDetails
                ?: return UaePassError("Received empty user response")

            repository.preferences.dataStore.edit(UserDetailsPreferenceWriter(details, null) as suspend (MutablePreferences) -> Unit)
            // The topic subscription does not wait for its result, and its listener ignores the
            // outcome. A null userAutoID skips the subscription.
            details.userAutoID?.toString()
                ?.let { Firebase.messaging.subscribeToTopic(it).addOnCompleteListener { } }

            return UserDetailsResult(details)
        }

        return UaePassError("Failed to user. ${userDetails.errorCode}: ${userDetails.errorDescription}")
    }
}
