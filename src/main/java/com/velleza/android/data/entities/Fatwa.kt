/*
 * Holds the data shapes for fatwas: categories, list entries, full detail records, an
 * availability-check reply, and the request and reply for asking a new question. The nested data
 * classes declare no methods and share no state; related types repeat fields such as id,
 * sectionID, title and hitCounter. In AskForFatwaPayload only question is required: optional text
 * fields default to empty strings, lookup ids default to null, and source defaults to "ANDROID".
 */
package com.velleza.android.data.entities

/**
 * The object only groups the nested types, so callers name them as Fatwa.Category, Fatwa.FatwaItem
 * and so on.
 */
object Fatwa {

    // ─── Fatwa Categories ─────────────────────────────────────────────────────

    data class Category(
        val id: Long?,
        val title: String
    )

    // ─── Fatwa List Item ──────────────────────────────────────────────────────

    data class FatwaItem(
        val id: Long,
        val answer: String,
        val createdDate: String,
        val displayQuestion: String,
        val hitCounter: Long,
        val isPublished: Boolean,
        val lang: Any? = null,
        val langID: Long,
        val publishDate: String,
        val sectionID: String,
        val source: Any? = null,
        val summary: String,
        val title: String
    )

    // ─── Fatwa Detail ─────────────────────────────────────────────────────────

    data class FatwaItemDetail(
        val id: Long,
        val langGroupID: Long,
        val lang: String,
        val sectionID: String,
        val title: String,
        val summary: String,
        val displayQuestion: String,
        val answer: String,
        val imageURL: String,
        val fatwaNo: Long,
        val hitCounter: Long,
        val rating: Long,
        val createdDate: String,
        val publishDate: String,
        val lastUpdated: String
    )

    // ─── Check Availability ───────────────────────────────────────────────────

    data class FatwaAvailabilityCheck(
        val aid: Long? = null,
        val isSuccess: Boolean? = null,
        val title: String? = null,
        val errorMessage: String? = null,
        val statusCode: Long? = null
    )

    // ─── Ask for Fatwa ────────────────────────────────────────────────────────

    data class AskForFatwaPayload(
        val question: String,
        val name: String = "",
        val email: String = "",
        val gender: Long? = null,
        val ageRangeId: Long? = null,
        val nationalityID: Long? = null,
        val countryID: Long? = null,
        val mobileNo: String = "",
        val city: String = "",
        val source: String = "ANDROID"
    )

    /**
     * Unlike FatwaAvailabilityCheck, every field here is non-null with no default, so all four
     * must be given on construction, and statusCode is Int rather than Long.
     */
    data class AskForFatwaResult(
        val aid: Long,
        val isSuccess: Boolean,
        val errorMessage: String,
        val statusCode: Int
    )
}
