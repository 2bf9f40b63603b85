/*
 * Renders one item from a single untyped argument by using variant to choose one of nineteen
 * composables and casting the argument to the type that target takes. Variants 0 to 17 each have
 * their own case, and every other value falls to StudentProfileContent. The cast runs only when
 * invoke runs, so a wrong pairing of variant and argument compiles and then throws
 * ClassCastException when invoked.
 */
package com.velleza.android.ui.dashboard.profile;

import androidx.compose.runtime.Composer;

import com.velleza.android.data.entities.Fatwa;
import com.velleza.android.data.entities.Hajj;
import com.velleza.android.data.entities.ServiceCard;
import com.velleza.android.data.entities.StudentPortal;
import com.velleza.android.ui.fatwa.FatwaArchiveDetailScreenKt;
import com.velleza.android.ui.hajj.campaign.CampaignListItemKt;
import com.velleza.android.ui.hajj.followup.HajjFollowUpScreenKt;
import com.velleza.android.ui.hajj.registration.userform.PersonalPageKt;
import com.velleza.android.ui.hajjservices.accommodation.AccommodationScreenKt;
import com.velleza.android.ui.home.appupdate.InAppUpdateKt;
import com.velleza.android.ui.khutba.KhutbaDetailScreenKt;
import com.velleza.android.ui.khutba.KhutbaViewModel;
import com.velleza.android.ui.log.DevConfigPageKt;
import com.velleza.android.ui.log.LogViewModel;
import com.velleza.android.ui.mediacenter.SocialMediaPageKt;
import com.velleza.android.ui.services.ServiceDetailScreenKt;
import com.velleza.android.ui.studentportal.StudentDashboardScreenKt;
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryDetailScreenKt;
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryDetailViewModel;
import com.velleza.android.ui.studentportal.paymenthistory.PaymentHistoryScreenKt;
import com.velleza.android.ui.studentportal.paymenthistory.PaymentHistoryState;
import com.velleza.android.ui.studentportal.studentprofile.StudentProfileScreenKt;
import com.velleza.android.ui.studentportal.studentprofile.StudentProfileState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.google.android.play.core.ktx.AppUpdateResult;
import kotlin.jvm.functions.Function3;

public final class ProfileSectionContent implements Function2<Composer, Integer, Unit> {
    public final int variant;
    /**
     * Its runtime type must match the variant, for example ServiceCard.UserAppliedServicesResponse
     * for 0, Double for 2 and Integer for 11. A null argument passes every cast and reaches the
     * target as null.
     */
    public final Object argument;
    public final int changedFlags;

    public ProfileSectionContent(Object argument, int changedFlags, int variant) {
        this.variant = variant;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The variant selects which composable this shared lambda renders
        switch (this.variant) {
            case 0:
                {
                    // Variants 0, 2, 3, 4, 7, 9, 10, 16, 17 and the default set bit 0 and pass
                    // changedFlags through updateChangedFlags. The others forward it as is.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    AppliedServiceKt.AppliedService((ServiceCard.UserAppliedServicesResponse) argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Variant 1 forwards changedFlags unchanged, unlike its neighbours 0 and 2, so
                    // moving a target between cases must keep that target's own flag handling.
                    FatwaArchiveDetailScreenKt.FatwaDetailContent((Fatwa.FatwaItemDetail) argument, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // Needs a Double. A boxed Integer such as 4 throws ClassCastException, since
                    // the cast does not convert numbers.
                    CampaignListItemKt.CampaignRating((Double) argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    HajjFollowUpScreenKt.CommitteeRequestCard((Hajj.CommitteeRequest) argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // There is no cast here: UserImage takes the argument as Object, so any value,
                    // null included, reaches it.
                    PersonalPageKt.UserImage(argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    AccommodationScreenKt.TravelDetails((Hajj.TravelResponse) argument, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    InAppUpdateKt.InAppUpdatePrompt((AppUpdateResult) argument, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // The casts to raw Function2 here and raw Function3 in case 8 check only the
                    // interface, not its parameter types.
                    InAppUpdateKt.MandatoryUpdate((Function2) argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    InAppUpdateKt.InAppUpdateContainer((Function3) argument, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // Cases 9, 10 and 16 receive view model objects rather than plain data; the
                    // same object is handed over on each invoke.
                    KhutbaDetailScreenKt.KhutbaDetailContent((KhutbaViewModel) argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    DevConfigPageKt.DevConfigPage((LogViewModel) argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // An Integer cast; a Long here throws ClassCastException even if the number
                    // fits.
                    SocialMediaPageKt.SocialMediaIcon((Integer) argument, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ServiceDetailScreenKt.ServiceDetailCard((ServiceCard.Detail) argument, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Cases 13 to 15 take the three StudentPortal item types in turn:
                    // AcademicCalendar, UpcomingEvent and Announcement.
                    StudentDashboardScreenKt.AcademicCalendarItem((StudentPortal.AcademicCalendar) argument, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    StudentDashboardScreenKt.UpcomingEventItem((StudentPortal.UpcomingEvent) argument, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    StudentDashboardScreenKt.AnnouncementItem((StudentPortal.Announcement) argument, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    DigitalLibraryDetailScreenKt.DigitalLibraryDetailContent((DigitalLibraryDetailViewModel) argument,
                            composer, flags);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    PaymentHistoryScreenKt.PaymentHistoryContent((PaymentHistoryState) argument, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default covers 18 and up and every negative value, so an unknown variant
                    // casts to StudentProfileState and throws ClassCastException unless the
                    // argument really is one.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    StudentProfileScreenKt.StudentProfileContent((StudentProfileState) argument, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
