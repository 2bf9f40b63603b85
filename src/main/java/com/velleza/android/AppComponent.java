package com.velleza.android;

import hajj.HajjStatusLabels;
import inject.Provider;
import inject.Providers;
import module.ApplicationModule;

/**
 * Holds every application-level provider as a final field. All of them are built in the
 * constructor, so the set of bindings cannot change after construction.
 */
public final class AppComponent extends BaseScreen {

    /**
     * Each provider is handed this before the constructor returns. A provider that read another
     * field of this during its own creation would find null in any field assigned after it, which
     * is why the order below matters.
     */
    public AppComponent(
            ApplicationModule applicationModule,
            HajjStatusLabels hajjLabels,
            HajjStatusLabels hajjLabels0) {
        // Both HajjStatusLabels arguments share a type, so swapping them at a call site still
        // compiles. The first becomes parentComponent and the second becomes viewModelComponent.
        this.applicationModule = applicationModule;
        this.parentComponent = hajjLabels;
        this.viewModelComponent = hajjLabels0;
        // Providers are created so that each one's dependencies already exist.
        this.provider2 = androidx.compose.foundation.text.r0_2.g(this, 2);
        this.provider1 = androidx.compose.foundation.text.r0_2.g(this, 1);
        this.provider3 = androidx.compose.foundation.text.r0_2.g(this, 3);
        this.provider4 = androidx.compose.foundation.text.r0_2.g(this, 4);
        this.provider5 = androidx.compose.foundation.text.r0_2.g(this, 5);
        // Index 0 goes through Providers.scoped around a ComponentProvider instead of r0_2.g. Only
        // indices 6, 31, 33 and 34 are wrapped the same way, and those are the fields named
        // lazyProvider.
        this.lazyProvider0 = Providers.scoped(new ComponentProvider(this, 0));
        this.provider11 = androidx.compose.foundation.text.r0_2.g(this, 11);
        this.provider15 = androidx.compose.foundation.text.r0_2.g(this, 15);
        this.provider14 = androidx.compose.foundation.text.r0_2.g(this, 14);
        this.provider18 = androidx.compose.foundation.text.r0_2.g(this, 18);
        this.provider17 = androidx.compose.foundation.text.r0_2.g(this, 17);
        this.provider21 = androidx.compose.foundation.text.r0_2.g(this, 21);
        this.provider20 = androidx.compose.foundation.text.r0_2.g(this, 20);
        this.provider19 = androidx.compose.foundation.text.r0_2.g(this, 19);
        this.provider16 = androidx.compose.foundation.text.r0_2.g(this, 16);
        this.provider13 = androidx.compose.foundation.text.r0_2.g(this, 13);
        this.provider12 = androidx.compose.foundation.text.r0_2.g(this, 12);
        this.provider10 = androidx.compose.foundation.text.r0_2.g(this, 10);
        this.provider9 = androidx.compose.foundation.text.r0_2.g(this, 9);
        this.provider8 = androidx.compose.foundation.text.r0_2.g(this, 8);
        this.provider22 = androidx.compose.foundation.text.r0_2.g(this, 22);
        this.provider23 = androidx.compose.foundation.text.r0_2.g(this, 23);
        this.provider24 = androidx.compose.foundation.text.r0_2.g(this, 24);
        this.provider25 = androidx.compose.foundation.text.r0_2.g(this, 25);
        this.provider26 = androidx.compose.foundation.text.r0_2.g(this, 26);
        this.provider29 = androidx.compose.foundation.text.r0_2.g(this, 29);
        this.provider28 = androidx.compose.foundation.text.r0_2.g(this, 28);
        this.provider27 = androidx.compose.foundation.text.r0_2.g(this, 27);
        this.provider30 = androidx.compose.foundation.text.r0_2.g(this, 30);
        // Index 7 is created after indices 8 to 30 and just before scoped index 6. Keep that
        // relative position when inserting new providers.
        this.provider7 = androidx.compose.foundation.text.r0_2.g(this, 7);
        this.lazyProvider6 = Providers.scoped(new ComponentProvider(this, 6));
        this.provider32 = androidx.compose.foundation.text.r0_2.g(this, 32);
        // Scoped indices 31, 33 and 34 are created one after another, right after provider32.
        this.lazyProvider31 = Providers.scoped(new ComponentProvider(this, 31));
        this.lazyProvider33 = Providers.scoped(new ComponentProvider(this, 33));
        this.lazyProvider34 = Providers.scoped(new ComponentProvider(this, 34));
        this.provider35 = androidx.compose.foundation.text.r0_2.g(this, 35);
        this.provider37 = androidx.compose.foundation.text.r0_2.g(this, 37);
        this.provider36 = androidx.compose.foundation.text.r0_2.g(this, 36);
        this.provider39 = androidx.compose.foundation.text.r0_2.g(this, 39);
        this.provider40 = androidx.compose.foundation.text.r0_2.g(this, 40);
        this.provider38 = androidx.compose.foundation.text.r0_2.g(this, 38);
        this.provider42 = androidx.compose.foundation.text.r0_2.g(this, 42);
        this.provider41 = androidx.compose.foundation.text.r0_2.g(this, 41);
        this.provider45 = androidx.compose.foundation.text.r0_2.g(this, 45);
        this.provider44 = androidx.compose.foundation.text.r0_2.g(this, 44);
        this.provider47 = androidx.compose.foundation.text.r0_2.g(this, 47);
        this.provider46 = androidx.compose.foundation.text.r0_2.g(this, 46);
        this.provider49 = androidx.compose.foundation.text.r0_2.g(this, 49);
        this.provider48 = androidx.compose.foundation.text.r0_2.g(this, 48);
        this.provider50 = androidx.compose.foundation.text.r0_2.g(this, 50);
        this.provider43 = androidx.compose.foundation.text.r0_2.g(this, 43);
        this.provider53 = androidx.compose.foundation.text.r0_2.g(this, 53);
        this.provider52 = androidx.compose.foundation.text.r0_2.g(this, 52);
        this.provider51 = androidx.compose.foundation.text.r0_2.g(this, 51);
        this.provider55 = androidx.compose.foundation.text.r0_2.g(this, 55);
        this.provider58 = androidx.compose.foundation.text.r0_2.g(this, 58);
        this.provider57 = androidx.compose.foundation.text.r0_2.g(this, 57);
        this.provider56 = androidx.compose.foundation.text.r0_2.g(this, 56);
        this.provider54 = androidx.compose.foundation.text.r0_2.g(this, 54);
        this.provider60 = androidx.compose.foundation.text.r0_2.g(this, 60);
        this.provider59 = androidx.compose.foundation.text.r0_2.g(this, 59);
        this.provider62 = androidx.compose.foundation.text.r0_2.g(this, 62);
        this.provider61 = androidx.compose.foundation.text.r0_2.g(this, 61);
        this.provider63 = androidx.compose.foundation.text.r0_2.g(this, 63);
        this.provider65 = androidx.compose.foundation.text.r0_2.g(this, 65);
        this.provider64 = androidx.compose.foundation.text.r0_2.g(this, 64);
        this.provider66 = androidx.compose.foundation.text.r0_2.g(this, 66);
        this.provider67 = androidx.compose.foundation.text.r0_2.g(this, 67);
        this.provider69 = androidx.compose.foundation.text.r0_2.g(this, 69);
        this.provider68 = androidx.compose.foundation.text.r0_2.g(this, 68);
        this.provider71 = androidx.compose.foundation.text.r0_2.g(this, 71);
        this.provider72 = androidx.compose.foundation.text.r0_2.g(this, 72);
        this.provider70 = androidx.compose.foundation.text.r0_2.g(this, 70);
        this.provider74 = androidx.compose.foundation.text.r0_2.g(this, 74);
        this.provider73 = androidx.compose.foundation.text.r0_2.g(this, 73);
        this.provider78 = androidx.compose.foundation.text.r0_2.g(this, 78);
        this.provider77 = androidx.compose.foundation.text.r0_2.g(this, 77);
        this.provider76 = androidx.compose.foundation.text.r0_2.g(this, 76);
        this.provider75 = androidx.compose.foundation.text.r0_2.g(this, 75);
        this.provider80 = androidx.compose.foundation.text.r0_2.g(this, 80);
        this.provider79 = androidx.compose.foundation.text.r0_2.g(this, 79);
        this.provider82 = androidx.compose.foundation.text.r0_2.g(this, 82);
        this.provider81 = androidx.compose.foundation.text.r0_2.g(this, 81);
        this.provider84 = androidx.compose.foundation.text.r0_2.g(this, 84);
        this.provider83 = androidx.compose.foundation.text.r0_2.g(this, 83);
        this.provider85 = androidx.compose.foundation.text.r0_2.g(this, 85);
        this.provider86 = androidx.compose.foundation.text.r0_2.g(this, 86);
        this.provider87 = androidx.compose.foundation.text.r0_2.g(this, 87);
        this.provider89 = androidx.compose.foundation.text.r0_2.g(this, 89);
        this.provider88 = androidx.compose.foundation.text.r0_2.g(this, 88);
        this.provider91 = androidx.compose.foundation.text.r0_2.g(this, 91);
        this.provider90 = androidx.compose.foundation.text.r0_2.g(this, 90);
        this.provider95 = androidx.compose.foundation.text.r0_2.g(this, 95);
        this.provider94 = androidx.compose.foundation.text.r0_2.g(this, 94);
        this.provider93 = androidx.compose.foundation.text.r0_2.g(this, 93);
        // Every index from 0 to 95 is used exactly once, and each field name carries its index.
        // The next unused index is 96.
        this.provider92 = androidx.compose.foundation.text.r0_2.g(this, 92);
    }

