/*
 * Validates a chosen file against two allowed-type lists, read once from EmptyResult when the
 * class initializes. validateInput returns the first matching error resource id, or null.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue;

import android.net.Uri;

import com.velleza.android.util.EmptyResult;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WorkPermitValidationKt {

    public static final List allowedDocumentTypes;
    public static final List allowedImageTypes;

    // Returns the string resource of the validation error, or null when the input is valid.
    public static Integer validateInput(Uri uri, String documentMediaType, String imageMediaType, boolean showImageField) {
        // Checks run in order and the first hit wins. A required image with no uri gives one id;
        // with a uri, a null or unlisted document type, or an unlisted image type, gives another.
        // For example, showImageField true with a null uri returns the first id, while
        // showImageField false with a null uri returns null, since every later check needs a uri.
        return showImageField && uri == null ? Integer.valueOf(2131886525) : (uri != null && documentMediaType == null ? Integer.valueOf(2131886649) : (uri != null && !CollectionsKt.contains((Iterable) allowedDocumentTypes, documentMediaType) ? Integer.valueOf(2131886649) : (uri != null && !CollectionsKt.contains((Iterable) allowedImageTypes, imageMediaType) ? Integer.valueOf(2131886649) : null)));
    }

    static {
        EmptyResult emptyResult = EmptyResult.INSTANCE;
        allowedDocumentTypes = EmptyResult.ALLOWED_FILE_TYPES;
        allowedImageTypes = EmptyResult.ALLOWED_FILE_EXTENSIONS;
    }

}
