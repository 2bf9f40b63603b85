package com.velleza.android.ui.fatwa;

/**
 * A FatwaRoute that carries no id.
 */
public final class FatwaEmptyRoute extends FatwaRoute {
}
