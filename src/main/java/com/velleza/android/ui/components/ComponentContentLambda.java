/*
 * Holds the arguments for one of four calls that take a composer, and repeats that call each time
 * it is invoked. Each constructor fixes kind and spreads its arguments over the same shared
 * fields, so what a field holds depends on kind. For example, content is the text for kind 0, the
 * check-change callback for kind 1, the card content for kind 2 and the list for kind 3. invoke
 * switches on kind and casts each field back to the type its constructor stored. It passes the
 * stored changed with bit 0 set and mask as stored, and it unboxes the incoming Integer but
 * ignores its value.
 */
package com.velleza.android.ui.components;

import androidx.compose.material.SwitchColors;
import androidx.compose.runtime.Composer;

import com.velleza.android.data.entities.Preaching;
import com.velleza.android.ui.hajjoperator.renewalform.LicenseAttachmentViewKt;
import com.velleza.android.ui.preachingrequest.OrganizationPageKt;

import java.util.List;

public final class ComponentContentLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    /**
     * Typed Object because it holds a String, Function1, Function4 or List, depending on which
     * constructor ran.
     */
    public final Object content;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean selected;
    /**
     * Holds the icon for kind 0, the interaction source for kind 1, the header for kind 2 and the
     * organization type for kind 3.
     */
    public final Object extra;
    /**
     * Not always a click handler: kind 1 stores SwitchColors here, kind 2 the change callback and
     * kind 3 the select callback.
     */
    public final Object onClick;
    public final int changed;
    public final int mask;
    /**
     * Set only by the constructors. invoke sends 0 to SelectButton, 1 to MySwitch, 2 to
     * ExpandableCardRestart, and every other value, which here means 3, to OrganizationTypeField.
     */
    public final int kind;

    public ComponentContentLambda(boolean enabled, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier, boolean selected, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, SwitchColors switchColors, int changed, int mask) {
        this.kind = 1;
        this.enabled = enabled;
        this.content = onCheckedChange;
        this.modifier = modifier;
        this.selected = selected;
        this.extra = interactionSource;
        this.onClick = switchColors;
        this.changed = changed;
        this.mask = mask;
    }

    public ComponentContentLambda(boolean enabled, String text, kotlin.jvm.functions.Function2 icon, boolean selected, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, int changed, int mask) {
        this.kind = 0;
        this.enabled = enabled;
        this.content = text;
        this.extra = icon;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.mask = mask;
    }

    public ComponentContentLambda(List list, Preaching.OrganizationType organizationType, androidx.compose.ui.Modifier modifier, boolean enabled, boolean selected, kotlin.jvm.functions.Function1 onSelect, int changed, int mask) {
        this.kind = 3;
        this.content = list;
        this.extra = organizationType;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onSelect;
        this.changed = changed;
        this.mask = mask;
    }

    /**
     * For kind 2 the expanded flag is kept in enabled, and invoke hands it to
     * ExpandableCardRestart as the third argument.
     */
    public ComponentContentLambda(kotlin.jvm.functions.Function4 cardContent, androidx.compose.ui.Modifier modifier, boolean expanded, boolean selected, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function2 header, int changed, int mask) {
        this.kind = 2;
        this.content = cardContent;
        this.modifier = modifier;
        this.enabled = expanded;
        this.selected = selected;
        this.onClick = onChange;
        this.extra = header;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The stored changed gets bit 0 set before updateChangedFlags, so a stored 6 goes
                // in as 7, while mask is passed unchanged.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectButtonKt.SelectButton(this.enabled, (String) this.content, (kotlin.jvm.functions.Function2) this.extra, this.selected, this.modifier, (kotlin.jvm.functions.Function0) this.onClick, composer, updateChangedFlags, this.mask);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The SwitchColors comes out of onClick and the interaction source out of extra,
                // in the slots where the kind 1 constructor put them.
                WrapperKt.MySwitch(this.enabled, (kotlin.jvm.functions.Function1) this.content, this.modifier, this.selected, (androidx.compose.foundation.interaction.MutableInteractionSource) this.extra, (SwitchColors) this.onClick, composer2, updateChangedFlags2, this.mask);
                return kotlin.Unit.INSTANCE;
            // As in the other kinds, changed reaches ExpandableCardRestart with bit 0 set.
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int cardChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int cardMask = this.mask;
                LicenseAttachmentViewKt.ExpandableCardRestart((kotlin.jvm.functions.Function4) this.content, this.modifier, this.enabled, this.selected, (kotlin.jvm.functions.Function1) this.onClick, (kotlin.jvm.functions.Function2) this.extra, composer3, cardChanged, cardMask);
                return kotlin.Unit.INSTANCE;
            // Only kind 3 is left among the values the constructors set, so content must be a List
            // and extra an organization type here.
            default:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OrganizationPageKt.OrganizationTypeField((List) this.content, (Preaching.OrganizationType) this.extra, this.modifier, this.enabled, this.selected, (kotlin.jvm.functions.Function1) this.onClick, composer4, updateChangedFlags3, this.mask);
                return kotlin.Unit.INSTANCE;
        }
    }
}
