package com.velleza.android.ui.hajjoperator.renewalform;

import android.net.Uri;

/**
 * Outcome that carries the chosen file's uri along with the row index.
 */
public final class UriAttachmentResult extends AttachmentResult {
    public final int index;
    public final Uri uri;

    public UriAttachmentResult(Uri uri, int i) {
        super();
        this.index = i;
        this.uri = uri;
    }
}
