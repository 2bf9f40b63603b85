package app.auth.data

// Requests the account's media list with the fixed field selection.
suspend fun MediaFetchCoroutine.invoke() =
    repository.api.getMedia("YOUR_INSTAGRAM_ACCESS_TOKEN", "caption,id,is_shared_to_feed,media_type,media_url,permalink,thumbnail_url,timestamp,username")

/**
 * Holds only the remote source; the request is made by the invoke extension.
 */
class MediaFetchCoroutine(val repository : InstagramRemoteSource)
