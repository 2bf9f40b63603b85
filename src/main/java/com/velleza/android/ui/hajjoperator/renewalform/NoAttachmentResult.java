/*
 * Outcome subtype with no fields, so it carries no data.
 */
package com.velleza.android.ui.hajjoperator.renewalform;

public final class NoAttachmentResult extends AttachmentResult {
}
