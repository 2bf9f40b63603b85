package comparators

import com.velleza.android.data.entities.PrayerTime

/**
 * A list order chosen by kind. Kind 8 puts prayer-time cities in their order index (cities
 * without a numeric index come first).
 */
class ItemComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        8 -> compareValues(
            (a as PrayerTime.PrayerTimeCity).orderIndex?.toIntOrNull(),
            (b as PrayerTime.PrayerTimeCity).orderIndex?.toIntOrNull()
        )
        else -> throw IllegalArgumentException("kind $kind")
    }
}
