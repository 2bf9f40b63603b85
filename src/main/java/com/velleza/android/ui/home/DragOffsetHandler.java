package com.velleza.android.ui.home;

import kotlin.Unit;

import androidx.compose.runtime.a1_2;
import androidx.compose.runtime.d0_2;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.t_2;

import kotlin.jvm.functions.Function2;

public final class DragOffsetHandler implements Function2 {
    public final int $direction;
    public final d0_2 $offsetX$delegate;
    public final d0_2 $offsetY$delegate;
    public final double maxX;
    public final double maxY;

    public DragOffsetHandler(int direction, double maxX, double maxY, d0_2 offsetX, d0_2 offsetY) {
        this.$direction = direction;
        this.maxX = maxX;
        this.maxY = maxY;
        this.$offsetX$delegate = offsetX;
        this.$offsetY$delegate = offsetY;
    }

    @Override
    public final Object invoke(Object changeArg, Object offsetArg) {
        t_2 change = (t_2) changeArg;
        long dragAmount = ((Offset) offsetArg).a;
        change.a();
        a1_2 offsetX = (a1_2) this.$offsetX$delegate;
        float currentX = offsetX.i();
        offsetX.j(Offset.d(dragAmount) * this.$direction + currentX);
        a1_2 offsetY = (a1_2) this.$offsetY$delegate;
        float currentY = offsetY.i();
        offsetY.j(Offset.e(dragAmount) + currentY);
        // keep the dragged offset inside its bounds
        double newX = offsetX.i();
        double maxX = this.maxX;
        if (newX > maxX) {
            offsetX.j((float) maxX);
        }
        double newY = offsetY.i();
        double maxY = this.maxY;
        if (newY < -maxY) {
            offsetY.j(-(float) maxY);
        }
        if (offsetX.i() < -14.0f) {
            offsetX.j(-14.0f);
        }
        if (offsetY.i() > 16.0f) {
            offsetY.j(16.0f);
        }
        return Unit.INSTANCE;
    }
}
