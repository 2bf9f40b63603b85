/*
 * Holds a fixed catalogue of 80 numbered lessons, each with an English and an Arabic title, built
 * once when the class is first loaded. The static block creates every entry, places each at the
 * array slot one below its number, and then publishes the array as the read-only-by-convention
 * lessons list. Instances are value objects: all three fields are final and public, and equals,
 * hashCode and toString are all derived from the same three fields. getFileName turns the lesson
 * number into a string key.
 */
package com.velleza.android.ui.mosquelesson;

import java.util.List;

public final class MosqueLesson {
    /**
     * Raw, untyped list of every lesson in ascending number order, assigned only at the end of the
     * static block. For n from 1 to 80, lessons.get(n - 1).number is n, so callers can go from a
     * lesson number to its entry by subtracting one.
     */
    public static final List lessons;
    /**
     * Lesson number, 1 to 80 in the catalogue below; it is the sole input to getFileName and is
     * printed as "id" by toString.
     */
    public final int number;
    /**
     * English title, stored in upper case in every catalogue entry; equals and hashCode
     * dereference it, so it must not be null.
     */
    public final String titleEn;
    /**
     * Arabic title; like titleEn it must be non-null, because equals and hashCode call methods on
     * it.
     */
    public final String titleAr;

    static {
        // Sized for exactly the 80 entries assigned below. Adding a lesson means enlarging this
        // array and adding both a constructor call and an assignment; a slot left unassigned stays
        // null and ends up in the list.
        MosqueLesson[] items = new MosqueLesson[80];
        // Each constructor call passes the English title first, the number second and the Arabic
        // title last, which differs from the field order; keep that order when adding entries.
        MosqueLesson lesson1 = new MosqueLesson("EXCELLENCE AND VIRTUES OF 'LA ILAHA ILL-ALLAH'", 1, "فضل لا إله إلا الله");
        MosqueLesson lesson2 = new MosqueLesson("ISLAM IS BUILT ON FIVE PRINCIPALS", 2, "بني الإسلام على خمس");
        MosqueLesson lesson3 = new MosqueLesson("MODERATION AND BALANCE", 3, "الوسطية والاعتدال");
        MosqueLesson lesson4 = new MosqueLesson("MUHAMMAD (SAW) IS THE MESSENGER OF ALLAH", 4, "محمد رسول الله صلى الله عليه وسلم");
        MosqueLesson lesson5 = new MosqueLesson("TAKE BENEFIT OF FIVE BEFORE FIVE", 5, "اغتنم خمسًا قبل خمس");
        MosqueLesson lesson6 = new MosqueLesson("CONTEMPLATI NG THE SIGNS OF ALLAH ALMIGHTY", 6, "التفكر في آيات الله ( عز وجل )");
        MosqueLesson lesson7 = new MosqueLesson("SEVEN OFT-REPEATED VERSES (SURAH AL-FATIHA)", 7, "السبع المثاني");
        MosqueLesson lesson8 = new MosqueLesson("ABU BAKR AL-SIDDIQ (MAY ALLAH BE PLEASED WITH HIM)", 8, "أبو بكر الصديق رضي الله عنه");
        MosqueLesson lesson9 = new MosqueLesson("CRITERIA FOR CHOOSING A SPOUSE", 9, "معايير اختيار الزوجين");
        MosqueLesson lesson10 = new MosqueLesson("AND ALSO, IN YOUR OWNSELVES WILL YOU NOT THEN SEE?", 10, "وفي أنفسكم أفلا تبصرون");
        MosqueLesson lesson11 = new MosqueLesson("ABLUTION", 11, "الوضوء");
        MosqueLesson lesson12 = new MosqueLesson("IMPORTANCE OF FACILITATING THINGS IN ISLAM", 12, "التيسير في الشريعة الإسلامية");
        MosqueLesson lesson13 = new MosqueLesson("UMAR B.AL-KHATTAB (MAY ALLAH BE PLEASED WITH HIM)", 13, "عمر بن الخطاب رضي الله عنه");
        MosqueLesson lesson14 = new MosqueLesson("MAKE MARRIAGE EASY", 14, "تيسير الزواج");
        MosqueLesson lesson15 = new MosqueLesson("SAY IBELIEVE IN ALLAH - AND THEN BE STEADFAST", 15, "قل آمنت بالله ثم استقم");
        MosqueLesson lesson16 = new MosqueLesson("PILLARS OF SALAH", 16, "أركان الصلاة");
        MosqueLesson lesson17 = new MosqueLesson("AVOIDING WHATEVER IS VAINAND FRIVOLOUS", 17, "ترك الفضول");
        MosqueLesson lesson18 = new MosqueLesson("UTHMAN B.AFFAN (MAY ALLAH BE PLEASED WITH HIM)", 18, "عثمان بن عفان رضي الله عنه");
        MosqueLesson lesson19 = new MosqueLesson("AFFECTION BETWEEN HUSBAND AND WIFE", 19, "المودة بن الزوجين");
        MosqueLesson lesson20 = new MosqueLesson("COMPLETE DEVOTION (KHUSHO') IN SALAH", 20, "الخشوع في الصلاة");
        MosqueLesson lesson21 = new MosqueLesson("ABSTINENCE", 21, "العفة");
        MosqueLesson lesson22 = new MosqueLesson("ALI B.ABU TALIB (MAY ALLAH BE PLEASED WITH HIM)", 22, "علي بن أبي طالب رضي الله عنه");
        MosqueLesson lesson23 = new MosqueLesson("THE COUPLE AND UPHOLDING THE TIES OF KINSHIP", 23, "الزوجان وصلة الرحم");
        MosqueLesson lesson24 = new MosqueLesson("FAITH AND ITS IMPACT ON THE SUCCESS OF HUMAN BEINGS", 24, "الإيمان وأثره في سعادة الإنسان");
        MosqueLesson lesson25 = new MosqueLesson("EMPHASIZED SUNNAH PRAYERS", 25, "السنن المؤكدة من الصلوات");
        MosqueLesson lesson26 = new MosqueLesson("BEWARE! THERE IS A PIECE OF FLESH IN THE BODY", 26, "ألا وإن في الجسد مضغة");
        MosqueLesson lesson27 = new MosqueLesson("MU'ADH B. JABAL (MAY ALLAH BE PLEASED WITH HIM)", 27, "معاذ بن جبل رضي الله عنه");
        MosqueLesson lesson28 = new MosqueLesson("SOME MATRIMONIAL RIGHTS", 28, "من الحقوق الزوجية");
        MosqueLesson lesson29 = new MosqueLesson("SWEETNESS OF FAITH", 29, "حلاوة الإيمان");
        MosqueLesson lesson30 = new MosqueLesson("CONSUMPTION DIRECTIVES", 30, "ترشيد الاستهلاك");
        MosqueLesson lesson31 = new MosqueLesson("A WHILE WITH SURAH AL-ASR", 31, "وقفات مع سورة العصر");
        MosqueLesson lesson32 = new MosqueLesson("AL-ZUBAIR BINAL-AWWAM (RA)", 32, "الزبير بن العوام رضي الله عنه");
        MosqueLesson lesson33 = new MosqueLesson("VIRTUE OF UPBRINGING THE DAUGHTERS", 33, "فضل تربية البنات");
        MosqueLesson lesson34 = new MosqueLesson("TO BE HAPPY WITH ALMIGHTY ALLAH", 34, "الرضا عن الله تعالى");
        MosqueLesson lesson35 = new MosqueLesson("TAKING BATH", 35, "الغسل");
        MosqueLesson lesson36 = new MosqueLesson("SETILING DEBTS", 36, "قضاء الدين");
        MosqueLesson lesson37 = new MosqueLesson("ABU UBAIDAH BINAL-JARRAH {RA}", 37, "أبو عبيدة بن الجراح رضي الله عنه");
        MosqueLesson lesson38 = new MosqueLesson("MODERATION IN EXPENDITURE", 38, "الاقتصاد في النفقة");
        MosqueLesson lesson39 = new MosqueLesson("IMAN AND MORAL VALUES", 39, "الإيمان والقيم الأخلاقية");
        MosqueLesson lesson40 = new MosqueLesson("SUJOODAL- SAHW", 40, "سجود السه");
        MosqueLesson lesson41 = new MosqueLesson("CONTENTMENT IS AN IMPERISHABLE TREASURE", 41, "القناعة كنز لا يفنى");
        MosqueLesson lesson42 = new MosqueLesson("ABU HURAIRAH {RA)", 42, "أبو هريرة رضي الله عنه");
        MosqueLesson lesson43 = new MosqueLesson("DO NOT BE 'YES-MAN'", 43, "لا تكونوا إمعة");
        MosqueLesson lesson44 = new MosqueLesson("AMONG BRANCHES OF IMAN (FAITH)", 44, "من شعب الإيمان");
        MosqueLesson lesson45 = new MosqueLesson("SUJOODAL-TILAWAH", 45, "سجود التلاوة");
        MosqueLesson lesson46 = new MosqueLesson("HONOUR OF WOMAN IN ISLAM", 46, "تكريم الإسلام للمرأة");
        MosqueLesson lesson47 = new MosqueLesson("SA'AD BIN ABIWAQQAS (RA)", 47, "سعد بن أبي وقاص رضي الله عنه");
        MosqueLesson lesson48 = new MosqueLesson("JUSTICE AMONG CHILDREN", 48, "العدل بين الأولاد");
        MosqueLesson lesson49 = new MosqueLesson("WITH ALLAH ONLY ARE THE KEYS OF GHAIB (INVISIBLE WORLD)", 49, "وعنده مفاتح الغيب");
        MosqueLesson lesson50 = new MosqueLesson("OBSERVE THE RIGHTS OF WAY", 50, "أعطوا الطريق حقه");
        MosqueLesson lesson51 = new MosqueLesson("UBADAH BIN AL- SAMIT (RA)", 51, "عبادة بن الصامت رضي الله عنه");
        MosqueLesson lesson52 = new MosqueLesson("KINDNESS WITH THE PARENTS", 52, "بر الوالدين");
        MosqueLesson lesson53 = new MosqueLesson("HOLDING FIRMLY TO ALLAH", 53, "الاعتصام بالله (عز وجل)");
        MosqueLesson lesson54 = new MosqueLesson("THE GOOD RIGHTEOUS DEEDS", 54, "الباقيات الصالحات");
        MosqueLesson lesson55 = new MosqueLesson("PURIFICATION OF SOUL", 55, "تزكية النفس");
        MosqueLesson lesson56 = new MosqueLesson("ABDUR RAHMAN BIN AWF (RA)", 56, "عبدالرحمن بن عوف رضي الله عنه");
        MosqueLesson lesson57 = new MosqueLesson("INTERACTION WITH OTHERS", 57, "التواصل من الآخرين");
        MosqueLesson lesson58 = new MosqueLesson("MEETING WITH ALMIGHTY ALLAH", 58, "لقاء الله (عز وجل)");
        MosqueLesson lesson59 = new MosqueLesson("ZAKAT UPON THE CROPS OF THE EARTH", 59, "زكاة الزروع");
        MosqueLesson lesson60 = new MosqueLesson("MUTUAL CO-EXISTENCE", 60, "التعاي");
        MosqueLesson lesson61 = new MosqueLesson("ABDULLAH BIN MAS'UD (RA)", 61, "عبدالله بن مسعود رضي الله عنه");
        MosqueLesson lesson62 = new MosqueLesson("MAINTAINING SECRECY", 62, "كتمان السر");
        MosqueLesson lesson63 = new MosqueLesson("LOVE FOR THE SAKE OFALMIGHTY ALLAH", 63, "الحب في الله (عز وجل)");
        MosqueLesson lesson64 = new MosqueLesson("SOME SIGNS OF LOVE WITH", 64, "من علامات محبة رسول الله صلى الله عليه وسلم");
        MosqueLesson lesson65 = new MosqueLesson("SA'EED BIN ZAID (RA)", 65, "سعيد بن زيد رضي الله عنه");
        MosqueLesson lesson66 = new MosqueLesson("DIVORCE IS THE WORST OF THE LAWFUL THINGS", 66, "الطلاق أبغض الحلال");
        MosqueLesson lesson67 = new MosqueLesson("HAVING GOOD OPINION OF ALMIGHTY ALLAH", 67, "حسن الظن بالله تعالى");
        MosqueLesson lesson68 = new MosqueLesson("HEALTH IS WEALTH", 68, "الصحة نعمة");
        MosqueLesson lesson69 = new MosqueLesson("BE MODERATE IN YOUR WALK", 69, "واقصد في مشيك");
        MosqueLesson lesson70 = new MosqueLesson("KHADIJAH BINT KHUWAILID (RA)", 70, "أم المؤمنين خديجة بنت خويلد (رضي الله عنها)");
        MosqueLesson lesson71 = new MosqueLesson("SETTLING DISPUTES OF PEOPLE", 71, "حل الخلافات بين الناس");
        MosqueLesson lesson72 = new MosqueLesson("SEEK HELP ONLY FROMALLAH", 72, "واذا استعنت فاستعن بالله");
        MosqueLesson lesson73 = new MosqueLesson("VIRTUE OF CONSTRUCTING MOSQUE", 73, "فضل بناء المساجد");
        MosqueLesson lesson74 = new MosqueLesson("MOTHER OF THE BELIEVERS: 1AISHA (RA)", 74, "ام المؤمنين عائشة (رضي الله عنها)");
        MosqueLesson lesson75 = new MosqueLesson("SMILING IS A CHARITY", 75, "الابتسامة صدقة");
        MosqueLesson lesson76 = new MosqueLesson("OPTIMISM", 76, "الرجاء");
        MosqueLesson lesson77 = new MosqueLesson("RIGHTS OF WORKERS AND OWNER", 77, "حقوق العامل ورب العمل");
        MosqueLesson lesson78 = new MosqueLesson("OVERDOING IN DEEN (RELIGION)", 78, "الغلو في الدين");
        MosqueLesson lesson79 = new MosqueLesson("FATIMAH AL- ZAHRA (RA)", 79, "فاطمة الزهراء (رضي الله عنها)");
        MosqueLesson lesson80 = new MosqueLesson("ZAKAT (ALMS) IN SHARES", 80, "زكاة الأسهم");
        // Slot i receives lesson i + 1, so the array index is always the lesson number minus one;
        // for example, items[10] holds lesson 11, titled ABLUTION.
        items[0] = lesson1;
        items[1] = lesson2;
        items[2] = lesson3;
        items[3] = lesson4;
        items[4] = lesson5;
        items[5] = lesson6;
        items[6] = lesson7;
        items[7] = lesson8;
        items[8] = lesson9;
        items[9] = lesson10;
        items[10] = lesson11;
        items[11] = lesson12;
        items[12] = lesson13;
        items[13] = lesson14;
        items[14] = lesson15;
        items[15] = lesson16;
        items[16] = lesson17;
        items[17] = lesson18;
        items[18] = lesson19;
        items[19] = lesson20;
        items[20] = lesson21;
        items[21] = lesson22;
        items[22] = lesson23;
        items[23] = lesson24;
        items[24] = lesson25;
        items[25] = lesson26;
        items[26] = lesson27;
        items[27] = lesson28;
        items[28] = lesson29;
        items[29] = lesson30;
        items[30] = lesson31;
        items[31] = lesson32;
        items[32] = lesson33;
        items[33] = lesson34;
        items[34] = lesson35;
        items[35] = lesson36;
        items[36] = lesson37;
        items[37] = lesson38;
        items[38] = lesson39;
        items[39] = lesson40;
        items[40] = lesson41;
        items[41] = lesson42;
        items[42] = lesson43;
        items[43] = lesson44;
        items[44] = lesson45;
        items[45] = lesson46;
        items[46] = lesson47;
        items[47] = lesson48;
        items[48] = lesson49;
        items[49] = lesson50;
        items[50] = lesson51;
        items[51] = lesson52;
        items[52] = lesson53;
        items[53] = lesson54;
        items[54] = lesson55;
        items[55] = lesson56;
        items[56] = lesson57;
        items[57] = lesson58;
        items[58] = lesson59;
        items[59] = lesson60;
        items[60] = lesson61;
        items[61] = lesson62;
        items[62] = lesson63;
        items[63] = lesson64;
        items[64] = lesson65;
        items[65] = lesson66;
        items[66] = lesson67;
        items[67] = lesson68;
        items[68] = lesson69;
        items[69] = lesson70;
        items[70] = lesson71;
        items[71] = lesson72;
        items[72] = lesson73;
        items[73] = lesson74;
        items[74] = lesson75;
        items[75] = lesson76;
        items[76] = lesson77;
        items[77] = lesson78;
        items[78] = lesson79;
        items[79] = lesson80;
        // Runs after all 80 slots are filled, so the list never exposes a partially built array;
        // from here on, code reads the catalogue only through this list.
        lessons = kotlin.collections.ArraysKt.toList(items);
    }

