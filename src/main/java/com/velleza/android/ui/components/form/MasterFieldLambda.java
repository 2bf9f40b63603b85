/*
 * Replays one of fourteen functions, picked by kind, with one fixed set of captured values. The
 * first constructor takes kind as its last argument and fills label, options, selected, modifier,
 * the two flags and onSelect. The second fixes kind 8 and reuses options, selected and onSelect
 * for ClockView's differently typed arguments. invoke casts the Object fields to the type its
 * branch expects, so a kind that disagrees with what was stored throws ClassCastException on
 * replay. Kinds 10 to 12 and every unlisted kind also rewrite the default mask before forwarding
 * it.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velleza.android.data.entities.HajjOperator;
import com.velleza.android.data.entities.Master;
import com.velleza.android.data.entities.Preaching;
import com.velleza.android.ui.base.CommonViewModel;
import com.velleza.android.ui.hajj.registration.userform.Impairment;
import com.velleza.android.ui.hajj.registration.userform.ImpairmentKt;
import com.velleza.android.ui.hajj.registration.userform.MahramMurafiq;
import com.velleza.android.ui.hajj.registration.userform.MahramMurafiqKt;
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.AnnouncementPermitFormKt;
import com.velleza.android.ui.hajjoperator.workpermit.issue.JobInHamlaMasterFieldKt;
import com.velleza.android.ui.home.ClockViewKt;
import com.velleza.android.ui.login.corporate.create.OrganizationMasterFieldKt;
import com.velleza.android.ui.prayertimes.PrayerTimeDetails;
import com.velleza.android.ui.preachingrequest.lecture.PlanTypeFieldKt;
import com.velleza.android.ui.preachingrequest.lecture.PreachingLanguageFieldKt;
import com.velleza.android.ui.preachingrequest.lecture.ProgramTypeFieldKt;
import com.velleza.android.ui.preachingrequest.lecture.TargetAudienceFieldKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MasterFieldLambda implements Function2 {
    /**
     * Values 0 to 12 have their own case; anything else, including negatives, falls to
     * TargetAudienceField.
     */
    public final int kind;
    /**
     * A List of choices in every kind except 8, where it holds PrayerTimeDetails.
     */
    public final Object options;
    public final String label;
    public final boolean isEnabled;
    public final Modifier modifier;
    public final boolean isError;
    /**
     * Cast to the branch's entity type, such as Master.Gender or Preaching.PlanType; kind 8 stores
     * a Function0 here instead.
     */
    public final Object selected;
    /**
     * A Function1 for every kind but 8, which stores the CommonViewModel handed to ClockView.
     */
    public final Object onSelect;
    public final int changedFlags;
    /**
     * Forwarded as is for kinds 0 to 9 and rewritten for all others.
     */
    public final int defaultFlags;

    /**
     * The list and the selected value arrive as options then selected, after label; kind is the
     * trailing i3.
     */
    public MasterFieldLambda(String str, List list, Object obj, Modifier modifier2, boolean z, boolean z2, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.label = str;
        this.options = list;
        this.selected = obj;
        this.modifier = modifier2;
        this.isEnabled = z;
        this.isError = z2;
        this.onSelect = function1;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0 to 7 and 9 share one call shape: label, options, selected, modifier, the two
            // flags, onSelect, then Composer and masks; only the callee and the cast of selected
            // differ.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AgeGroupFieldKt.AgeGroupField(this.label, (List) this.options, (Master.AgeGroup) this.selected, this.modifier, this.isEnabled, this.isError, (Function1) this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                GenderMasterFieldKt.GenderMasterField(this.label, (List) this.options, (Master.Gender) this.selected, this.modifier, this.isEnabled, this.isError, (Function1) this.onSelect, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                NationalityMasterFieldKt.NationalityMasterField(this.label, (List) this.options, (Master.Nation) this.selected, this.modifier, this.isEnabled, this.isError, (Function1) this.onSelect, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ImpairmentKt.ImpairmentField(this.label, (List) this.options, (Impairment) this.selected, this.modifier, this.isEnabled, this.isError, (Function1) this.onSelect, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                MahramMurafiqKt.MahramMurafiqField(this.label, (List) this.options, (MahramMurafiq) this.selected, this.modifier, this.isEnabled, this.isError, (Function1) this.onSelect, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                AnnouncementPermitFormKt.MediaTypeMasterField(this.label, (List) this.options, (HajjOperator.MediaType) this.selected, this.modifier, this.isEnabled, this.isError, (Function1) this.onSelect, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                AnnouncementPermitFormKt.AdvertisementTypeMasterField(this.label, (List) this.options, (HajjOperator.AdvertisementType) this.selected, this.modifier, this.isEnabled, this.isError, (Function1) this.onSelect, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                JobInHamlaMasterFieldKt.JobInHamlaMasterField(this.label, (List) this.options, (HajjOperator.Job) this.selected, this.modifier, this.isEnabled, this.isError, (Function1) this.onSelect, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // ClockView takes options first and label second, unlike the field branches, and reads
            // selected as a Function0 and onSelect as a CommonViewModel; the second constructor
            // stores the fields in this layout.
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                ClockViewKt.ClockView((PrayerTimeDetails) this.options, this.label, this.isEnabled, this.modifier, this.isError, (Function0) this.selected, (CommonViewModel) this.onSelect, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                OrganizationMasterFieldKt.OrganizationTypeMasterField(this.label, (List) this.options, (Preaching.OrganizationType) this.selected, this.modifier, this.isEnabled, this.isError, (Function1) this.onSelect, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // With defaultFlags 0x48 the mask sent is 0x08 | 0x80 | 0x40 = 0xC8: bit 3 stays, bit
            // 6 moves to bit 7, then bit 6 is set. Original bits above bit 6 are dropped, so 0x80
            // alone becomes 0x40.
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                // isRequired (7th, left at its default) now comes before onSelect, whose default bit moves up one.
                PlanTypeFieldKt.PlanTypeField(this.label, (List) this.options, (Preaching.PlanType) this.selected, this.modifier, this.isEnabled, this.isError, false, (Function1) this.onSelect, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (this.defaultFlags & 0x3F) | ((this.defaultFlags & 0x40) << 1) | 0x40);
                return Unit.INSTANCE;
            // Same mask rewrite as kind 10; only the callee and the Preaching.Language cast
            // differ.
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                // isRequired (7th, left at its default) now comes before onSelect, whose default bit moves up one.
                PreachingLanguageFieldKt.PreachingLanguageField(this.label, (List) this.options, (Preaching.Language) this.selected, this.modifier, this.isEnabled, this.isError, false, (Function1) this.onSelect, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (this.defaultFlags & 0x3F) | ((this.defaultFlags & 0x40) << 1) | 0x40);
                return Unit.INSTANCE;
            // Same rewrite again; the literal false fills the seventh slot in all four rewritten
            // branches.
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                // isRequired (7th, left at its default) now comes before onSelect, whose default bit moves up one.
                ProgramTypeFieldKt.ProgramTypeField(this.label, (List) this.options, (Preaching.ProgramType) this.selected, this.modifier, this.isEnabled, this.isError, false, (Function1) this.onSelect, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (this.defaultFlags & 0x3F) | ((this.defaultFlags & 0x40) << 1) | 0x40);
                return Unit.INSTANCE;
            // Any kind not matched above reaches this field with the rewritten mask, so an unknown
            // kind renders TargetAudienceField instead of failing, provided the stored values pass
            // its casts.
            default:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                // isRequired (7th, left at its default) now comes before onSelect, whose default bit moves up one.
                TargetAudienceFieldKt.TargetAudienceField(this.label, (List) this.options, (Preaching.AudienceType) this.selected, this.modifier, this.isEnabled, this.isError, false, (Function1) this.onSelect, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (this.defaultFlags & 0x3F) | ((this.defaultFlags & 0x40) << 1) | 0x40);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 8 and stores ClockView's arguments in ClockView's order: PrayerTimeDetails in
     * options, the Function0 in selected and the view model in onSelect.
     */
    public MasterFieldLambda(PrayerTimeDetails prayerTimeDetails, String str, boolean z, Modifier modifier2, boolean z2, Function0 function0, CommonViewModel commonViewModel, int i, int i2) {
        this.kind = 8;
        this.options = prayerTimeDetails;
        this.label = str;
        this.isEnabled = z;
        this.modifier = modifier2;
        this.isError = z2;
        this.selected = function0;
        this.onSelect = commonViewModel;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
