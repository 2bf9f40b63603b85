/*
 * A no-argument callback for picking one drop-box entry: when enabled, it hands item to onSelect
 * and then closes the menu by setting expanded to false.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DropBoxSelectAction implements Function0 {
    /**
     * Only chooses a switch branch. All branches, including the default for values outside 0 and
     * 1, take identical steps.
     */
    public final int kind;
    public final boolean enabled;
    public final Function1 onSelect;
    public final SelectBoxEntry item;
    public final MutableState expanded;
    
    public DropBoxSelectAction(final boolean enabled, final Function1 onSelect, final SelectBoxEntry item, final MutableState expanded, final int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.item = item;
        this.expanded = expanded;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // When disabled, nothing happens: onSelect is not called and expanded keeps its
                // value. onSelect runs before the close, so if it throws, the menu stays open.
                if (this.enabled) {
                    this.onSelect.invoke(this.item);
                    this.expanded.setValue(Boolean.FALSE);
                    break;
                }
                break;
            }
            case 0: {
                if (this.enabled) {
                    this.onSelect.invoke(this.item);
                    this.expanded.setValue(Boolean.FALSE);
                    break;
                }
                break;
            }
            case 1: {
                if (this.enabled) {
                    this.onSelect.invoke(this.item);
                    this.expanded.setValue(Boolean.FALSE);
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
