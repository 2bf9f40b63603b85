/*
 * Exposes Constants.keyPrefix under this class as a static final String.
 */
package app.auth.data;

import com.velleza.android.util.Constants;

public abstract class SharedPrefKeys {
    public static final String keyPrefix = Constants.keyPrefix;
}
