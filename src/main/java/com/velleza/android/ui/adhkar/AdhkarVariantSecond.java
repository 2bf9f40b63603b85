package com.velleza.android.ui.adhkar;

/**
 * Second adhkar variant.
 */
public final class AdhkarVariantSecond extends AdhkarVariantBase {
}
