package com.velleza.android.ui.fatwa;

/**
 * A FatwaArchiveEvent that carries no id.
 */
public final class EmptyFatwaArchiveEvent extends FatwaArchiveEvent {
}
