package app.data.repository

import app.api.CustomerPulseApi
import com.velleza.android.data.entities.CustomerPulse
import config.ApiDefaults

class CustomerPulseRepository(
    private val userPrefRepo: SettingsStore,
    private val api: CustomerPulseApi
) {
    /** Failures are thrown to the caller, which skips the survey. */
    suspend fun registerTransaction(payload: CustomerPulse.RegisterTransactionPayload) =
        api.registerTransaction(ApiDefaults.apiVersion, userPrefRepo.getSettings().language.code, payload)

    /** The user's language code, read from the settings (as MediaRepository's language()). */
    suspend fun language() = userPrefRepo.getSettings().language.code
}
