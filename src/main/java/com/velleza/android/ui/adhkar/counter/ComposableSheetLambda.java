/*
 * Captures the arguments of a modal bottom sheet call and replays it when Compose invokes this
 * lambda. Kind 0 draws CounterActionSheet and kind 1 draws SearchFatwaSheet, both with the shared
 * sheetState. The extra and handler fields are loosely typed because their contents differ by
 * kind, and invoke casts them back in each branch.
 */
package com.velleza.android.ui.adhkar.counter;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;

import com.velleza.android.ui.fatwa.SearchFatwaInput;
import com.velleza.android.ui.fatwa.SearchFatwaSheetKt;
import com.velleza.android.ui.fatwa.SearchFatwaValidation;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda rendering either the counter action sheet (kind 0)
 * or the fatwa search sheet (kind 1) with the captured arguments.
 */
public final class ComposableSheetLambda implements Function2 {
    public final int kind;
    public final ModalBottomSheetState sheetState;
    public final Object state;
    public final Function1 onChange;
    public final Function0 onAction;
    /**
     * Kind 0 stores the second action (a Function0) here; kind 1 stores the SearchFatwaValidation.
     */
    public final Object extra;
    public final Function1 onSelect;
    /**
     * Kind 0 stores onClose (a Function0) and kind 1 stores onTopicSelect (a Function2). The cast
     * in invoke must match.
     */
    public final Function handler;
    public final int changed;

    public ComposableSheetLambda(ModalBottomSheetState sheetState, CounterTemplate state, Function1 onChange, Function0 onAction, Function0 onSecondAction, Function1 onSelect, Function0 onClose, int changed) {
        this.kind = 0;
        this.sheetState = sheetState;
        this.state = state;
        this.onChange = onChange;
        this.onAction = onAction;
        this.extra = onSecondAction;
        this.onSelect = onSelect;
        this.handler = onClose;
        this.changed = changed;
    }

    /**
     * onSearch goes into onAction and onTopicSelect into handler, so the field names do not
     * reflect this kind's roles.
     */
    public ComposableSheetLambda(ModalBottomSheetState sheetState, SearchFatwaInput state, SearchFatwaValidation validation, Function1 onInputChange, Function1 onDepartmentSelect, Function2 onTopicSelect, Function0 onSearch, int changedFlags) {
        this.kind = 1;
        this.sheetState = sheetState;
        this.state = state;
        this.extra = validation;
        this.onChange = onInputChange;
        this.onSelect = onDepartmentSelect;
        this.handler = onTopicSelect;
        this.onAction = onSearch;
        this.changed = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is ignored. Both branches force bit 0 of the captured flags and map them with
        // updateChangedFlags before the call.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CounterActionSheetKt.CounterActionSheet(this.sheetState, (CounterTemplate) this.state, this.onChange, this.onAction, (Function0) this.extra, this.onSelect, (Function0) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 is treated as the fatwa sheet.
            default: {
                Composer composer = (Composer) obj;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SearchFatwaSheetKt.SearchFatwaSheet(this.sheetState, (SearchFatwaInput) this.state, (SearchFatwaValidation) this.extra, this.onChange, this.onSelect, (Function2) this.handler, this.onAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
