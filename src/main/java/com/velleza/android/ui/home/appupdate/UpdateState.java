/*
 * Marker interface with no members, implemented by InAppUpdateViewState.
 */
package com.velleza.android.ui.home.appupdate;

public interface UpdateState {
}
