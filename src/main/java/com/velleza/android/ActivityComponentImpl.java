package com.velleza.android;

public final class ActivityComponentImpl implements G7.a_2, G7.e_2, J7.a_2 {
    public final ActivityComponentImpl self;
    public final AppComponent appComponent;
    public final K7.c_2 builderProvider;

    public ActivityComponentImpl(final AppComponent appComponent) {
        // self always points at this instance, so it is never null.
        this.self = this;
        this.appComponent = appComponent;
        // The provider is created once per ActivityComponentImpl.
        this.builderProvider = K7.a_2.a(new ComponentBuilderProvider());
    }
}
