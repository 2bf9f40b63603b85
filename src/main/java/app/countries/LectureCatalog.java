/*
 * Builds a fixed, in-memory catalog of 63 video lectures once and exposes it through one static
 * field. create() fills four local lists with Lecture objects and hands them, in a set order, to
 * the LectureGroups constructor. Every Lecture gets nine positional arguments: a running integer
 * (1 to 63, rising by one across the four lists in the order they are built), an English/Arabic
 * pair of strings, a second English/Arabic pair, a watch URL, the video id that the URL carries in
 * its v parameter, and a final English/Arabic pair that some groups leave null. All data is
 * literal, with no file or network access, so changing the catalog means editing this code and
 * rebuilding.
 */
package app.countries;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.List;


/**
 * Declared abstract while having no abstract members, so the class acts only as a holder for the
 * static catalog field and cannot be instantiated with new. Subclasses could still be declared,
 * because the class is abstract rather than final.
 */
public abstract class LectureCatalog {

    /**
     * Set once by create() while the class is being initialized, which the JVM does at most once
     * per class loader and publishes to all threads once that step finishes, so readers need no
     * locking to see the full object. Each read returns the same LectureGroups reference, and
     * final stops the field from being reassigned but not the object it points to from changing.
     * If create() threw during that step, the first access would fail with
     * ExceptionInInitializerError and later accesses with NoClassDefFoundError.
     */
    public static final LectureGroups catalog = create();

