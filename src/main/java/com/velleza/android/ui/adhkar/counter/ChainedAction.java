/*
 * A no-argument Kotlin function that combines two others according to kind. For kinds 0 and 1 it
 * runs primary and then arg_onEvent and returns Unit; for any other kind it reads both results as
 * numbers.
 */
package com.velleza.android.ui.adhkar.counter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChainedAction implements Function0 {
    public final int kind;
    public final Function0 primary;
    public final Function0 arg_onEvent;

    public ChainedAction(Function0 primary, Function0 secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.arg_onEvent = secondary;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.primary.invoke();
                this.arg_onEvent.invoke();
                return Unit.INSTANCE;
            case 1:
                this.primary.invoke();
                this.arg_onEvent.invoke();
                return Unit.INSTANCE;
            // Primary is invoked first. A result that is not a Number fails the cast; for example,
            // 5 and 2 give 3.0f.
            default:
                // Difference of the two supplied float values
                return Float.valueOf(((Number) this.primary.invoke()).floatValue() - ((Number) this.arg_onEvent.invoke()).floatValue());
        }
    }
}
