package com.velleza.android;

/**
 * Each get() returns a new F7.h_2 instance. Nothing is shared between calls.
 */
public final class ComponentBuilderProvider implements K7.c_2 {
    @Override
    public final Object get() {
        return new F7.h_2();
    }
}
