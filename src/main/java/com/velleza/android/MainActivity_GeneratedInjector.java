package com.velleza.android;

/**
 * Injects MainActivity's fields; Hilt_MainActivity calls it once the activity's context is there.
 */
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity activity);
}
