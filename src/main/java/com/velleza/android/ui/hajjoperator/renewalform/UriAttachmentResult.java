package com.velleza.android.ui.hajjoperator.renewalform;

import android.net.Uri;

/**
 * Outcome that carries the chosen file's uri along with a message resource.
 */
public final class UriAttachmentResult extends AttachmentResult {
    public final int messageRes;
    public final Uri uri;

    public UriAttachmentResult(Uri uri, int i) {
        super();
        this.messageRes = i;
        this.uri = uri;
    }
}
