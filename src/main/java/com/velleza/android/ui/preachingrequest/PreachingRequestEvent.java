/*
 * Common base type for the request form's event classes; it declares no members.
 */
package com.velleza.android.ui.preachingrequest;

public abstract class PreachingRequestEvent {
}
