/*
 * Wraps MediaApi calls for news and photo albums, each sending ApiDefaults.apiVersion and a
 * language code read from settings on that call, so a changed language applies to the next
 * request.
 */
package app.data.repository

import app.api.MediaApi
import config.ApiDefaults

/** The media centre's news and photo albums, in the user's language. */
class MediaRepository(
    private val userPrefRepo: SettingsStore,
    private val api: MediaApi
) {
    suspend fun language() = userPrefRepo.getSettings().language.code

    /**
     * Only the news list sends the "ANDROID" string; album calls omit it.
     */
    suspend fun loadNewsMedia(page: Int, pageSize: Int) =
        api.getNews(ApiDefaults.apiVersion, page, pageSize, "ANDROID", language())

    suspend fun loadMediaItem(slug: String) = api.getNewsBySlug(ApiDefaults.apiVersion, slug, language())

    suspend fun loadAlbumMedia(page: Int, pageSize: Int) =
        api.getPhotoAlbums(ApiDefaults.apiVersion, page, pageSize, language())

    suspend fun loadFeaturedAlbum(slug: String) = api.getAlbumBySlug(ApiDefaults.apiVersion, slug, language())
}
