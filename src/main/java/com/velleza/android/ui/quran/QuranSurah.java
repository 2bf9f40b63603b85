/*
 * An immutable value holding one surah's descriptive data: an integer id, three name strings,
 * location, sajda and juz strings, an ayah count and a page. Equality and hashing cover all nine
 * fields, so two instances built from the same values are interchangeable as map keys or set
 * members.
 */
package com.velleza.android.ui.quran;

public final class QuranSurah {
    public final int surahId;
    public final String arabicName;
    public final String latinName;
    public final String englishName;
    public final String location;
    public final String sajda;
    public final int ayahCount;
    public final int page;
    public final String juz;

    /**
     * Stores arguments as given, with no null or range checks; hashCode and equals later call
     * methods on every string field.
     */
    public QuranSurah(int surahId, String arabicName, String latinName, String englishName,
                      String location, String sajda, int ayahCount, int page, String juz) {
        this.surahId = surahId;
        this.arabicName = arabicName;
        this.latinName = latinName;
        this.englishName = englishName;
        this.location = location;
        this.sajda = sajda;
        this.ayahCount = ayahCount;
        this.page = page;
        this.juz = juz;
    }

    @Override public String toString() {
        return "QuranSurah(id=" + surahId + ", arabic=" + arabicName + ", latin=" + latinName
                + ", english=" + englishName + ", location=" + location + ", sajda=" + sajda
                + ", ayah=" + ayahCount + ", page=" + page + ", juz=" + juz + ")";
    }

    /**
     * Combines the same nine fields equals compares, with the usual 31 multiplier, so equal
     * objects hash equally; a null string field throws NullPointerException here.
     */
    @Override public int hashCode() {
        int r = Integer.hashCode(surahId);
        r = 31 * r + arabicName.hashCode();
        r = 31 * r + latinName.hashCode();
        r = 31 * r + englishName.hashCode();
        r = 31 * r + location.hashCode();
        r = 31 * r + sajda.hashCode();
        r = 31 * r + Integer.hashCode(ayahCount);
        r = 31 * r + Integer.hashCode(page);
        r = 31 * r + juz.hashCode();
        return r;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(other instanceof QuranSurah)) return false;
        QuranSurah b = (QuranSurah) other;
        // The id is compared first, so differing ids return false before any string comparison
        // runs.
        return surahId == b.surahId
                && arabicName.equals(b.arabicName)
                && latinName.equals(b.latinName)
                && englishName.equals(b.englishName)
                && location.equals(b.location)
                && sajda.equals(b.sajda)
                && ayahCount == b.ayahCount
                && page == b.page
                && juz.equals(b.juz);
    }
}
