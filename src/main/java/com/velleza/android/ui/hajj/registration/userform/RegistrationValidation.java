package com.velleza.android.ui.hajj.registration.userform;

import android.net.Uri;

import com.velleza.android.R;
import com.velleza.android.util.EmptyResult;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class RegistrationValidation {

    /**
     * Checked against the file's MIME type.
     */
    public static final List allowedValuesPrimary = EmptyResult.ALLOWED_FILE_TYPES;

    /**
     * Checked against the file's extension.
     */
    public static final List allowedValuesSecondary = EmptyResult.ALLOWED_FILE_EXTENSIONS;

    // Returns an error string resource for the picked file, or null when it is valid.
    // A missing file is an error when showField is true.
    public static Integer validateRequiredDocument(Uri uri, String mime, String extension, boolean showField) {
        if (uri == null && showField)
            return Integer.valueOf(R.string.error_required);
        // A picked file with no MIME type is rejected before any list lookup.
        if (uri != null && mime == null)
            return Integer.valueOf(R.string.error_invalid_file_type);
        if (uri != null && !CollectionsKt.contains(allowedValuesPrimary, mime))
            return Integer.valueOf(R.string.error_invalid_file_type);
        // The extension is checked last and only for a picked file, so a null uri reaching here
        // passes.
        return (uri == null || CollectionsKt.contains(allowedValuesSecondary, extension))
                ? null
                : Integer.valueOf(R.string.error_invalid_file_type);
    }

    // Same checks, but a missing file is an error when showField is false.
    public static Integer validateOptionalDocument(Uri uri, String mime, String extension, boolean showField) {
        // Here a null uri with showField true passes, e.g. (null, any, any, true) returns null.
        if (uri == null && !showField)
            return Integer.valueOf(R.string.error_required);
        if (uri != null && mime == null)
            return Integer.valueOf(R.string.error_invalid_file_type);
        if (uri != null && !CollectionsKt.contains(allowedValuesPrimary, mime))
            return Integer.valueOf(R.string.error_invalid_file_type);
        return (uri == null || CollectionsKt.contains(allowedValuesSecondary, extension))
                ? null
                : Integer.valueOf(R.string.error_invalid_file_type);
    }
}
