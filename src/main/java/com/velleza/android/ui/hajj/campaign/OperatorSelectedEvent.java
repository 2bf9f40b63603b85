package com.velleza.android.ui.hajj.campaign;

/**
 * Sent after the operator filter is set. Carries no data.
 */
public final class OperatorSelectedEvent extends SelectionEvent {}
