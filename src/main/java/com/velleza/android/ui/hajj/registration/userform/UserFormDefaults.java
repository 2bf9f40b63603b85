/*
 * Holds shared defaults for the registration user form, built once at class load: a form master
 * whose five option lists are empty, and a new registration input.
 */
package com.velleza.android.ui.hajj.registration.userform;

import kotlin.collections.EmptyList;

public abstract class UserFormDefaults {

    public static final HajjRegistrationFormMaster formDefaults;

    public static final HajjRegistrationInput viewModel;

    static {
        // One empty list instance is reused for all five lists.
        EmptyList emptyList = EmptyList.INSTANCE;
        HajjRegistrationFormMaster master = new HajjRegistrationFormMaster();

        master.setNationalities(emptyList);
        master.setMadhabs(emptyList);
        master.setCharitySalaryRanges(emptyList);
        master.setRelations(emptyList);
        master.setHajjBeforeYears(emptyList);

        formDefaults = master;
        // A single input instance is shared by every reader of this field.
        viewModel = new HajjRegistrationInput();
    }
}
