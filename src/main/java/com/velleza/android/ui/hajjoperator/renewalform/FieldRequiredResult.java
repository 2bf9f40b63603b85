package com.velleza.android.ui.hajjoperator.renewalform;

/**
 * Outcome naming a field and its message; the constructor takes the message first.
 */
public final class FieldRequiredResult extends AttachmentResult {
    public final String fieldName;
    public final int messageRes;

    public FieldRequiredResult(int i, String str) {
        super();
        this.messageRes = i;
        this.fieldName = str;
    }
}
