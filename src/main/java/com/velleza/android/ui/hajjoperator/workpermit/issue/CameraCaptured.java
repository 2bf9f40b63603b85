/*
 * A WorkPermitEvent carrying one Uri, fixed at construction and possibly null.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue;

import android.net.Uri;

public final class CameraCaptured extends WorkPermitEvent {

    public final Uri uri;

    public CameraCaptured(Uri uri) {
        this.uri = uri;
    }

}
