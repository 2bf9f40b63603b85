package com.velleza.android.ui.fatwa;

/**
 * Empty base class; FatwaIdRoute and FatwaEmptyRoute extend it.
 */
public abstract class FatwaRoute {
}