    /**
     * Works in two steps: it builds four lists of Lecture objects, one local variable each, and
     * then passes all four to the LectureGroups constructor. The integers run without a gap from 1
     * to 63 across the lists in the order they appear, so a new entry added at the end would take
     * 64 to keep that pattern. The lists use raw List types, so the compiler does not check what
     * they hold. If a non-Lecture object were added, it would only fail where a caller casts the
     * element.
     */
    private static LectureGroups create() {
        // This group has a single entry, built through CollectionsKt.listOf rather than
        // ArraysKt.toList like the other three. Its last two arguments are null, so
        // anything reading the series labels has to accept null for this group.
        List albaitPrograms = CollectionsKt.listOf(
                new Lecture(
                        1,
                        "\"Al Bait Al Emirati\" program",
                        "البيت الإماراتي",
                        "House Blessing Duaa",
                        "دعاء بركة الدار",
                        "https://www.youtube.com/watch?v=BhmJJEG8OWs",
                        "BhmJJEG8OWs",
                        null,
                        null
                )
        );

        // Holds 14 entries, ids 2 to 15. Unlike the later groups, the second argument varies
        // inside this one: entries 2 to 8 share one value, 9 to 12 share another, and 13, 14 and
        // 15 each have their own. The eighth argument takes only three distinct values, so
        // grouping by the second argument and grouping by the eighth give different splits. For
        // example, entries 14 and 15 carry the same eighth argument as entries 2 to 8 but
        // different second arguments. In entries 13 to 15 the fourth and fifth arguments repeat
        // the second and third word for word.
        List lectureSeries = ArraysKt.toList(new Lecture[]{
                new Lecture(
                        2,
                        "Zayed’s grandchildren",
                        "أحفاد زايد",
                        "With Young Preacher: benevolence is Responsibility",
                        "مع الواعظ الصغير: برنا أمانة",
                        "https://www.youtube.com/watch?v=lF8QxqtP6D8",
                        "lF8QxqtP6D8",
                        "Young Preacher Series",
                        "سلسلة الواعظ الصغير"

                ),
                new Lecture(
                        3,
                        "Zayed’s grandchildren",
                        "أحفاد زايد",
                        "With Young Preacher: Steps of Pray",
                        "مع الواعظ الصغير: صفة الصلاة",
                        "https://www.youtube.com/watch?v=uWqmxKZY3OE",
                        "uWqmxKZY3OE",
                        "Young Preacher Series",
                        "سلسلة الواعظ الصغير"
                ),
                new Lecture(
                        4,
                        "Zayed’s grandchildren",
                        "أحفاد زايد",
                        "With Young Preacher: Steps of Ablution",
                        "مع الواعظ الصغير: صفة الوضوء",
                        "https://www.youtube.com/watch?v=mLnGLDspL3g",
                        "mLnGLDspL3g",
                        "Young Preacher Series",
                        "سلسلة الواعظ الصغير"
                ),
                new Lecture(
                        5,
                        "Zayed’s grandchildren",
                        "أحفاد زايد",
                        "With Young Preacher: Eid al-Adha",
                        "مع الواعظ الصغير: عيد الأضحى المبارك",
                        "https://www.youtube.com/watch?v=QRZXK0qibro",
                        "QRZXK0qibro",
                        "Young Preacher Series",
                        "سلسلة الواعظ الصغير"
                ),
                new Lecture(
                        6,
                        "Zayed’s grandchildren",
                        "أحفاد زايد",
                        "With Young Preacher: Al-Fatiha",
                        "مع الواعظ الصغير: سورة الفاتحة",
                        "https://www.youtube.com/watch?v=Tpkb2IjsyD4",
                        "Tpkb2IjsyD4",
                        "Young Preacher Series",
                        "سلسلة الواعظ الصغير"
                ),
                new Lecture(
                        7,
                        "Zayed’s grandchildren",
                        "أحفاد زايد",
                        "With Young Preacher: Best Days in Life",
                        "مع الواعظ الصغير: خير أيام الدنيا",
                        "https://www.youtube.com/watch?v=pzYbgXiZZys",
                        "pzYbgXiZZys",
                        "Young Preacher Series",
                        "سلسلة الواعظ الصغير"
                ),
                new Lecture(
                        8,
                        "Zayed’s grandchildren",
                        "أحفاد زايد",
                        "With Young Preacher: Crescent of Good and Safety",
                        "مع الواعظ الصغير: هلال الخير والأمان",
                        "https://www.youtube.com/watch?v=8WeFToXhkUE",
                        "8WeFToXhkUE",
                        "Young Preacher Series",
                        "سلسلة الواعظ الصغير"
                ),
                new Lecture(
                        9,
                        "Bedtime Stories",
                        "قصص ما قبل النوم",
                        "Why They run from me?",
                        "لم يهربون مني؟",
                        "https://www.youtube.com/watch?v=6dmZAvdNrTg",
                        "6dmZAvdNrTg",
                        "Bedtime stories",
                        "قصص ما قبل النوم"
                ),
                new Lecture(
                        10,
                        "Bedtime Stories",
                        "قصص ما قبل النوم",
                        "Why I do not have something like it?",
                        "لماذا لا أملك مثلها؟",
                        "https://www.youtube.com/watch?v=TGB3VBxk6_8",
                        "TGB3VBxk6_8",
                        "Bedtime stories",
                        "قصص ما قبل النوم"
                ),
                new Lecture(
                        11,
                        "Bedtime Stories",
                        "قصص ما قبل النوم",
                        "It is mine",
                        "إنه لي",
                        "https://www.youtube.com/watch?v=eeET4ioGCrY",
                        "eeET4ioGCrY",
                        "Bedtime stories",
                        "قصص ما قبل النوم"
                ),
                new Lecture(
                        12,
                        "Bedtime Stories",
                        "قصص ما قبل النوم",
                        "Do we wish the best for them",
                        "هل نحب لهم الخير",
                        "https://www.youtube.com/watch?v=Pc_Nkvlym6E",
                        "Pc_Nkvlym6E",
                        "Bedtime stories",
                        "قصص ما قبل النوم"
                ),
                new Lecture(
                        13,
                        "Let’s read the Prophet’s Story (PBUH)",
                        "معًا لنقرأ سيرة الرسول صلى الله عليه وسلم",
                        "Let’s read the Prophet’s Story (PBUH)",
                        "معًا لنقرأ سيرة الرسول صلى الله عليه وسلم",
                        "https://www.youtube.com/watch?v=_hDGpknpo8Q",
                        "_hDGpknpo8Q",
                        "General lectures",
                        "محاضرات عامة"
                ),
                new Lecture(
                        14,
                        "Lecture with Young Preacher, Lina Yousef Noor",
                        "حاضرة بعنوان: بر الوالدين مع الواعظة الصغيرة لينا يوسف نور",
                        "Lecture with Young Preacher, Lina Yousef Noor",
                        "حاضرة بعنوان: بر الوالدين مع الواعظة الصغيرة لينا يوسف نور",
                        "https://www.youtube.com/watch?v=GYCZe7m6HH0",
                        "GYCZe7m6HH0",
                        "Young Preacher Series",
                        "سلسلة الواعظ الصغير"
                ),
                new Lecture(
                        15,
                        "Best Friend is the Honest Friend Lecture with Young Preacher, Mariam Tariq Saleh",
                        "موعظة بعنوان: صديقك من صدقك مع الواعظة الصغيرة مريم طارق صالح",
                        "Best Friend is the Honest Friend Lecture with Young Preacher, Mariam Tariq Saleh",
                        "موعظة بعنوان: صديقك من صدقك مع الواعظة الصغيرة مريم طارق صالح",
                        "https://www.youtube.com/watch?v=mnUf_eNzvfI",
                        "mnUf_eNzvfI",
                        "Young Preacher Series",
                        "سلسلة الواعظ الصغير"
                )
        });

        // Holds 38 entries, ids 16 to 53, and all of them share the same second and third
        // arguments. By their fourth argument they form three runs: ids 16 to 25 (ten entries), 26
        // to 34 (nine) and 35 to 53 (nineteen). Each run shares one list parameter value in its
        // URLs, and only the first entry of each run leaves out the index parameter. The eighth
        // and ninth arguments do not always match the fourth and fifth exactly. For example, "Best
        // Centuries program" differs in case from "Best Centuries Program", so an exact string
        // comparison between those positions fails.
        List religiousKnowledge = ArraysKt.toList(new Lecture[]{
                new Lecture(
                        16,
                        "Religious Knowledge",
                        "معارف دينية",
                        "Best Centuries Program",
                        "برنامج خير القرون",
                        "https://www.youtube.com/watch?v=g-CEUxKP_oM&list=PLGgBajBAYq9BJdl0hKpi-0edsugyiYGBB",
                        "g-CEUxKP_oM",
                        "Best Centuries program",
                        "برنامج خير القرون"
                ),
                new Lecture(
                        17,
                        "Religious Knowledge",
                        "معارف دينية",
                        "Best Centuries Program",
                        "برنامج خير القرون",
                        "https://www.youtube.com/watch?v=Ezsd79QMldk&list=PLGgBajBAYq9BJdl0hKpi-0edsugyiYGBB&index=2",
                        "Ezsd79QMldk",
                        "Best Centuries program",
                        "برنامج خير القرون"
                ),
                new Lecture(
                        18,
                        "Religious Knowledge",
                        "معارف دينية",
                        "Best Centuries Program",
                        "برنامج خير القرون",
                        "https://www.youtube.com/watch?v=fcgluckA5h0&list=PLGgBajBAYq9BJdl0hKpi-0edsugyiYGBB&index=3",
                        "fcgluckA5h0",
                        "Best Centuries program",
                        "برنامج خير القرون"
                ),
                new Lecture(
                        19,
                        "Religious Knowledge",
                        "معارف دينية",
                        "Best Centuries Program",
                        "برنامج خير القرون",
                        "https://www.youtube.com/watch?v=_HUMXrnKgRE&list=PLGgBajBAYq9BJdl0hKpi-0edsugyiYGBB&index=4",
                        "_HUMXrnKgRE",
                        "Best Centuries program",
                        "برنامج خير القرون"
                ),
                new Lecture(
                        20,
                        "Religious Knowledge",
                        "معارف دينية",
                        "Best Centuries Program",
                        "برنامج خير القرون",
                        "https://www.youtube.com/watch?v=gvtU0AS8hck&list=PLGgBajBAYq9BJdl0hKpi-0edsugyiYGBB&index=5",
                        "gvtU0AS8hck",
                        "Best Centuries program",
                        "برنامج خير القرون"
                ),
                new Lecture(
                        21,
                        "Religious Knowledge",
                        "معارف دينية",
                        "Best Centuries Program",
                        "برنامج خير القرون",
                        "https://www.youtube.com/watch?v=MKgXstK0Od8&list=PLGgBajBAYq9BJdl0hKpi-0edsugyiYGBB&index=6",
                        "MKgXstK0Od8",
                        "Best Centuries program",
                        "برنامج خير القرون"
                ),
                new Lecture(
                        22,
                        "Religious Knowledge",
                        "معارف دينية",
                        "Best Centuries Program",
                        "برنامج خير القرون",
                        "https://www.youtube.com/watch?v=Fi9KnNSazhk&list=PLGgBajBAYq9BJdl0hKpi-0edsugyiYGBB&index=7",
                        "Fi9KnNSazhk",
                        "Best Centuries program",
                        "برنامج خير القرون"
                ),
                new Lecture(
                        23,
                        "Religious Knowledge",
                        "معارف دينية",
                        "Best Centuries Program",
                        "برنامج خير القرون",
                        "https://www.youtube.com/watch?v=wduExoAKW64&list=PLGgBajBAYq9BJdl0hKpi-0edsugyiYGBB&index=8",
                        "wduExoAKW64",
                        "Best Centuries program",
                        "برنامج خير القرون"
                ),
                new Lecture(
                        24,
                        "Religious Knowledge",
                        "معارف دينية",
                        "Best Centuries Program",
                        "برنامج خير القرون",
                        "https://www.youtube.com/watch?v=hO4rnwwginY&list=PLGgBajBAYq9BJdl0hKpi-0edsugyiYGBB&index=9",
                        "hO4rnwwginY",
                        "Best Centuries program",
                        "برنامج خير القرون"
                ),
                new Lecture(
                        25,
                        "Religious Knowledge",
                        "معارف دينية",
                        "Best Centuries Program",
                        "برنامج خير القرون",
                        "https://www.youtube.com/watch?v=AyyVP9K4zic&list=PLGgBajBAYq9BJdl0hKpi-0edsugyiYGBB&index=10",
                        "AyyVP9K4zic",
                        "Best Centuries program",
                        "برنامج خير القرون"
                ),
                new Lecture(
                        26,
                        "Religious Knowledge",
                        "معارف دينية",
                        "Glimpse of Quranic studies Program",
                        "برنامج ومضات من علوم القرآن",
                        "https://www.youtube.com/watch?v=kaX5dNosD9M&list=PLGgBajBAYq9CEJDKbRJGwYdmWyW1fiFjD",
                        "kaX5dNosD9M",
                        "Glimpse of Quranic studies program",
                        "ومضات من علوم القرآن"
                ),
                new Lecture(
                        27,
                        "Religious Knowledge",
                        "معارف دينية",
                        "Glimpse of Quranic studies Program",
                        "برنامج ومضات من علوم القرآن",
                        "https://www.youtube.com/watch?v=bllbTbPVRJc&list=PLGgBajBAYq9CEJDKbRJGwYdmWyW1fiFjD&index=2",
                        "bllbTbPVRJc",
                        "Glimpse of Quranic studies program",
                        "ومضات من علوم القرآن"
                ),
                new Lecture(
                        28,
                        "Religious Knowledge",
                        "معارف دينية",
                        "Glimpse of Quranic studies Program",
                        "برنامج ومضات من علوم القرآن",
                        "https://www.youtube.com/watch?v=j3WY7PmhZw0&list=PLGgBajBAYq9CEJDKbRJGwYdmWyW1fiFjD&index=3",
                        "j3WY7PmhZw0",
                        "Glimpse of Quranic studies program",
                        "ومضات من علوم القرآن"
                ),
                new Lecture(
                        29,
                        "Religious Knowledge",
                        "معارف دينية",
                        "Glimpse of Quranic studies Program",
                        "برنامج ومضات من علوم القرآن",
                        "https://www.youtube.com/watch?v=bCIzzGc1mf4&list=PLGgBajBAYq9CEJDKbRJGwYdmWyW1fiFjD&index=4",
                        "bCIzzGc1mf4",
                        "Glimpse of Quranic studies program",
                        "ومضات من علوم القرآن"
                ),
                new Lecture(
                        30,
                        "Religious Knowledge",
                        "معارف دينية",
                        "Glimpse of Quranic studies Program",
                        "برنامج ومضات من علوم القرآن",
                        "https://www.youtube.com/watch?v=jnlds-v0NmE&list=PLGgBajBAYq9CEJDKbRJGwYdmWyW1fiFjD&index=5",
                        "jnlds-v0NmE",
                        "Glimpse of Quranic studies program",
                        "ومضات من علوم القرآن"
                ),
                new Lecture(
                        31,
                        "Religious Knowledge",
                        "معارف دينية",
                        "Glimpse of Quranic studies Program",
                        "برنامج ومضات من علوم القرآن",
                        "https://www.youtube.com/watch?v=TqPsNQ-S3Cc&list=PLGgBajBAYq9CEJDKbRJGwYdmWyW1fiFjD&index=6",
                        "TqPsNQ-S3Cc",
                        "Glimpse of Quranic studies program",
                        "ومضات من علوم القرآن"
                ),
                new Lecture(
                        32,
                        "Religious Knowledge",
                        "معارف دينية",
                        "Glimpse of Quranic studies Program",
                        "برنامج ومضات من علوم القرآن",
                        "https://www.youtube.com/watch?v=6MA3DgcO32M&list=PLGgBajBAYq9CEJDKbRJGwYdmWyW1fiFjD&index=7",
                        "6MA3DgcO32M",
                        "Glimpse of Quranic studies program",
                        "ومضات من علوم القرآن"
                ),
                new Lecture(
                        33,
                        "Religious Knowledge",
                        "معارف دينية",
                        "Glimpse of Quranic studies Program",
                        "برنامج ومضات من علوم القرآن",
                        "https://www.youtube.com/watch?v=kGt5cFaDswc&list=PLGgBajBAYq9CEJDKbRJGwYdmWyW1fiFjD&index=8",
                        "kGt5cFaDswc",
                        "Glimpse of Quranic studies program",
                        "ومضات من علوم القرآن"
                ),
                new Lecture(
                        34,
                        "Religious Knowledge",
                        "معارف دينية",
                        "Glimpse of Quranic studies Program",
                        "برنامج ومضات من علوم القرآن",
                        "https://www.youtube.com/watch?v=APSSlHjiZF4&list=PLGgBajBAYq9CEJDKbRJGwYdmWyW1fiFjD&index=9",
                        "APSSlHjiZF4",
                        "Glimpse of Quranic studies program",
                        "ومضات من علوم القرآن"
                ),
                new Lecture(
                        35,
                        "Religious Knowledge",
                        "معارف دينية",
                        "A guidance for mankind program",
                        "برنامج هدى للناس",
                        "https://www.youtube.com/watch?v=Ayj8hU-Yxyo&list=PLGgBajBAYq9C0fFr5K9u79uvOQ8ba09qx",
                        "Ayj8hU-Yxyo",
                        "A guidance for mankind program",
                        "برنامج هدى للناس"
                ),
                new Lecture(
                        36,
                        "Religious Knowledge",
                        "معارف دينية",
                        "A guidance for mankind program",
                        "برنامج هدى للناس",
                        "https://www.youtube.com/watch?v=L_b9Dvq69a0&list=PLGgBajBAYq9C0fFr5K9u79uvOQ8ba09qx&index=2",
                        "L_b9Dvq69a0",
                        "A guidance for mankind program",
                        "برنامج هدى للناس"
                ),
                new Lecture(
                        37,
                        "Religious Knowledge",
                        "معارف دينية",
                        "A guidance for mankind program",
                        "برنامج هدى للناس",
                        "https://www.youtube.com/watch?v=Y0aVeRpsZuA&list=PLGgBajBAYq9C0fFr5K9u79uvOQ8ba09qx&index=3",
                        "Y0aVeRpsZuA",
                        "A guidance for mankind program",
                        "برنامج هدى للناس"
                ),
                new Lecture(
                        38,
                        "Religious Knowledge",
                        "معارف دينية",
                        "A guidance for mankind program",
                        "برنامج هدى للناس",
                        "https://www.youtube.com/watch?v=oVRTxdQKoyM&list=PLGgBajBAYq9C0fFr5K9u79uvOQ8ba09qx&index=4",
                        "oVRTxdQKoyM",
                        "A guidance for mankind program",
                        "برنامج هدى للناس"
                ),
                new Lecture(
                        39,
                        "Religious Knowledge",
                        "معارف دينية",
                        "A guidance for mankind program",
                        "برنامج هدى للناس",
                        "https://www.youtube.com/watch?v=FuyTPEICIlg&list=PLGgBajBAYq9C0fFr5K9u79uvOQ8ba09qx&index=5",
                        "FuyTPEICIlg",
                        "A guidance for mankind program",
                        "برنامج هدى للناس"
                ),
                new Lecture(
                        40,
                        "Religious Knowledge",
                        "معارف دينية",
                        "A guidance for mankind program",
                        "برنامج هدى للناس",
                        "https://www.youtube.com/watch?v=Av9bxMO-sOw&list=PLGgBajBAYq9C0fFr5K9u79uvOQ8ba09qx&index=6",
                        "Av9bxMO-sOw",
                        "A guidance for mankind program",
                        "برنامج هدى للناس"
                ),
                new Lecture(
                        41,
                        "Religious Knowledge",
                        "معارف دينية",
                        "A guidance for mankind program",
                        "برنامج هدى للناس",
                        "https://www.youtube.com/watch?v=gggW3g9sEyU&list=PLGgBajBAYq9C0fFr5K9u79uvOQ8ba09qx&index=7",
                        "gggW3g9sEyU",
                        "A guidance for mankind program",
                        "برنامج هدى للناس"
                ),
                new Lecture(
                        42,
                        "Religious Knowledge",
                        "معارف دينية",
                        "A guidance for mankind program",
                        "برنامج هدى للناس",
                        "https://www.youtube.com/watch?v=axRz-JMLQOI&list=PLGgBajBAYq9C0fFr5K9u79uvOQ8ba09qx&index=8",
                        "axRz-JMLQOI",
                        "A guidance for mankind program",
                        "برنامج هدى للناس"
                ),
                new Lecture(
                        43,
                        "Religious Knowledge",
                        "معارف دينية",
                        "A guidance for mankind program",
                        "برنامج هدى للناس",
                        "https://www.youtube.com/watch?v=nqH6MFKnPz4&list=PLGgBajBAYq9C0fFr5K9u79uvOQ8ba09qx&index=9",
                        "nqH6MFKnPz4",
                        "A guidance for mankind program",
                        "برنامج هدى للناس"
                ),
                new Lecture(
                        44,
                        "Religious Knowledge",
                        "معارف دينية",
                        "A guidance for mankind program",
                        "برنامج هدى للناس",
                        "https://www.youtube.com/watch?v=0yrhtZFoLXU&list=PLGgBajBAYq9C0fFr5K9u79uvOQ8ba09qx&index=10",
                        "0yrhtZFoLXU",
                        "A guidance for mankind program",
                        "برنامج هدى للناس"
                ),
                new Lecture(
                        45,
                        "Religious Knowledge",
                        "معارف دينية",
                        "A guidance for mankind program",
                        "برنامج هدى للناس",
                        "https://www.youtube.com/watch?v=K67lHmojpn4&list=PLGgBajBAYq9C0fFr5K9u79uvOQ8ba09qx&index=11",
                        "K67lHmojpn4",
                        "A guidance for mankind program",
                        "برنامج هدى للناس"
                ),
                new Lecture(
                        46,
                        "Religious Knowledge",
                        "معارف دينية",
                        "A guidance for mankind program",
                        "برنامج هدى للناس",
                        "https://www.youtube.com/watch?v=K67lHmojpn4&list=PLGgBajBAYq9C0fFr5K9u79uvOQ8ba09qx&index=11",
                        "K67lHmojpn4",
                        "A guidance for mankind program",
                        "برنامج هدى للناس"
                ),
                new Lecture(
                        47,
                        "Religious Knowledge",
                        "معارف دينية",
                        "A guidance for mankind program",
                        "برنامج هدى للناس",
                        "https://www.youtube.com/watch?v=zsqXr5up4cs&list=PLGgBajBAYq9C0fFr5K9u79uvOQ8ba09qx&index=12",
                        "zsqXr5up4cs",
                        "A guidance for mankind program",
                        "برنامج هدى للناس"
                ),
                new Lecture(
                        48,
                        "Religious Knowledge",
                        "معارف دينية",
                        "A guidance for mankind program",
                        "برنامج هدى للناس",
                        "https://www.youtube.com/watch?v=D0PYogAGauA&list=PLGgBajBAYq9C0fFr5K9u79uvOQ8ba09qx&index=13",
                        "D0PYogAGauA",
                        "A guidance for mankind program",
                        "برنامج هدى للناس"
                ),
                new Lecture(
                        49,
                        "Religious Knowledge",
                        "معارف دينية",
                        "A guidance for mankind program",
                        "برنامج هدى للناس",
                        "https://www.youtube.com/watch?v=O6OmzGckCJg&list=PLGgBajBAYq9C0fFr5K9u79uvOQ8ba09qx&index=14",
                        "O6OmzGckCJg",
                        "A guidance for mankind program",
                        "برنامج هدى للناس"
                ),
                new Lecture(
                        50,
                        "Religious Knowledge",
                        "معارف دينية",
                        "A guidance for mankind program",
                        "برنامج هدى للناس",
                        "https://www.youtube.com/watch?v=_68TtxIGnQg&list=PLGgBajBAYq9C0fFr5K9u79uvOQ8ba09qx&index=15",
                        "_68TtxIGnQg",
                        "A guidance for mankind program",
                        "برنامج هدى للناس"
                ),
                new Lecture(
                        51,
                        "Religious Knowledge",
                        "معارف دينية",
                        "A guidance for mankind program",
                        "برنامج هدى للناس",
                        "https://www.youtube.com/watch?v=7Hhq4DQukm8&list=PLGgBajBAYq9C0fFr5K9u79uvOQ8ba09qx&index=16",
                        "7Hhq4DQukm8",
                        "A guidance for mankind program",
                        "برنامج هدى للناس"
                ),
                new Lecture(
                        52,
                        "Religious Knowledge",
                        "معارف دينية",
                        "A guidance for mankind program",
                        "برنامج هدى للناس",
                        "https://www.youtube.com/watch?v=WavOCue1GyI&list=PLGgBajBAYq9C0fFr5K9u79uvOQ8ba09qx&index=17",
                        "WavOCue1GyI",
                        "A guidance for mankind program",
                        "برنامج هدى للناس"
                ),
                new Lecture(
                        53,
                        "Religious Knowledge",
                        "معارف دينية",
                        "A guidance for mankind program",
                        "برنامج هدى للناس",
                        "https://www.youtube.com/watch?v=ZFFejuHRsF4&list=PLGgBajBAYq9C0fFr5K9u79uvOQ8ba09qx&index=18",
                        "ZFFejuHRsF4",
                        "A guidance for mankind program",
                        "برنامج هدى للناس"
                )
        });


        // Holds ten entries, ids 54 to 63. Their second through fifth arguments are identical, and
        // their eighth and ninth are null in every entry, so entries here differ only by id, URL
        // and video id. Together with the single-entry group above, this group holds every null in
        // the catalog. Any code that displays, sorts or groups by those last two values has to
        // handle null for both groups. All ten URLs share one list parameter value, and only the
        // first entry leaves out the index parameter.
        List consolationList = ArraysKt.toList(new Lecture[]{
                new Lecture(
                        54,
                        "Consolation",
                        "مواساة",
                        "Call upon Me, I will answer you",
                        "ادعوني أستجب لكم",
                        "https://www.youtube.com/watch?v=_LyfIGt_GII&list=PLGgBajBAYq9AZDfrC-S5iDlUCvyqFfRO-",
                        "_LyfIGt_GII",
                        null,
                        null
                ),
                new Lecture(
                        55,
                        "Consolation",
                        "مواساة",
                        "Call upon Me, I will answer you",
                        "ادعوني أستجب لكم",
                        "https://www.youtube.com/watch?v=nhc7X-qjrd4&list=PLGgBajBAYq9AZDfrC-S5iDlUCvyqFfRO-&index=2",
                        "nhc7X-qjrd4",
                        null,
                        null
                ),
                new Lecture(
                        56,
                        "Consolation",
                        "مواساة",
                        "Call upon Me, I will answer you",
                        "ادعوني أستجب لكم",
                        "https://www.youtube.com/watch?v=OSh-LC4FTko&list=PLGgBajBAYq9AZDfrC-S5iDlUCvyqFfRO-&index=3",
                        "OSh-LC4FTko",
                        null,
                        null
                ),
                new Lecture(
                        57,
                        "Consolation",
                        "مواساة",
                        "Call upon Me, I will answer you",
                        "ادعوني أستجب لكم",
                        "https://www.youtube.com/watch?v=KKIlRuK4Ycc&list=PLGgBajBAYq9AZDfrC-S5iDlUCvyqFfRO-&index=4",
                        "KKIlRuK4Ycc",
                        null,
                        null
                ),
                new Lecture(
                        58,
                        "Consolation",
                        "مواساة",
                        "Call upon Me, I will answer you",
                        "ادعوني أستجب لكم",
                        "https://www.youtube.com/watch?v=Y23Oec06Blg&list=PLGgBajBAYq9AZDfrC-S5iDlUCvyqFfRO-&index=7",
                        "Y23Oec06Blg",
                        null,
                        null
                ),
                new Lecture(
                        59,
                        "Consolation",
                        "مواساة",
                        "Call upon Me, I will answer you",
                        "ادعوني أستجب لكم",
                        "https://www.youtube.com/watch?v=UD3pvjrnLJE&list=PLGgBajBAYq9AZDfrC-S5iDlUCvyqFfRO-&index=8",
                        "UD3pvjrnLJE",
                        null,
                        null
                ),
                new Lecture(
                        60,
                        "Consolation",
                        "مواساة",
                        "Call upon Me, I will answer you",
                        "ادعوني أستجب لكم",
                        "https://www.youtube.com/watch?v=QtUVrcGAw5E&list=PLGgBajBAYq9AZDfrC-S5iDlUCvyqFfRO-&index=9",
                        "QtUVrcGAw5E",
                        null,
                        null
                ),
                new Lecture(
                        61,
                        "Consolation",
                        "مواساة",
                        "Call upon Me, I will answer you",
                        "ادعوني أستجب لكم",
                        "https://www.youtube.com/watch?v=mjsxT39oxbA&list=PLGgBajBAYq9AZDfrC-S5iDlUCvyqFfRO-&index=12",
                        "mjsxT39oxbA",
                        null,
                        null
                ),
                new Lecture(
                        62,
                        "Consolation",
                        "مواساة",
                        "Call upon Me, I will answer you",
                        "ادعوني أستجب لكم",
                        "https://www.youtube.com/watch?v=mU6TCQmLZpE&list=PLGgBajBAYq9AZDfrC-S5iDlUCvyqFfRO-&index=13",
                        "mU6TCQmLZpE",
                        null,
                        null
                ),
                new Lecture(
                        63,
                        "Consolation",
                        "مواساة",
                        "Call upon Me, I will answer you",
                        "ادعوني أستجب لكم",
                        "https://www.youtube.com/watch?v=ecG0fOjNMjY&list=PLGgBajBAYq9AZDfrC-S5iDlUCvyqFfRO-&index=14",
                        "ecG0fOjNMjY",
                        null,
                        null
                )
        });


        // Passes the four lists positionally, so their order here has to match the order of the
        // LectureGroups constructor parameters. All four are raw List values, so swapping two of
        // them would still compile and would only show up as lectures in the wrong group. The
        // total is 1 + 14 + 38 + 10 = 63 entries. No local reference to the lists stays behind
        // once create() returns, so from then on they can be reached only through the returned
        // object.
        return new LectureGroups(

                albaitPrograms,
                lectureSeries,
                religiousKnowledge,
                consolationList
        );
    }


}
