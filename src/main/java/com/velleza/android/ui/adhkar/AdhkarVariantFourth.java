package com.velleza.android.ui.adhkar;

/**
 * Fourth adhkar variant.
 */
public final class AdhkarVariantFourth extends AdhkarVariantBase {
}
