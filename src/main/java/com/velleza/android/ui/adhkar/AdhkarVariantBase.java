package com.velleza.android.ui.adhkar;

/**
 * Common supertype of the four adhkar variants. It declares no members.
 */
public abstract class AdhkarVariantBase {
}
