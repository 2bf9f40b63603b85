/*
 * UaePassResult variant that holds the given UserDetails as is, null included.
 */
package app.auth.data;

import com.velleza.android.data.entities.Sso;

public final class UserDetailsResult extends UaePassResult {
    public final Sso.UserDetails details;

    public UserDetailsResult(Sso.UserDetails userDetails) {
        this.details = userDetails;
    }
}
