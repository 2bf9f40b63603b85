package app.countries

/**
 * One video of the wisdom-platform catalog: its number, the English and Arabic group heading
 * (title), the English and Arabic lecture title (name), the video URL, the URL's v= value that the
 * thumbnail is loaded from, and the English and Arabic series label that names its tab (null when
 * the group has no tabs).
 */
data class Lecture(
    val id: Int,
    val title: String,
    val arabicTitle: String,
    val name: String,
    val arabicName: String,
    val url: String,
    val thumbnailUrl: String,
    val tabName: String?,
    val arabicTabName: String?,
)
