package com.velleza.android.ui.adhkar;

/**
 * Third adhkar variant.
 */
public final class AdhkarVariantThird extends AdhkarVariantBase {
}
