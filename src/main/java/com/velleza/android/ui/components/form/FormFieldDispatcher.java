/*
 * Replays one of seven selection or button composables, chosen by kind, when Compose invokes it
 * with a Composer. The stored fields are untyped, and each branch casts them to what its target
 * needs, so the meaning of values, selected and selectedValue depends on kind. Every branch sets
 * bit 0 on the first flag word, runs it through updateChangedFlags and passes the second word as
 * captured.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.graphics.Shape;

import com.velleza.android.data.entities.Hajj;
import com.velleza.android.ui.hajj.campaign.SearchBoxKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormFieldDispatcher implements Function2
{
    /**
     * 0 is DropBoxField, 1 IconTextButton, 2 OperatorsField, 3 AreaField, 4 TravelPlaceField and 5
     * CampaignNumberField; any other value, negatives included, goes to PriceRangeField.
     */
    public final int kind;
    /**
     * A List for kind 0 and for kinds 2 upward, and a String for kind 1.
     */
    public final Object values;
    public final Object selected;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * A Shape for kind 0, ButtonColors for kind 1, and the current Hajj choice (Operator,
     * PackageCity, TravelPlace, PackageNumber or PriceRange) for the search fields.
     */
    public final Object selectedValue;
    public final boolean enabled;
    /**
     * A Function1 for every kind except 1, where it must be a Function0.
     */
    public final Function onSelected;
    public final int $$changed$0;
    public final int $$changed$1;
    
    /**
     * Order used by kinds 0 and 1: values, selected, Modifier, selectedValue, enabled, onSelected.
     * kind is not checked against the stored types, so a mismatch shows up as a ClassCastException
     * when invoke runs.
     */
    public FormFieldDispatcher(final Object values, final Object selected, final androidx.compose.ui.Modifier modifier, final Object selectedValue, final boolean enabled, final Function onSelected, final int $$changed$0, final int $$changed$1, final int kind) {
        this.kind = kind;
        this.values = values;
        this.selected = selected;
        this.modifier = modifier;
        this.selectedValue = selectedValue;
        this.enabled = enabled;
        this.onSelected = onSelected;
        this.$$changed$0 = $$changed$0;
        this.$$changed$1 = $$changed$1;
    }
    
    /**
     * Order used by the search-box kinds: a String first, then the List, the selected value,
     * enabled and the Modifier, matching the SearchBoxKt parameter order.
     */
    public FormFieldDispatcher(final String selected, final List values, final Object selectedValue, final boolean enabled, final androidx.compose.ui.Modifier modifier, final Function1 onSelected, final int $$changed$0, final int $$changed$1, final int kind) {
        this.kind = kind;
        this.selected = selected;
        this.values = values;
        this.selectedValue = selectedValue;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onSelected = onSelected;
        this.$$changed$0 = $$changed$0;
        this.$$changed$1 = $$changed$1;
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                DropBoxFieldKt.DropBoxField((List)this.values, (SelectBoxEntry)this.selected, this.modifier, (Shape)this.selectedValue, this.enabled, (Function1)this.onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed$0 | 0x1), this.$$changed$1);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // Kind 1 casts onSelected to Function0 and passes selected uncast, so any object
                // type can reach IconTextButton in that slot.
                FormButtonKt.IconTextButton((String)this.values, this.selected, this.modifier, (ButtonColors)this.selectedValue, this.enabled, (Function0)this.onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed$0 | 0x1), this.$$changed$1);
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // The search-box branches share one layout and differ only in the target function
                // and the Hajj type that selectedValue is cast to; a null selectedValue passes
                // every cast.
                SearchBoxKt.OperatorsField((String)this.selected, (List)this.values, (Hajj.Operator)this.selectedValue, this.enabled, this.modifier, (Function1)this.onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed$0 | 0x1), this.$$changed$1);
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                SearchBoxKt.AreaField((String)this.selected, (List)this.values, (Hajj.PackageCity)this.selectedValue, this.enabled, this.modifier, (Function1)this.onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed$0 | 0x1), this.$$changed$1);
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                SearchBoxKt.TravelPlaceField((String)this.selected, (List)this.values, (Hajj.TravelPlace)this.selectedValue, this.enabled, this.modifier, (Function1)this.onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed$0 | 0x1), this.$$changed$1);
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                SearchBoxKt.CampaignNumberField((String)this.selected, (List)this.values, (Hajj.PackageNumber)this.selectedValue, this.enabled, this.modifier, (Function1)this.onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed$0 | 0x1), this.$$changed$1);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                SearchBoxKt.PriceRangeField((String)this.selected, (List)this.values, (Hajj.PriceRange)this.selectedValue, this.enabled, this.modifier, (Function1)this.onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed$0 | 0x1), this.$$changed$1);
                return Unit.INSTANCE;
            }
        }
    }
}
