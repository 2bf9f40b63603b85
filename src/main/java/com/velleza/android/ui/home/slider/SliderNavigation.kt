/*
 * Builds the home slider's fixed menu tree once and maps its enum values to navigation routes and
 * title resources. sliderData groups SliderSubItem entries under each SliderCategory and sets the
 * display order. getRoute and getTitleResId switch on enum ordinals, so their results follow the
 * declaration order of SliderSubMenu and SliderCategory. SliderNavigation exposes all of this
 * through one object and reads the same shared list on each access.
 */
package com.velleza.android.ui.home.slider

/**
 * This is built once, when the file's top-level properties initialise, and holds nine categories
 * with 37 sub-entries in total. The order of the local vals has no effect; only the list passed to
 * Slider at the end does.
 */
val sliderData: Slider = run {
    val fatwa = SliderItem(
        SliderCategory.FATWA,
        listOf(
            SliderSubItem(SliderSubMenu.FATWA_ARCHIVE),
            SliderSubItem(SliderSubMenu.FATWA_CALL_FOR_FATWA),
            SliderSubItem(SliderSubMenu.FATWA_SMS_FATWA),
            SliderSubItem(SliderSubMenu.FATWA_E_FATWA),
        )
    )
    val hajjUmra = SliderItem(
        SliderCategory.HAJJ_UMRA,
        listOf(
            SliderSubItem(SliderSubMenu.HAJJ_REGISTRATION),
            SliderSubItem(SliderSubMenu.HAJJ_OPERATOR),
            SliderSubItem(SliderSubMenu.WORK_PERMIT),
            SliderSubItem(SliderSubMenu.HAJJ_JOURNEY),
            SliderSubItem(SliderSubMenu.ANNOUNCEMENT_PERMIT),
        )
    )
    val adhkar = SliderItem(
        SliderCategory.ADHKAR,
        listOf(
            SliderSubItem(SliderSubMenu.ADHKAR_ADHKAR),
            SliderSubItem(SliderSubMenu.ADHKAR_MY_ADHKAR),
            SliderSubItem(SliderSubMenu.ADHKAR_NOTIFICATIONS),
            SliderSubItem(SliderSubMenu.ADHKAR_COUNTER),
        )
    )
    val mosque = SliderItem(
        SliderCategory.MOSQUE,
        listOf(
            SliderSubItem(SliderSubMenu.MOSQUE_QIBLA),
            SliderSubItem(SliderSubMenu.MOSQUE_PRAYER_TIMES),
            SliderSubItem(SliderSubMenu.MOSQUE_NEAREST_MOSQUE),
            SliderSubItem(SliderSubMenu.MOSQUE_INNOVATIVE_PLATFORM),
            SliderSubItem(SliderSubMenu.MOSQUE_MOSQUE_LESSONS),
            SliderSubItem(SliderSubMenu.MOSQUE_BUILDING_MASJID),
        )
    )
    val waqf = SliderItem(
        SliderCategory.WAQF,
        listOf(
            SliderSubItem(SliderSubMenu.WAQF_M_DONATION),
            SliderSubItem(SliderSubMenu.WAQF_SMS_DONATION),
        )
    )
    val khutba = SliderItem(
        SliderCategory.KHUTBA,
        listOf(
            SliderSubItem(SliderSubMenu.KHUTBA_OPINION_ON_KHUTBA),
            SliderSubItem(SliderSubMenu.KHUTBA_SUGGEST_TITLE),
            SliderSubItem(SliderSubMenu.KHUTBA_ARCHIVES),
        )
    )
    val wahad = SliderItem(
        SliderCategory.WAHAD,
        listOf(
            SliderSubItem(SliderSubMenu.WAHAD_RELIGIOUS_LECTURES),
            SliderSubItem(SliderSubMenu.WAHAD_REQUEST_LECTURE),
            SliderSubItem(SliderSubMenu.WAHAD_CONDOLENCES),
        )
    )
    val mediaCenter = SliderItem(
        SliderCategory.MEDIA_CENTER,
        listOf(
            SliderSubItem(SliderSubMenu.MEDIA_NEWS),
            SliderSubItem(SliderSubMenu.MEDIA_PHOTOS),
            SliderSubItem(SliderSubMenu.MEDIA_WISDOM_PLATFORM),
            SliderSubItem(SliderSubMenu.MEDIA_SOCIAL_MEDIA),
            SliderSubItem(SliderSubMenu.MEDIA_PUBLIATIONS),
            SliderSubItem(SliderSubMenu.MEDIA_VIDEOS),
        )
    )
    val quranCenters = SliderItem(
        SliderCategory.QURAN_CENTERS,
        listOf(
            SliderSubItem(SliderSubMenu.QURAN_CENTER_REGISTRATION),
            SliderSubItem(SliderSubMenu.QURAN_CENTER_NEAREST),
            SliderSubItem(SliderSubMenu.QURAN_CENTER_MEMORIZATION),
            SliderSubItem(SliderSubMenu.QURAN_HOLY_QURAN),
        )
    )
    // In the display order, Hajj and Umra comes first and Fatwa last, which differs from the order
    // in which the items are built above.
    Slider(listOf(hajjUmra, quranCenters, adhkar, mosque, waqf, khutba, wahad, mediaCenter, fatwa))
}

