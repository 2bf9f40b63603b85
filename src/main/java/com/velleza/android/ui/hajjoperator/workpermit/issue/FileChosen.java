/*
 * A WorkPermitEvent carrying one Uri, fixed at construction and possibly null.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue;

import android.net.Uri;

public final class FileChosen extends WorkPermitEvent {

    public final Uri uri;

    public FileChosen(Uri uri) {
        this.uri = uri;
    }

}
