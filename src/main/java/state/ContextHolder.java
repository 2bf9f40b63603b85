/*
 * A ContextWrapper with no overrides, so calls go to the wrapped context.
 */
package state;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextHolder extends ContextWrapper {
    public ContextHolder(Context context) {
        super(context);
    }
}
