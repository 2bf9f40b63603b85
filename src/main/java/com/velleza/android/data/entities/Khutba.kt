/*
 * Holds two plain data records for khutbas: a short archive entry with ids, year, month and dates,
 * and a fuller detail record with per-language titles, content, audio and document links, and
 * attachment ids. Only the detail record has behaviour, a check for whether any file link is
 * present.
 */
package com.velleza.android.data.entities

/**
 * Used only as a namespace, so the two records are referred to as Khutba.KhutbaArchive and
 * Khutba.KhutbaDetail; it holds no state.
 */
object Khutba {

    /**
     * Every field except availableLanguages must be given at construction. The dates stay as
     * strings and are not parsed here, so any ordering or formatting is left to callers.
     */
    data class KhutbaArchive(
        val khutbaId: Long,
        val referenceId: Long,
        val sectionID: Long,
        val lang: String,
        val title: String,
        val titleEn: String,
        val titleAr: String,
        val year: Long,
        val month: Long,
        val publishDate: String,
        val khutbaDate: String,
        val availableLanguages: String? = null
    )

    /**
     * Every property defaults to null, so KhutbaDetail() with no arguments is valid. Most
     * attachment ids are typed Any?, unlike the Arabic PDF and Word ids, which are Long?, so they
     * need a cast before numeric use.
     */
    data class KhutbaDetail(
        val id: Long? = null,
        val langGroupID: Long? = null,
        val audioHitCountArID: String? = null,
        val audioHitCountEnID: String? = null,
        val audioHitCountUrID: String? = null,
        val lang: String? = null,
        val sectionID: Long? = null,
        val sequence: Long? = null,
        val title: String? = null,
        val titleAr: String? = null,
        val titleEn: String? = null,
        val summary: String? = null,
        val articleDate: String? = null,
        val khutbaContentAr: String? = null,
        val khutbaContentEn: String? = null,
        val khutbaContentUr: String? = null,
        val khutbaAudioURLAr: String? = null,
        val khutbapdfDownload: String? = null,
        val khutbaURLArWord: String? = null,
        val khutbaAudioURLEn: String? = null,
        val khutbaURLEnPDF: String? = null,
        val khutbaURLEnWord: String? = null,
        val khutbaAudioURLUr: String? = null,
        val khutbaURLUrPDF: String? = null,
        val khutbaURLUrWord: String? = null,
        val khutbaCMSAttachmentIDArMP3: Any? = null,
        val khutbaCMSAttachmentIDArPDF: Long? = null,
        val khutbaCMSAttachmentIDArWord: Long? = null,
        val khutbaCMSAttachmentIDUrMP3: Any? = null,
        val khutbaCMSAttachmentIDUrPDF: Any? = null,
        val khutbaCMSAttachmentIDUrWOrd: Any? = null,
        val khutbaCMSAttachmentIDEnMP3: Any? = null,
        val khutbaCMSAttachmentIDEnPDF: Any? = null,
        val khutbaCMSAttachmentIDEnWord: Any? = null,
        val khutbaSignLangURL: String? = null,
        val khutbaURLAnnotated: String? = null
    ){
        // True as soon as any one of the file links holds non-blank text.
        fun hasAnyFiles(): Boolean {
            // Only these seven link fields are checked, so audio URLs, the annotated URL and
            // attachment IDs never change the result. It returns false only when all seven are
            // null or blank.
            return (!khutbapdfDownload.isNullOrBlank() ||
                    !khutbaURLEnPDF.isNullOrBlank() ||
                    !khutbaURLUrPDF.isNullOrBlank() ||
                    !khutbaURLArWord.isNullOrBlank() ||
                    !khutbaURLEnWord.isNullOrBlank() ||
                    !khutbaURLUrWord.isNullOrBlank() ||
                    !khutbaSignLangURL.isNullOrBlank())
        }
    }
}
