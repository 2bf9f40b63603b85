package com.velleza.android.ui.hajj.campaign;

/**
 * Sent after the package number filter is set. Carries no data.
 */
public final class PackageNumberSelectedEvent extends SelectionEvent {}
