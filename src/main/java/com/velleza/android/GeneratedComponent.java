/*
 * Marker interface extending Hilt's GeneratedComponent without adding members.
 */
package com.velleza.android;

public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {}