    /**
     * Field initializers run before the constructor body, so self already refers to this object
     * when the providers above receive it.
     */
    public final AppComponent self = this;

    /**
     * Assigned directly from the constructor argument. Besides the two HajjStatusLabels fields, it
     * is the only field that is not a provider.
     */
    public final ApplicationModule applicationModule;


    /**
     * Set from the first HajjStatusLabels constructor argument.
     */
    public final HajjStatusLabels parentComponent;


    /**
     * Set from the second HajjStatusLabels constructor argument. It has the same type as
     * parentComponent.
     */
    public final HajjStatusLabels viewModelComponent;

    /**
     * Fields are declared in the order the constructor assigns them, not by index. All are final
     * and assigned exactly once.
     */
    public final Provider provider2;

    public final Provider provider1;

    public final Provider provider3;

    public final Provider provider4;

    public final Provider provider5;

    /**
     * Scoped wrapper for index 0. The lazyProvider prefix marks the five fields built through
     * Providers.scoped.
     */
    public final Provider lazyProvider0;

    public final Provider provider11;

    public final Provider provider15;

    public final Provider provider14;

    public final Provider provider18;

    public final Provider provider17;

    public final Provider provider21;

    public final Provider provider20;

    public final Provider provider19;

    public final Provider provider16;

