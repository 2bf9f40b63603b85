/*
 * Builds a three-entry defaults map under the prefix "HajjMessages_": English and Arabic lists of
 * registration messages, three strings each, and a ShowInitialPopup flag set to false.
 */
package config;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;
import java.util.List;

public abstract class HajjMessages {

    public static final HashMap defaults;
    public static final List arabicMessages;
    public static final List englishMessages;

    static {
        // Unlike the sibling classes, the prefix here is a local variable, so other code cannot
        // read it.
        String kprefix = HajjMessages.class.getSimpleName() + "_";
        arabicMessages = CollectionsKt.listOf(new String[]{"تجري صلاحية التصريح لموسم واحد فقط، مع عدم امكانية التاجيل", "الالتحاق بحملة واحدة لحج  2019  من 2019/01/1 الى  2019/03/1", "الالتزام بالتعليمات الصادر ة من الهيئة العامة للشؤون الاسلامية و الاو قاف"});
        englishMessages = CollectionsKt.listOf(new String[]{"The permit is valid for one season only, with no possibility of postponement","Hajj 2022 campaign starts from 1st Jan 2022 to 1st Mar 2022","Involve to the instructions issued by the authority"});
        // The values mix types, two lists and a Boolean, so readers of this raw HashMap must cast
        // according to the key.
        defaults = MapsKt.hashMapOf(
                new Pair(kprefix + "HajjRegistrationMessageEn", englishMessages),
                new Pair(kprefix + "HajjRegistrationMessageAr", arabicMessages),
                new Pair(kprefix + "ShowInitialPopup", Boolean.FALSE));
    }

}
