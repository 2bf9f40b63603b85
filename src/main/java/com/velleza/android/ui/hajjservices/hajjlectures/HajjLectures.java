/*
 * Holds a fixed, ordered catalogue of twelve lecture entries for a Hajj preaching programme, built
 * once when the class is first initialised and read through one public static list. Each entry
 * pairs Arabic text with an English rendering for its title and timing, then adds an Arabic group
 * heading and a list of Arabic sub-topics. The first four entries share one group heading and the
 * remaining eight share another, so code that wants each group can split on the heading text. No
 * method changes the list, so callers get the entries in the order they are declared here.
 */
package com.velleza.android.ui.hajjservices.hajjlectures;

import static java.util.Arrays.asList;

import java.util.List;

/**
 * Declared abstract and given only a static field, so it cannot be instantiated and serves as a
 * holder that callers reach as HajjLectures.lectures. Loading the class builds all twelve entries
 * at once, because the field initialiser runs during class initialisation, before the first read
 * completes. There is no lazy loading and no per-locale filtering here; each entry carries both
 * Arabic and English strings, and any choice between them happens wherever the entries are
 * displayed.
 */
public abstract class HajjLectures {

    /**
     * Arrays.asList wraps the array in a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException, while the final modifier only stops the field from being
     * reassigned. Each constructor call passes six values in one order: Arabic title, English
     * title, Arabic timing note, English timing note, Arabic group heading, then a List of Arabic
     * sub-topic strings, itself another fixed-size asList wrapper. Sub-topic counts differ between
     * entries, from three up to six, so display code must not assume a set length. The index order
     * follows the timeline of the trip, from arrival through the days of the rites to the return
     * home.
     */
    public static final List<PreachingProgram> lectures = asList(new PreachingProgram[]{
            new PreachingProgram(
                    "الحج رحلة تعبدية",
                    "Hajj is a religious journey.",
                    "اليوم الأول من وصول الحملة إلى المدينة",
                    "The first day of the campaign's arrival to the Madina.",
                    "برنامج محاضرات المدينة المنورة",
                    asList(new String[]{"الإخلاص وتجديد العهد مع الله تعالى",
                            "الاستعداد النفسي والبدني و العلمي لهذه الشعيرة العظيمة.",
                            "التوبة النصوح وشروطها.",
                            "حسن الظن بالله تعالى.",
                            "سلامة الصدر من كل الآفات.",
                            "الحاج سفير عن وطنه في هذه الرحلة الربانية."})
            ),
            new PreachingProgram(
                    "آداب زيارة النبي صلى الله عليه وسلم والمزارات الأخرى في المدينة المنورة",
                    "The etiquettes of visiting the Prophet, peace be upon him, and other landmarks in Al-Madinah Al-Munawwarah.",
                    "اليوم الثاني من وصول الحملة صباحاً",
                    "The second day of the campaign's arrival, in the morning.",
                    "برنامج محاضرات المدينة المنورة",
                    asList(new String[]{"آداب زيارة النبي صلى الله عليه وسلم.",
                            "آداب زيارة البقيع ومسجد قباء وغيرها.",
                            "فضل المدينة المنورة وأهلها."})
            ),
            new PreachingProgram(
                    "والذاكرين الله كثيرا",
                    "And those who remember Allah frequently.",
                    "اليوم الثالث من وصول الحملة",
                    "The third day of the campaign's arrival, before departure to Makkah Al-Mukarramah.",
                    "برنامج محاضرات المدينة المنورة",
                    asList(new String[]{"الذكر عبادة وقربة عظيمة.",
                            "مقام الذكر في هذه الأيام المباركة.",
                            "ألا بذكر الله تطمئن القلوب."})
            ),
            new PreachingProgram(
                    "أنواع النسك الثلاثة وما يتعلق بها من أحكام",
                    "The three types of pilgrimage rituals and their associated regulations.",
                    "قبل المغادرة إلى مكة المكرمة",
                    "Before departing to Makkah Al-Mukarramah.",
                    "برنامج محاضرات المدينة المنورة",
                    asList(new String[]{"أنواع النسك (الإفراد – التمتع – القِران).",
                            "الإحرام بأحد هذه الأنساك الثلاثة وما يتعلق به من أحكام.",
                            "التلبية= فضلها وأحكامها.",
                            "الطواف وما يتعلق به.",
                            "السعي وما يتعلق به."})
            ),
            new PreachingProgram(
                    "فضل مكة وحرمتها",
                    "The virtues of Mecca and its sanctity.",
                    "اليوم الأول من وصول الحملة صباحاً (الخامس من ذي الحجة)",
                    "The first day of the campaign's arrival, in the morning (the fifth of Dhu al-Hijjah):",
                    "برنامج محاضرات مكة المكرمة",
                    asList(new String[]{"لمحة تاريخية عن مكة المكرمة وفضائلها.",
                            "المسجد الحرام وما يتعلق به من أحكام وآداب.",
                            "الإكثار من ذكر الله تعالى."})
            ),
            new PreachingProgram(
                    "فضل الحج وأخلاق الحاج",
                    "The virtues of Hajj and the ethics of the pilgrim.",
                    "اليوم الثاني من وصول الحملة مساء (السادس من ذي الحجة)",
                    "The second day of the campaign's arrival, in the evening (the sixth of Dhu al-Hijjah):",
                    "برنامج محاضرات مكة المكرمة",
                    asList(new String[]{"الحج المبرور ليس له جزاء إلا الجنة.",
                            "تأملات في قوله تعالى= (الْحَجُّ أَشْهُرٌ مَّعْلُومَاتٌ فَمَن فَرَضَ فِيهِنَّ الْحَجَّ فَلاَ رَفَثَ وَلاَ فُسُوقَ وَلاَ جِدَالَ فِي الْحَجِّ ...).",
                            "الحاج سفير عن أهله و وطنه."})
            ),
            new PreachingProgram(
                    "أعمال يوم التروية",
                    "The rituals of the Day of Tarwiyah.",
                    "السابع من ذي الحجة",
                    "The seventh of Dhu al-Hijjah",
                    "برنامج محاضرات مكة المكرمة",
                    asList(new String[]{"يوم التروية وما يتعلق به من أحكام.",
                            "مكان إحرام الحاج المقيم في مكة.",
                            "التذكير بالإحرام وواجباته وسننه ومستحباته ومباحاته ومحظوراته.",
                            "التذكير بأعمال الحج."})
            ),
            new PreachingProgram(
                    "التذكير بأعمال يوم التروية ويوم عرفة",
                    "Reminder of the rituals of the Day of Tarwiyah and the Day of Arafat.",
                    "اليوم الثامن من ذي الحجة (يوم التروية)",
                    "The eighth of Dhu al-Hijjah (the Day of Tarwiyah):",
                    "برنامج محاضرات مكة المكرمة",
                    asList(new String[]{"التذكير بأعمال يوم التروية وما يتعلق به من أحكام.",
                            "يوم عرفة وما يتعلق به من أحكام.",
                            "الإحرام وواجباته ومحظوراته.",
                            "فضائل الذكر."})
            ),
            new PreachingProgram(
                    "الحج عرفة",
                    "Hajj at Arafat.",
                    "اليوم التاسع من ذي الحجة (يوم عرفة)",
                    "The ninth of Dhu al-Hijjah (the Day of Arafat)",
                    "برنامج محاضرات مكة المكرمة",
                    asList(new String[]{"فضل يوم عرفة.",
                            "التذكير بالتلبية وفضلها.",
                            "أفضل الدعاء دعاء يوم عرفة.",
                            "حفظ الجوارح وسلامة الصدر.",
                            "التذكير بحكم المبيت في مزدلفة وما يتعلق به من أحكام.",
                            "وقفات مع قوله تعالى= '(ثُمَّ أَفِيضُوا مِنْ حَيْثُ أَفَاضَ النَّاسُ وَاسْتَغْفِرُوا اللَّهَ إِنَّ اللَّهَ غَفُورٌ رَحِيمٌ)'"})
            ),
            new PreachingProgram(
                    "أعمال يوم النحر",
                    "Rituals of the Day of Sacrifice.",
                    "العاشر من ذي الحجة",
                    "The tenth of Dhu al-Hijjah:",
                    "برنامج محاضرات مكة المكرمة",
                    asList(new String[]{"رمي جمرة العقبة الكبرى وما يتعلق به من أحكام.",
                            "التذكير بالهدي وما يتعلق به من أحكام.",
                            "التحلل الأصغر من الإحرام وما يتعلق به من أحكام.",
                            "طواف الإفاضة وما يتعلق به من أحكام."})
            ),
            new PreachingProgram(
                    "أعمال أيام التشريق",
                    "Acts of worship during the Days of Tashreeq.",
                    "أيام التشريق",
                    "Days of Tashreeq",
                    "برنامج محاضرات مكة المكرمة",
                    asList(new String[]{"المبيت في منى وما يتعلق به من أحكام.",
                            "رمي الجمرات وما يتعلق به من أحكام.",
                            "فضل التكبير.",
                            "طواف الوداع وما يتعلق به من أحكام."})
            ),
            new PreachingProgram(
                    "ثم استقاموا",
                    "Then they uphold righteousness.",
                    "قبل الرجوع إلى أرض الوطن",
                    "Before returning to the homeland.",
                    "برنامج محاضرات مكة المكرمة",
                    asList(new String[]{"الحج مطهرة للنفس.",
                            "المداومة على الذكر والاستغفار.",
                            "وسائل المداومة على العمل الصالح.",
                            "وجوب شكر النعم بعد تمام فريضة الحج."})
            )
    });

}
