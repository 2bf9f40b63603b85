/*
 * Pages through news and photo albums and fetches one news item or album by slug; the list calls
 * return pagination wrappers and the slug calls a single item.
 */
package app.api

import network.ApiResult
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.Media
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MediaApi {
    /**
     * page and pageSize are non-null Ints here, so both are always sent; only news takes a source
     * query.
     */
    @GET("v{version}/medias/news")
    suspend fun getNews(
        @Path("version") version: String,
        @Query("page") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("source") source: String,
        @Query("lang") language: String
    ): ApiResult<Media.NewsPagination, ErrorResponse>

    /**
     * The slug is URL-encoded as a path segment, so a slash inside it is escaped rather than
     * adding a path level.
     */
    @GET("v{version}/medias/news/{slug}")
    suspend fun getNewsBySlug(
        @Path("version") version: String,
        @Path("slug") slug: String,
        @Query("lang") language: String
    ): ApiResult<Media.News, ErrorResponse>

    @GET("v{version}/medias/photo-albums")
    suspend fun getPhotoAlbums(
        @Path("version") version: String,
        @Query("page") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("lang") language: String
    ): ApiResult<Media.AlbumPagination, ErrorResponse>

    @GET("v{version}/medias/photo-albums/{slug}")
    suspend fun getAlbumBySlug(
        @Path("version") version: String,
        @Path("slug") slug: String,
        @Query("lang") language: String
    ): ApiResult<Media.Album, ErrorResponse>
}
