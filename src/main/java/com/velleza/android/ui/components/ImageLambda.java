/*
 * Captures the twelve arguments of MyImage together with three int words and, when invoked with a
 * Composer, calls MyImage again with them. The flag fields line up with their use as follows:
 * changedFlags becomes the first changed word with bit 0 set, defaultFlags goes through
 * updateChangedFlags without bit 0 as a second changed word, and extraFlags reaches MyImage
 * untouched as the last argument.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import com.velleza.android.ui.base.CommonViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes MyImage with updated changed flags.
 */
public final class ImageLambda implements Function2 {
    public final Object image;
    public final String contentDescription;
    public final Modifier modifier;
    public final Function1 onLoading;
    public final Function1 onError;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    /**
     * Held as a plain int and passed on without any range check.
     */
    public final int filterQuality;
    public final ImageType sizeMode;
    public final CommonViewModel viewModel;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * The only word that skips updateChangedFlags; it fills MyImage's final int parameter.
     */
    public final int extraFlags;

    /**
     * Parameters follow MyImage's order; onLoading and onError are both Function1, so swapping
     * them still compiles but gives each callback the other's slot.
     */
    public ImageLambda(Object obj, String str, Modifier modifier, Function1 function1, Function1 function12, Alignment alignment, ContentScale contentScale, float f, ColorFilter colorFilter, int i, ImageType imageType, CommonViewModel commonViewModel, int i2, int i3, int i4) {
        this.image = obj;
        this.contentDescription = str;
        this.modifier = modifier;
        this.onLoading = function1;
        this.onError = function12;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = f;
        this.colorFilter = colorFilter;
        this.filterQuality = i;
        this.sizeMode = imageType;
        this.viewModel = commonViewModel;
        this.changedFlags = i2;
        this.defaultFlags = i3;
        this.extraFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The second invoke argument was unboxed above and then dropped.
        Object obj3 = this.image;
        String str = this.contentDescription;
        Modifier modifier = this.modifier;
        Function1 function1 = this.onLoading;
        Function1 function12 = this.onError;
        Alignment alignment = this.alignment;
        ContentScale contentScale = this.contentScale;
        float f = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        int i = this.filterQuality;
        ImageType imageType = this.sizeMode;
        CommonViewModel commonViewModel = this.viewModel;
        // For example, a stored changedFlags of 6 becomes 7 before updateChangedFlags adjusts it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        WrapperKt.MyImage(obj3, str, modifier, function1, function12, alignment, contentScale, f, colorFilter, i, imageType, commonViewModel, composer, updateChangedFlags, updateChangedFlags2, this.extraFlags);
        return Unit.INSTANCE;
    }
}
