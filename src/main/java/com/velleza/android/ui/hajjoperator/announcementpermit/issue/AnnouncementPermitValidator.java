package com.velleza.android.ui.hajjoperator.announcementpermit.issue;

import android.net.Uri;

import com.velleza.android.util.EmptyResult;

import java.util.ArrayList;
import java.util.Collection;

public abstract class AnnouncementPermitValidator {
    public static final ArrayList allowedAdvertisementTypes;
    public static final ArrayList allowedMediaTypes;

    static {
        Iterable list = (Iterable) EmptyResult.advertisementTypes;
        Collection list2 = (Collection) EmptyResult.advertisementTypesExtra;
        allowedAdvertisementTypes = R7.q_2.M0(list, list2);
        Iterable list3 = (Iterable) EmptyResult.mediaTypes;
        Collection list4 = (Collection) EmptyResult.mediaTypesExtra;
        allowedMediaTypes = R7.q_2.M0(list3, list4);
    }

    // Returns the string resource of the first validation error, or null when the input is valid.
    public static Integer validateSubmission(Uri uri, String str, String str2, boolean permitRequired) {
        // A missing file is reported before any type check, so this error takes precedence over
        // the others.
        if (permitRequired && uri == null) {
            return Integer.valueOf(2131886525);
        }
        // str is tested for null before the list lookup.
        if (uri != null && str == null) {
            return Integer.valueOf(2131886649);
        }
        if (uri != null && !R7.q_2.o0(allowedAdvertisementTypes, str)) {
            return Integer.valueOf(2131886649);
        }
        // Type checks run only when a file is attached; with no file and permitRequired false, the
        // result is always null.
        if (uri == null || R7.q_2.o0(allowedMediaTypes, str2)) {
            return null;
        }
        return Integer.valueOf(2131886649);
    }
}
