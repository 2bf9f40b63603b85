package com.velleza.android.ui.adhkar;

/**
 * First adhkar variant.
 */
public final class AdhkarVariantFirst extends AdhkarVariantBase {
}
