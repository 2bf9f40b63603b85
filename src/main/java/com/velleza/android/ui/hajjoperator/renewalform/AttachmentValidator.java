/*
 * Checks a picked attachment for required-ness and against the shared lists of allowed MIME types
 * and names, and returns the first matching error resource.
 */
package com.velleza.android.ui.hajjoperator.renewalform;

import android.net.Uri;

import com.velleza.android.util.EmptyResult;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AttachmentValidator {

    public static final List<String> allowedTypes = EmptyResult.ALLOWED_FILE_TYPES;


    public static final List<String> allowedExtensions = EmptyResult.ALLOWED_FILE_EXTENSIONS;

    // Returns the string resource of the validation error, or null when the attachment is acceptable.
    public static Integer validate(Uri uri, String mimeType, String fileName, boolean required) {
        // A missing uri fails only when the attachment is required; with required false and no uri
        // the result is null.
        if (required && uri == null) return 2131886525;
        // Every later check needs a uri, and all of them return the same resource.
        if (uri != null && mimeType == null) return 2131886649;
        if (uri != null && !CollectionsKt.contains((Iterable<? extends String>) allowedTypes, mimeType)) return 2131886649;
        if (uri != null && !CollectionsKt.contains(allowedExtensions, fileName)) return 2131886649;
        return null;
    }
}
