/*
 * Abstract base with no members; MasjidIdEvent extends it with an id.
 */
package com.velleza.android.ui.nearestmasjid;

public abstract class MasjidEvent {
}
