/*
 * Base type shared by the attachment outcome classes; it has no members.
 */
package com.velleza.android.ui.hajjoperator.renewalform;

public abstract class AttachmentResult {
}
