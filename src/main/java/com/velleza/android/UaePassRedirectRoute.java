/*
 * Redirect route whose pattern is a full URI with its own scheme rather than a bare path, carrying
 * nine query placeholders from code through relyingParty; it uses the app name as its title and
 * needs no login.
 */
package com.velleza.android;

public final class UaePassRedirectRoute extends Route {
    public static final UaePassRedirectRoute instance = new UaePassRedirectRoute(
            "awqafapp://uaepass?code={code}&state={state}&error={error}&sp={sp}&tenantDomain={tenantDomain}&url={url}&status={status}&sessionDataKey={sessionDataKey}&relyingParty={relyingParty}",
            R.string.app_name,
            false
    );

    public UaePassRedirectRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of this class equals any other, whatever URI it holds.
        return other instanceof UaePassRedirectRoute;
    }

    @Override
    public int hashCode() {
        return 1872274153;
    }

    @Override
    public String toString() {
        return "UaePassRedirect";
    }
}
