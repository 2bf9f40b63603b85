/*
 * Form event with no data, signalling only that the form changed.
 */
package com.velleza.android.ui.hajj.registration.userform;

public final class FormChanged extends RegistrationFormEvent {
}