    /**
     * Stores the arguments unchecked: the number is not range-checked and duplicate numbers are
     * not detected, so uniqueness in the catalogue depends on the literals in the static block.
     */
    public MosqueLesson(String titleEn, int number, String titleAr) {
        this.number = number;
        this.titleEn = titleEn;
        this.titleAr = titleAr;
    }

    /**
     * The name of the lesson's PDF, its number: lesson 11 is "11.pdf" in its language's folder.
     */
    public final String getFileName() {
        // The key is just the decimal form of the number, with no padding or extension: lesson 11
        // gives "11" and lesson 80 gives "80".
        return String.valueOf(number);
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check short-circuits the common case of comparing a catalogue entry with
        // itself and skips the field comparisons.
        if (this == obj) return true;
        // Also rejects null, because instanceof is false for null; the class is final, so no
        // subclass can break symmetry.
        if (!(obj instanceof MosqueLesson)) return false;
        MosqueLesson other = (MosqueLesson) obj;
        int number = other.number;
        // The number is compared first because it is the cheapest test and differs between every
        // pair of catalogue entries.
        if (this.number != number) return false;
        // Titles are compared by content, so two separately constructed instances with the same
        // number and titles are equal even though they are distinct objects.
        if (!titleEn.equals(other.titleEn)) return false;
        if (!titleAr.equals(other.titleAr)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal lessons always hash alike.
        // Integer.hashCode(n) is n itself; for lesson 11 this gives (11 * 31 + titleEn.hashCode())
        // * 31, to which the Arabic title's hash is then added.
        int h = (Integer.hashCode(number) * 31 + titleEn.hashCode()) * 31;
        // Integer overflow simply wraps around here, which is harmless for a hash code.
        return titleAr.hashCode() + h;
    }

    @Override
    public final String toString() {
        // Labels the number as "id" rather than "number"; lesson 11 prints as MosqueLesson(id=11,
        // titleEn=ABLUTION, titleAr=الوضوء).
        return new StringBuilder("MosqueLesson(id=").append(number).append(", titleEn=").append(titleEn).append(", titleAr=").append(titleAr).append(")").toString();
    }
}