fun getRoute(sliderSubMenu: SliderSubMenu): String {
    // This matches on the ordinal, not on the entry itself, so inserting or reordering
    // SliderSubMenu entries shifts every route after the change. Any ordinal above 39 throws
    // NoWhenBranchMatchedException.
    return when (sliderSubMenu.ordinal) {
        0 -> "fatwaarchive"
        1 -> "callforfatwa"
        2 -> "smsfatwa"
        3 -> "efatwa"
        4 -> "hajjdashboard"
        5 -> "hajjrites"
        6 -> "hajjguides"
        7 -> "myplaces"
        8 -> "hajjoperatordashboard"
        9 -> "workpermit"
        10 -> "announcementpermit"
        11 -> "hajjourney"
        12 -> "adhkar"
        13 -> "myadhkar"
        14 -> "myadhkarnotification"
        15 -> "counter/{counterid}"
        16 -> "qibla"
        17 -> "prayertimes"
        18 -> "nearestmosque"
        // The concatenation gives "mosquefeedback/0?mosque=0", because the Long 0L prints without
        // a suffix.
        19 -> "mosquefeedback/" + 0 + "?mosque=" + 0L
        20 -> "mosquelesson"
        21 -> "buildingmasjid"
        22 -> "mdonation"
        23 -> "smsdonation"
        // The three khutba entries share one route and differ only by the trailing index 0, 1 or
        // 2.
        24 -> "khutba/" + 0
        25 -> "khutba/" + 1
        26 -> "khutba/" + 2
        27 -> "preaching"
        28 -> "preachingrequest"
        29 -> "condolences"
        // In ordinal order, the six media entries map to tabs 0, 1, 5, 4, 3 and 2, so ordinal 32
        // gives "mediacenter/5".
        30 -> "mediacenter/" + 0
        31 -> "mediacenter/" + 1
        32 -> "mediacenter/" + 5
        33 -> "mediacenter/" + 4
        34 -> "mediacenter/" + 3
        35 -> "mediacenter/" + 2
        36 -> "nearestqurancenter"
        37 -> "quranregistrationtypeselection"
        38 -> "quranmemorization/" + 0
        39 -> "quran/" + 0
        else -> throw NoWhenBranchMatchedException()
    }
}

// Returns the string resource id of the category's title
fun getTitleResId(sliderCategory: SliderCategory): Int {
    // The same ordinal rule as in getRoute applies: results depend on the declaration order of
    // SliderCategory, and any ordinal above 8 throws.
    return when (sliderCategory.ordinal) {
        0 -> 2131886509
        1 -> 2131886616
        2 -> 2131886135
        3 -> 2131886798
        4 -> 2131887280
        5 -> 2131886667
        6 -> 2131887275
        7 -> 2131886770
        8 -> 2131887040
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * The slider's categories and the routes and titles of their entries, as the favourite-service
 * screens and the start-up favourites sync read them.
 */
object SliderNavigation {
    /**
     * Both properties read sliderData on each access and return the same list instance, so callers
     * always see identical contents.
     */
    val sliders: List<SliderItem> get() = sliderData.sliderItems

    val DefaultHomeServices: List<SliderItem> get() = sliderData.sliderItems

    /**
     * These are thin wrappers that let callers reach getRoute and getTitleResId through the
     * object, and they add no checks of their own.
     */
    fun routeFor(sliderSubMenu: SliderSubMenu): String = getRoute(sliderSubMenu)

    fun titleResIdFor(sliderCategory: SliderCategory): Int = getTitleResId(sliderCategory)
}
