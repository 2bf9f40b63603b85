package app.auth.data;

import com.velleza.android.util.Constants;

public abstract class SharedPrefKeys extends android.support.v4.media.session.h_2 {
    /**
     * Takes its value from Constants.keyPrefix; no separate prefix is defined here.
     */
    public static final String keyPrefix = Constants.keyPrefix;
}
