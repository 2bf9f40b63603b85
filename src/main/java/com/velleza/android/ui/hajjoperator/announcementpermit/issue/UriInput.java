/*
 * Carries a selected Uri as one kind of IssueAction, held in a final field.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue;

import android.net.Uri;

public final class UriInput extends IssueAction {
    public final Uri uri;

    public UriInput(Uri uri) {
        this.uri = uri;
    }
}
