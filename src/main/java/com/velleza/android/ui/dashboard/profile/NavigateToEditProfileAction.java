package com.velleza.android.ui.dashboard.profile;

import kotlin.Unit;

import com.velleza.android.EditProfileRoute;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Always navigates with the literal "editprofile", and drops the callback's result.
 */
public final class NavigateToEditProfileAction implements Function0 {
    public final Function1<String, Unit> onNavigate;

    public NavigateToEditProfileAction(Function1 function1) {
        this.onNavigate = function1;
    }

    @Override
    public final Object invoke() {
        EditProfileRoute editProfileRoute = EditProfileRoute.EDIT_PROFILE;
        this.onNavigate.invoke("editprofile");
        return Unit.INSTANCE;
    }
}
