/*
 * Satisfies android.webkit.ValueCallback<Boolean> with a body that only copies the argument into a
 * local, so delivering a value has no effect.
 */
package com.velleza.android.ui.login;

import android.webkit.ValueCallback;

// Ignores the received value
public final class BooleanValueCallback implements ValueCallback<Boolean> {

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Boolean bool) {
        Boolean it = bool;
    }
}
