/*
 * Creates one form master and one form input when the class loads; both are shared.
 */
package com.velleza.android.ui.qurancenter;

public abstract class StateSingletons {
    public static final QuranRegistrationFormMaster formMaster = new QuranRegistrationFormMaster();
    public static final QuranRegistrationInput formInput = new QuranRegistrationInput();
}
