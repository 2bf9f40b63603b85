package com.velleza.android.ui.fatwa;

/**
 * Empty base class that the four filter subtypes extend.
 */
public abstract class FatwaFilter {
}
