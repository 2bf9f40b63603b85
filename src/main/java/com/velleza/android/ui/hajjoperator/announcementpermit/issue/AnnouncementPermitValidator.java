/*
 * Checks an announcement-permit submission in two stages. The static initializer joins two pairs
 * of lists from EmptyResult into allowedAdvertisementTypes and allowedMediaTypes.
 * validateSubmission then tests an optional Uri and two strings against those lists in a fixed
 * order and stops at the first failing check.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue;

import android.net.Uri;

import com.velleza.android.util.EmptyResult;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public abstract class AnnouncementPermitValidator {
    public static final ArrayList allowedAdvertisementTypes;
    public static final ArrayList allowedMediaTypes;

    static {
        Iterable list = (Iterable) EmptyResult.ALLOWED_FILE_TYPES;
        Collection list2 = (Collection) EmptyResult.ALLOWED_VIDEO_TYPES;
        // CollectionsKt.plus builds a new list with the items of the second collection placed
        // after those of the first, leaving both source lists unchanged.
        allowedAdvertisementTypes = (ArrayList) CollectionsKt.plus(list, list2);
        Iterable list3 = (Iterable) EmptyResult.ALLOWED_FILE_EXTENSIONS;
        Collection list4 = (Collection) EmptyResult.ALLOWED_VIDEO_EXTENSIONS;
        allowedMediaTypes = (ArrayList) CollectionsKt.plus(list3, list4);
    }

    // Returns the string resource of the first validation error, or null when the input is valid.
    public static Integer validateSubmission(Uri uri, String str, String str2, boolean permitRequired) {
        // A missing file fails only when permitRequired is set; otherwise a null uri passes every
        // later check, because each one first requires uri != null.
        if (permitRequired && uri == null) {
            return Integer.valueOf(2131886525);
        }
        // With a file present, a null str is rejected with the same resource that the list checks
        // below return.
        if (uri != null && str == null) {
            return Integer.valueOf(2131886649);
        }
        if (uri != null && !CollectionsKt.contains(allowedAdvertisementTypes, str)) {
            return Integer.valueOf(2131886649);
        }
        // Example: uri is present, str is in allowedAdvertisementTypes and str2 is absent from
        // allowedMediaTypes; the earlier checks pass, this test is false, and the method falls
        // through to the error return.
        if (uri == null || CollectionsKt.contains(allowedMediaTypes, str2)) {
            return null;
        }
        return Integer.valueOf(2131886649);
    }
}
