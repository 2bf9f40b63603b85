package com.velleza.android;

/**
 * Empty marker interface with no methods, implemented by BaseScreen.
 */
public interface RouteMarker {
}
