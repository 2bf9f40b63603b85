/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package com.velleza.android.util;

public abstract class AlertState {
}
