/*
 * Plain data holders for branches, genders, nations, cities, age groups, news items, initiatives
 * and photo albums, plus pagination wrappers that pair a list with a total count and a page size.
 * News and Album keep their dates as "dd/MM/yyyy" strings and format them for display on request,
 * returning day, month and year pieces. Their other members are only stored values, so they work
 * as they are passed.
 */
package com.velleza.android.data.entities

import com.velleza.android.util.DateFormatHelper
import java.util.Locale

object Media {
    data class Branch(
        val awBranchID: Long,
        val branchName: String = "",
        val branchNameEn: String = "",
        val latitude: String = "",
        val longitude: String = "",
        val managerName: String = "",
        val managerDesignation: String = "",
        val telephone: String = "",
        val fax: String = "",
        val email: String = "",
        val address: String = "",
        val brPrefix: String = "",
        val gpsUrl: String? = null,
        val qrCodeUrl: String? = null
    )

    data class Gender(
        val genderTypeID: Long,
        val genderType: String
    )

    data class Nation(
        val natAID: Long = 0,
        val nationName: String = ""
    )

    data class NationCity(
        val cityAID: Int = 0,
        val cityName: String = "",
        val latitude: String = "",
        val longitude: String = ""
    )

    data class AgeGroup(
        val langGroupID: Long,
        val description: String,
        val lang: String,
        val enabled: Any? = null
    )

    data class News(
        val newsAID: Long? = null,
        val newsDetAID: Long? = null,
        val title: String? = null,
        val titleAr: String? = null,
        val titleEn: String? = null,
        val description: String? = null,
        val descriptionAr: String? = null,
        val descriptionEn: String? = null,
        val imageUrl: String? = null,
        val isPublishedOnMob: Boolean? = null,
        val isPublishedOnWeb: Boolean? = null,
        val createdDate: String? = null,
        val startDate: String? = null,
        val endDate: String? = null,
        val slug: String? = null
    ) {
        // Declared in the body rather than the constructor, so it is left out of equals, hashCode,
        // toString and copy; two News with equal fields still compare equal.
        private val dateFormatter = DateFormatHelper("dd/MM/yyyy")

        fun dayOfMonth(): String {
            // Calling toString on the nullable let result means a null startDate yields the
            // four-letter text "null", not null or an empty string.
            return startDate?.let { dateFormatter.formatDate(it, "d", Locale.ENGLISH) }.toString()
        }

        fun monthYear(): String {
            // The month has no locale argument, so it follows formatDate's default; the year is
            // pinned to English. A null startDate leaves both null, giving "null null".
            val month = startDate?.let { dateFormatter.formatDate(it, "MMM") }
            val year = startDate?.let { dateFormatter.formatDate(it, "yyyy", Locale.ENGLISH) }
            return "$month $year"
        }
    }

    data class NewsPagination(
        val totalCount: Int? = null,
        val pageSize: Int? = null,
        val news: List<News>? = null
    )

    data class Initiative(
        val initiativeAID: Long? = null,
        val title: String? = null,
        val titleEn: String? = null,
        val titleAr: String? = null,
        val description: String? = null,
        val descEn: String? = null,
        val descAr: String? = null,
        val initiativeDate: String? = null,
        val orderIndex: Long? = null,
        val slug: String? = null,
        val isActive: Boolean? = null,
        val imageUrl: String? = null
    )

    /**
     * These counts are Long, while NewsPagination uses Int for the same two fields.
     */
    data class InitiativePagination(
        val totalCount: Long? = null,
        val pageSize: Long? = null,
        val initiatives: List<Initiative>? = null
    )

    data class AlbumPagination(
        val totalCount: Long? = null,
        val pageSize: Long? = null,
        val albums: List<Album>? = null
    )

    data class Album(
        val id: Int? = null,
        val slug: String? = null,
        val title: String? = null,
        val imageURL: String? = null,
        val isCoverAlbum: Boolean? = null,
        val date: String? = null,
        val imageCount: Int? = null,
        val images: List<AlbumImage>? = null
    ) {
        /**
         * Same body-level formatter as in News, so it is also absent from equality and copies.
         */
        private val dateFormatter = DateFormatHelper("dd/MM/yyyy")

        fun dayOfMonth(): String {
            // As in News, a null date comes back as the text "null" because toString is applied
            // after let.
            return date?.let { dateFormatter.formatDate(it, "d", Locale.ENGLISH) }.toString()
        }

        fun monthYear(): String {
            // Month name uses formatDate's default locale while the year is fixed to English; a
            // null date yields "null null".
            val month = date?.let { dateFormatter.formatDate(it, "MMM") }
            val year = date?.let { dateFormatter.formatDate(it, "yyyy", Locale.ENGLISH) }
            return "$month $year"
        }
    }

    data class AlbumImage(
        val photoID: Long? = null,
        val imageURL: String? = null,
        val isCoverPhoto: Boolean? = null,
        val isPhotoPublishedOnWeb: Boolean? = null,
        val isPhotoPublishedOnMob: Boolean? = null
    )
}
