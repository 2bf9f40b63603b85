package com.velleza.android.ui.fatwa;

/**
 * Empty base class; CategorySelectedEvent and EmptyFatwaArchiveEvent extend it.
 */
public abstract class FatwaArchiveEvent {
}