    public final Provider provider13;

    public final Provider provider12;

    public final Provider provider10;

    public final Provider provider9;

    public final Provider provider8;

    public final Provider provider22;

    public final Provider provider23;

    public final Provider provider24;

    public final Provider provider25;

    public final Provider provider26;

    public final Provider provider29;

    public final Provider provider28;

    public final Provider provider27;

    public final Provider provider30;

    public final Provider provider7;

    /**
     * Scoped wrapper for index 6, built right after provider7.
     */
    public final Provider lazyProvider6;

    public final Provider provider32;

    public final Provider lazyProvider31;

    public final Provider lazyProvider33;

    public final Provider lazyProvider34;

    public final Provider provider35;

    public final Provider provider37;

    public final Provider provider36;

    public final Provider provider39;

    public final Provider provider40;

    public final Provider provider38;

    public final Provider provider42;

    public final Provider provider41;

    public final Provider provider45;

    public final Provider provider44;

    public final Provider provider47;

    public final Provider provider46;

    public final Provider provider49;

    public final Provider provider48;

    public final Provider provider50;

    public final Provider provider43;

    public final Provider provider53;

    public final Provider provider52;

    public final Provider provider51;

    public final Provider provider55;

    public final Provider provider58;

    public final Provider provider57;

    public final Provider provider56;

    public final Provider provider54;

    public final Provider provider60;

    public final Provider provider59;

    public final Provider provider62;

    public final Provider provider61;

    public final Provider provider63;

    public final Provider provider65;

    public final Provider provider64;

    public final Provider provider66;

    public final Provider provider67;

    public final Provider provider69;

    public final Provider provider68;

    public final Provider provider71;

    public final Provider provider72;

    public final Provider provider70;

    public final Provider provider74;

    public final Provider provider73;

    public final Provider provider78;

    public final Provider provider77;

    public final Provider provider76;

    public final Provider provider75;

    public final Provider provider80;

    public final Provider provider79;

    public final Provider provider82;

    public final Provider provider81;

    public final Provider provider84;

    public final Provider provider83;

    public final Provider provider85;

    public final Provider provider86;

    public final Provider provider87;

    public final Provider provider89;

    public final Provider provider88;

    public final Provider provider91;

    public final Provider provider90;

    public final Provider provider95;

    public final Provider provider94;

    public final Provider provider93;

    public final Provider provider92;
}
