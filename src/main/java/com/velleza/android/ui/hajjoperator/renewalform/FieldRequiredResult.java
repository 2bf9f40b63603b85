package com.velleza.android.ui.hajjoperator.renewalform;

/**
 * Outcome naming a field and the row index it belongs to; the constructor takes the index first.
 */
public final class FieldRequiredResult extends AttachmentResult {
    public final String fieldName;
    public final int index;

    public FieldRequiredResult(int i, String str) {
        super();
        this.index = i;
        this.fieldName = str;
    }
}
