/*
 * Carries a chosen HajjOperator.MediaType as one kind of IssueAction, held in a final field set at
 * construction.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue;

import com.velleza.android.data.entities.HajjOperator;

public final class MediaTypeInput extends IssueAction {
    public final HajjOperator.MediaType mediaType;

    public MediaTypeInput(HajjOperator.MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
