/*
 * Empty abstract base; UserLinkingCollector casts emitted values to it before calling onEvent.
 */
package com.velleza.android.ui.login;

public abstract class LinkingFailure {
}
