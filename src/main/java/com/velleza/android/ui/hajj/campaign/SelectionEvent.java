/*
 * Empty base of the marker events offered on the view model's eventChannel.
 */
package com.velleza.android.ui.hajj.campaign;

public abstract class SelectionEvent {}
