package com.velleza.android.util

/** A result that carries nothing. */
object EmptyResult : AlertState() {
    /** The files an upload form accepts: their MIME types, and the same as file extensions. */
    @JvmField val ALLOWED_FILE_TYPES = listOf("application/pdf", "image/jpeg", "image/png")
    @JvmField val ALLOWED_FILE_EXTENSIONS = listOf("pdf", "jpg", "jpeg", "png")
    /** Announcement files may also be videos. */
    @JvmField val ALLOWED_VIDEO_TYPES = listOf("video/mp4")
    @JvmField val ALLOWED_VIDEO_EXTENSIONS = listOf("mp4")

    /** Month and weekday names for the prayer-times date rail, indexed from 0. */
    fun getHijriMonthsArabic() = listOf("محرم", "صفر", "ربيع الأول", "ربيع الآخر", "جمادى الأولى", "جمادى الآخرة", "رجب", "شعبان", "رمضان", "شوال", "ذو القعدة", "ذو الحجة")
    fun getHijriMonthsEnglish() = listOf("Muharram", "Safar", "Rabi al-Awwal", "Rabi al-Thani", "Jumada al-Ula", "Jumada al-Akhirah", "Rajab", "Shaban", "Ramadan", "Shawwal", "Dhu al-Qadah", "Dhu al-Hijjah")
    fun getArabicMonths() = listOf("يناير", "فبراير", "مارس", "أبريل", "مايو", "يونيو", "يوليو", "أغسطس", "سبتمبر", "أكتوبر", "نوفمبر", "ديسمبر")
    fun getEnglishMonths() = listOf("January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December")
    fun getWeekdays() = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
}
