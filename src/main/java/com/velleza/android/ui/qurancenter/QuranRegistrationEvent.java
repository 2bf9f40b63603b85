/*
 * Empty abstract base extended by the registration event classes; it holds no state.
 */
package com.velleza.android.ui.qurancenter;

public abstract class QuranRegistrationEvent {
}
