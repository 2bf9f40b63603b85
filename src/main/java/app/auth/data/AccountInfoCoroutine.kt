package app.auth.data

// Requests the account details with the fixed field selection.
suspend fun AccountInfoCoroutine.invoke() =
    repository.api.getUserInfo("YOUR_INSTAGRAM_ACCESS_TOKEN", "account_type,media_count,id,username,media")

/**
 * Holds only the remote source; the request is made by the invoke extension.
 */
class AccountInfoCoroutine(val repository : InstagramRemoteSource)
