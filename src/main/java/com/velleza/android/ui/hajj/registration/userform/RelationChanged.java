/*
 * Form event carrying a Hajj.Relation object, whereas AccompanyRelationChanged carries a plain
 * string.
 */
package com.velleza.android.ui.hajj.registration.userform;

import com.velleza.android.data.entities.Hajj;

public final class RelationChanged extends RegistrationFormEvent {
    public final Hajj.Relation value;

    public RelationChanged(Hajj.Relation value) {
        this.value = value;
    }
}
