package app.data.repository

import app.api.SncApi
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.Snc
import config.ApiDefaults
import network.ApiResult
import locale.AppLinks
import kotlinx.coroutines.flow.MutableSharedFlow

class SncRepository(
    private val userPrefRepo: SettingsStore,
    private val api: SncApi
) {
    /** The outcomes of sent messages (the message text on success), as the send-message view model collects them. */
    val sendResults = MutableSharedFlow<ApiResult<String, ErrorResponse>>()

    /**
     * Case categories use the fixed default API version, not a remote-config value.
     */
    suspend fun getCaseCategories(): ApiResult<List<Snc.SuggestionCategory>, ErrorResponse> {
        val token = language()
        return api.getCaseCategories(ApiDefaults.apiVersion, token)
    }

    suspend fun language() = AppLinks.toApiLanguage(userPrefRepo.getSettings().language)
}
