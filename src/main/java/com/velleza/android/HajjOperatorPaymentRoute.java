/*
 * Provides the shared route INSTANCE for "hajjoperatorpayment" with four braced path segments in
 * order (url, transactionid, operatorid and applicationid), the edit licence title resource and
 * the flag false.
 */
package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HajjOperatorPaymentRoute extends Route {
  @NotNull
  public static final HajjOperatorPaymentRoute INSTANCE;
  
  static {
    HajjOperatorPaymentRoute instance = new HajjOperatorPaymentRoute("hajjoperatorpayment/{url}/{transactionid}/{operatorid}/{applicationid}", R.string.edit_a_new_licence, false);
    INSTANCE = instance;
  }
  
  public HajjOperatorPaymentRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * Every HajjOperatorPaymentRoute compares equal regardless of its path, which is consistent with
   * the constant hashCode.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HajjOperatorPaymentRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return -359315476;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "HajjOperatorPayment";
  }
}
