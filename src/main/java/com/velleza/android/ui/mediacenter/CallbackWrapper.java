/*
 * A Function0 adapter that runs a wrapped callback and then returns Unit, with an integer kind
 * choosing among branches. Every branch calls the callback exactly once, including the default for
 * kinds outside 0 to 28. Kinds 4 and 5 first fetch the platform list from WisdomPlatformPageKt, so
 * whatever that call does happens before the callback.
 */
package com.velleza.android.ui.mediacenter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Invokes the wrapped callback and returns Unit.
public final class CallbackWrapper implements Function0 {
    /**
     * Selects the branch taken by invoke. It is fixed at construction, so a given wrapper takes
     * the same branch on every call.
     */
    public final int kind;
    public final Function0 callback;

    public CallbackWrapper(Function0 function0, int i) {
        this.kind = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // No kind value throws here. Negative numbers and values above 28 fall to the default
        // branch, which also just invokes the callback.
        switch (kind) {
            case 0:
                callback.invoke();
                break;
            case 1:
                callback.invoke();
                break;
            case 2:
                callback.invoke();
                break;
            case 3:
                callback.invoke();
                break;
            case 4: {
                // The platform list is fetched before the callback runs, so an exception from
                // getPlatforms stops the callback from being called.
                List items = WisdomPlatformPageKt.getPlatforms();
                callback.invoke();
                break;
            }
            case 5: {
                List items = WisdomPlatformPageKt.getPlatforms();
                callback.invoke();
                break;
            }
            case 6:
                callback.invoke();
                break;
            case 7:
                callback.invoke();
                break;
            case 8:
                callback.invoke();
                break;
            case 9:
                callback.invoke();
                break;
            case 10:
                callback.invoke();
                break;
            case 11:
                callback.invoke();
                break;
            case 12:
                callback.invoke();
                break;
            case 13:
                callback.invoke();
                break;
            case 14:
                callback.invoke();
                break;
            case 15:
                callback.invoke();
                break;
            case 16:
                callback.invoke();
                break;
            case 17:
                callback.invoke();
                break;
            case 18:
                callback.invoke();
                break;
            case 19:
                callback.invoke();
                break;
            case 20:
                callback.invoke();
                break;
            case 21:
                callback.invoke();
                break;
            case 22:
                callback.invoke();
                break;
            case 23:
                callback.invoke();
                break;
            case 24:
                callback.invoke();
                break;
            case 25:
                callback.invoke();
                break;
            case 26:
                callback.invoke();
                break;
            case 27:
                callback.invoke();
                break;
            case 28:
                callback.invoke();
                break;
            default:
                callback.invoke();
                break;
        }
        // Returning Unit meets the Function0 contract whatever the callback returned, since the
        // callback's result is not passed on.
        return Unit.INSTANCE;
    }
}
