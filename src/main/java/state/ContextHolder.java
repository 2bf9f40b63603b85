package state;

import android.content.Context;

/**
 * Passes the given Context through to ContextBase and adds nothing else.
 */
public final class ContextHolder extends ContextBase {
    public ContextHolder(Context context) {
        super(context);
    }
}
