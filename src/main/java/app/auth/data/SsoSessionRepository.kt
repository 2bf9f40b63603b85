/*
 * Manages the stored SSO session in AuthConfigRepository by reading the saved user and corporate
 * account from its preferences flow, passing the saved user id to the SSO and account APIs, and
 * clearing or rewriting datastore entries. A corporate switch that succeeds saves the returned
 * account details and subscribes to a messaging topic named by the org id. Logout clears the same
 * entries and unsubscribes from the user and org topics. The two fetch methods return null when no
 * user id is stored, while loadUserDetails and corporateLogin clear the session and still send
 * their request.
 */
package app.auth.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.data.repository.AccountDetailsPreferenceWriter
import app.data.repository.CorporateSsoRepository
import app.data.repository.UserDetailsPreferenceWriter
import app.data.repository.AuthConfigRepository
import app.data.repository.ServiceCardRepository
import network.ApiResult
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.data.entities.Sso
import com.velleza.android.util.ErrorMessage
import com.velleza.android.util.SuccessData
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class SsoSessionRepository(
    val accountApi: app.data.repository.SsoRepository,
    val ssoApi: CorporateSsoRepository,
    private val countryApi: ServiceCardRepository,
    val preferences: AuthConfigRepository
) {
    /**
     * Only loadUserDetails and clearSession switch to this dispatcher; the other suspend methods
     * run in the caller's context.
     */
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * type is sent as the service code, the stored user's id as userId, userId as the linked org
     * user id and ssoToken as the mobile number.
     */
    suspend fun loadUserDetails(
        type: String,
        ssoToken: String?,
        userId: String
    ): ApiResult<CorporateSso.CorporateDetailsResponse?, *>? {
        val ssoUser = preferences.readUserData().ssoUser
        // With no stored user the session is cleared, but the request still goes out with a null
        // user id.
        if (ssoUser == null) {
            clearSession()
        }

        return withContext(ioDispatcher) {
            ssoApi.linkUsingOtp(
                customerName = type,
                identity = ssoUser?.userAutoID?.toString(),
                mobileNumber = userId,
                otp = ssoToken
            )
        }
    }

    /**
     * Emits the stored corporate account details for each preferences value, null included, not a
     * country list.
     */
    fun observeCountries(): Flow<CorporateSso.AccountDetails?> = flow {
        preferences.userDataFlow.collect { emit(it.corporateAccount) }
    }

    fun observeUserDetails(): Flow<Sso.UserDetails?> = flow {
        preferences.userDataFlow.collect { emit(it.ssoUser) }
    }

    /**
     * Clears the user info and writes null user and account details on the IO dispatcher; unlike
     * logout it leaves messaging topic subscriptions in place.
     */
    suspend fun clearSession() = withContext(ioDispatcher) {
        preferences.saveUserInfo(null)
        preferences.dataStore.edit(UserDetailsPreferenceWriter(null, null) as suspend (MutablePreferences) -> Unit)
        preferences.dataStore.edit(AccountDetailsPreferenceWriter(null, null) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * Returns null without a request when the flow emits nothing or no user id is stored;
     * otherwise asks for the services this user applied for.
     */
    suspend fun fetchUserProfile(): ApiResult<Any?, *>? {
        val userData = preferences.userDataFlow.firstOrNull() ?: return null
        val userId = userData.ssoUser?.userAutoID?.toLong() ?: return null
        return countryApi.getUserAppliedServices(userId)
    }

    /**
     * Uses the same guards as fetchUserProfile, then queries the user's corporate services.
     */
    suspend fun fetchAccountDetails(): ApiResult<*, *>? {
        val userData = preferences.userDataFlow.firstOrNull() ?: return null
        val accountId = userData.ssoUser?.userAutoID?.toLong() ?: return null
        return accountApi.getUserCorporateServices(eid = accountId)
    }

    suspend fun logout() {
        // Both values are read before the entries are cleared, since afterwards they would be null
        // and the topic names lost.
        val user = observeUserDetails().firstOrNull()
        // The saved account details likewise, for the org topic.
        val user1 = observeCountries().firstOrNull()
        preferences.saveUserInfo(null)
        preferences.dataStore.edit(UserDetailsPreferenceWriter(null, null) as suspend (MutablePreferences) -> Unit)
        preferences.dataStore.edit(AccountDetailsPreferenceWriter(null, null) as suspend (MutablePreferences) -> Unit)
        // The unsubscribe requests are started without being awaited, and the empty listeners
        // ignore success or failure.
        Firebase.messaging.unsubscribeFromTopic(
            user?.userAutoID.toString()
        ).addOnCompleteListener { }
        Firebase.messaging.unsubscribeFromTopic(
            user1?.orgID.toString()
        ).addOnCompleteListener { }
    }

    /**
     * Stores the response's account details and, when they carry an org id, subscribes to it as a
     * topic without waiting for the result; a null org id skips the subscription.
     */
    suspend fun saveCorporateDetails(
        userData: CorporateSso.CorporateDetailsResponse,
    ) {
        preferences.dataStore.edit(
            AccountDetailsPreferenceWriter(
                userData.accountDetails,
                null
            ) as suspend (MutablePreferences) -> Unit
        )
        val orgTopic = userData.accountDetails?.orgID?.toString()
        if (orgTopic != null) {
            Firebase.messaging.subscribeToTopic(orgTopic).addOnCompleteListener { }
        }
    }

    /**
     * Failures come back as an ErrorMessage rather than an exception, and success as
     * SuccessData(null), so callers tell them apart by type.
     */
    suspend fun corporateLogin(
        orgId: Long?,
        orgCode: String,
        orgName: String
    ): Any {
        val type = preferences.readUserData().ssoUser
        if (type == null) {
            clearSession()
        }

        // orgName is passed as the linked user id.
        val response = ssoApi.switchOrganization(
            customerId = type?.userAutoID?.toLong(),
            customerName = orgCode,
            organizationId = orgId,
            accessToken = orgName
        )
        // A blank error description falls back to the response message.
        return when (response) {
            is ApiResult.Success -> {
                val dto = response.data
                // A null isSuccess counts as failure; a description of "  " with message "Denied"
                // gives ErrorMessage("Denied"), while a null description gives ErrorMessage(null).
                if (dto.isSuccess != true) {
                    ErrorMessage(
                        dto.errorDescription?.let { err ->
                            err.takeIf { !it.isBlank() } ?: dto.message
                        })
                } else {
                    // A success flag without account details is still reported as an error, so
                    // nothing is saved.
                    if (dto.accountDetails == null) {
                        ErrorMessage(
                            dto.errorDescription?.let { err ->
                                err.takeIf { !it.isBlank() } ?: dto.message
                            })
                    } else {
                        // Saving comes before the result is returned, so later reads of the
                        // account flow see the new org.
                        saveCorporateDetails(dto)
                        SuccessData(null)
                    }
                }
            }

            is ApiResult.ApiError2 -> ErrorMessage(
                response.data?.errorDescription?.let { v ->
                    v.takeIf { !it.isBlank() } ?: response.data?.message
                })

            is ApiResult.Failure -> ErrorMessage("Network Error")

            is ApiResult.ApiResultUnknown -> ErrorMessage(
                response.throwable.message ?: "")
        }
    }
}
