package app.countries

/**
 * The four lecture lists of LectureCatalog, in the order its create() passes them.
 */
class LectureGroups(
    val emiratiHouse: List<Lecture>,
    val wiseChildren: List<Lecture>,
    val defaultLectures: List<Lecture>,
    val consolation: List<Lecture>,
)
