package com.velleza.android.ui.hajj.campaign;

/**
 * Sent after the price range filter is set. Carries no data.
 */
public final class PriceRangeSelectedEvent extends SelectionEvent {}
