/*
 * Stores one call's arguments in shared Object fields and replays that call when invoked. The
 * constructor picked fixes kind, and invoke casts each field back to the type that constructor put
 * there.
 */
package com.velleza.android.ui.adhkar.counter;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velleza.android.data.entities.Hajj;
import com.velleza.android.ui.hajjservices.hajjlectures.HajjLecturesScreenKt;
import com.velleza.android.ui.hajjservices.hajjlectures.LectureFilter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

// Recomposition entry; kind 0 restarts the save-counter sheet, kind 1 the hajj lectures content.
public final class CounterSheetContent implements Function2 {
    /**
     * Holds the lecture list for kind 1 and the CounterValidation for kind 0.
     */
    public final Object items;
    public final int changedFlags;
    /**
     * Holds the title string for kind 1 and the bottom-sheet state for kind 0.
     */
    public final Object primary;
    /**
     * Holds the LectureFilter for kind 1 and, for kind 0, the Function0 action, which
     * SaveCounterSheet takes last among its own parameters.
     */
    public final Object extra;
    /**
     * Holds the Hajj response for kind 1 and the CounterInput for kind 0.
     */
    public final Object secondary;
    /**
     * The names follow the save sheet. For kind 1 the two Function1 values go to
     * HajjLecturesContent in the same positions, after its four data arguments.
     */
    public final Function1 onDismiss;
    public final Function1 onSave;
    public final int kind;

    /**
     * Unlike the kind 0 constructor, this one takes no Function0; extra gets the LectureFilter
     * instead.
     */
    public CounterSheetContent(String title, Hajj.HajjResponse hajjResponse, List list, LectureFilter lectureFilter, Function1 onDismiss, Function1 onSave, int changedFlags) {
        this.kind = 1;
        this.primary = title;
        this.secondary = hajjResponse;
        this.items = list;
        this.extra = lectureFilter;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.changedFlags = changedFlags;
    }

    public CounterSheetContent(ModalBottomSheetState sheetState, CounterInput counterInput, CounterValidation counterValidation, Function1 onDismiss, Function1 onSave, Function0 action, int changedFlags) {
        this.kind = 0;
        this.primary = sheetState;
        this.secondary = counterInput;
        this.items = counterValidation;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.extra = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Neither case passes defaultFlags. Only changedFlags, with bit 0 added and run through
        // updateChangedFlags, goes along with the composer.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                SaveCounterSheetKt.SaveCounterSheet(
                        (ModalBottomSheetState) this.primary,
                        (CounterInput) this.secondary,
                        (CounterValidation) this.items,
                        this.onDismiss,
                        this.onSave,
                        (Function0) this.extra,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                break;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changed).intValue();
                HajjLecturesScreenKt.HajjLecturesContent(
                        (String) this.primary,
                        (Hajj.HajjResponse) this.secondary,
                        (List) this.items,
                        (LectureFilter) this.extra,
                        this.onDismiss,
                        this.onSave,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
