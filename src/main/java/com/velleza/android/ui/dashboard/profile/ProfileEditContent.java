/*
 * Renders one section of a user's profile from a stored Sso.UserDetails, picking the composable by
 * variant. Variants 0 to 4 call EditProfileScreenKt sections, 5 to 8 call PersonalKt, and any
 * other value calls ProfileScreenKt.ProfileHeader. All state is fixed at construction, and every
 * call passes the same details object.
 */
package com.velleza.android.ui.dashboard.profile;

import androidx.compose.runtime.Composer;

import com.velleza.android.data.entities.Sso;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProfileEditContent implements Function2<Composer, Integer, Unit> {
    /**
     * Out-of-range values, negatives included, land in the default and render ProfileHeader rather
     * than failing.
     */
    public final int variant;
    /**
     * Shared by every variant; no null check is made here, so each target gets the value as
     * stored.
     */
    public final Sso.UserDetails details;
    public final int changedFlags;

    /**
     * The parameter order differs from the field order; variant comes last.
     */
    public ProfileEditContent(Sso.UserDetails details, int changedFlags, int variant) {
        this.variant = variant;
        this.details = details;
        this.changedFlags = changedFlags;
    }

    /**
     * Only variant 6 sets bit 0 of changedFlags through updateChangedFlags. All others forward it unchanged,
     * and the changed argument is ignored.
     */
    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The variant selects which composable this shared lambda renders
        switch (this.variant) {
            case 0:
                {
                    EditProfileScreenKt.EditProfileHeader(details, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    EditProfileScreenKt.EditProfilePersonalInfo(details, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    EditProfileScreenKt.EditProfileContactInfo(details, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    EditProfileScreenKt.EditProfileAddressInfo(details, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    EditProfileScreenKt.EditProfileIdentityInfo(details, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    PersonalKt.PersonalHeader(details, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    PersonalKt.Personal(details, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    PersonalKt.PersonalContactInfo(details, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    PersonalKt.PersonalIdentityInfo(details, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ProfileScreenKt.ProfileHeader(details, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
