/*
 * Memberless base class extended by the registration form event types.
 */
package com.velleza.android.ui.hajj.registration.userform;

public abstract class RegistrationFormEvent {
}
