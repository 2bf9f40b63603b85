/*
 * Adapts two composables to the Compose (Composer, Integer) callback shape. Kind 0 draws
 * FlightScreenKt.ShowTitleTopRow, and kind 1 draws StatusInquiryButton_T042LqI. Each constructor
 * packs its arguments into the shared fields, and invoke casts them back. Both branches pass
 * defaultFlags through unchanged.
 */
package com.velleza.android.ui.hajjservices.flight;

import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velleza.android.ui.home.StatusInquiryButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlightComposable implements Function2 {
    /**
     * kind selects the branch in invoke, and arg0, arg1, arg2 and color change meaning with it, so
     * a constructor and its branch must agree on types.
     */
    public final int kind;
    public final Modifier modifier;
    public final Object arg0;
    public final long color;
    public final Object arg1;
    public final Object arg2;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * In the title-row form, arg0 is the title, arg2 the image resource, arg1 the content
     * description and color the background color.
     */
    public FlightComposable(String title, Integer imageRes, long backgroundColor, Modifier modifier, String contentDescription, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.arg0 = title;
        this.arg2 = imageRes;
        this.color = backgroundColor;
        this.modifier = modifier;
        this.arg1 = contentDescription;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * In the button form, arg0 is the ButtonColors, arg1 the Shape, arg2 the click handler and
     * color the content color; any type that does not match makes the casts in invoke throw
     * ClassCastException.
     */
    public FlightComposable(Modifier modifier, ButtonColors colors, long contentColor, androidx.compose.ui.graphics.Shape shape, Function0 onClick, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.arg0 = colors;
        this.color = contentColor;
        this.arg1 = shape;
        this.arg2 = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                // The Integer from the composer is only cast and null-checked. The flags passed on
                // come from the captured changedFlags instead.
                Composer $composer = (Composer) o1;
                ((Integer) o2).getClass();
                // The title row sets bit 1 on changedFlags, like the button branch below.
                FlightScreenKt.ShowTitleTopRow((String) this.arg0, (Integer) this.arg2, this.color, this.modifier, (String) this.arg1, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) o1;
                ((Integer) o2).intValue();
                // Any kind other than 0 lands here, although only the second constructor sets 1.
                StatusInquiryButtonKt.StatusInquiryButton_T042LqI(this.modifier, (ButtonColors) this.arg0, this.color, (androidx.compose.ui.graphics.Shape) this.arg1, (Function0) this.arg2, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
