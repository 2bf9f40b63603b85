/*
 * Declares the AskHelp route; its shared INSTANCE passes the placeholder-free "askhelp" pattern
 * and a false flag up to Route.
 */
package com.velleza.android;

/**
 * Ask Help Route.
 */
public final class AskHelpDestination extends Route {
    public static final AskHelpDestination INSTANCE = new AskHelpDestination("askhelp", 2131886181, false);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AskHelpDestination)) return false;
        // Any instance of this class counts as equal, which is why hashCode can return a single
        // constant.
        return true;
    }

    @Override
    public int hashCode() { return 937760317; }

    @Override
    public String toString() { return "AskHelp"; }

    public AskHelpDestination(String route, int titleRes, boolean flag) {
        super(route, titleRes, flag);
    }
}
