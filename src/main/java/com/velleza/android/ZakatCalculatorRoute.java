/*
 * Zakat calculator route with a page path placeholder; it needs no login, so unlike the khutba and
 * media center page routes it stays out of Route.protectedRoutes.
 */
package com.velleza.android;

public final class ZakatCalculatorRoute extends Route {
    public static final ZakatCalculatorRoute instance = new ZakatCalculatorRoute(
            "zakatcalculator/{page}",
            R.string.zakat_calculator,
            false
    );

    public ZakatCalculatorRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of this class equals any other.
        return other instanceof ZakatCalculatorRoute;
    }

    @Override
    public int hashCode() {
        return 1566267804;
    }

    @Override
    public String toString() {
        return "ZakatCalculator";
    }
}
