package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StudentPaymentRoute extends Route {
  @NotNull
  public static final StudentPaymentRoute INSTANCE;
  
  static {
    // Shared instance. {url} and {transactionaid} are query arguments, so either may be left out.
    StudentPaymentRoute instance = new StudentPaymentRoute("studentpayment?url={url}&transactionaid={transactionaid}", R.string.student_payment_title, false);
    INSTANCE = instance;
  }
  
  public StudentPaymentRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * Equality depends only on the class, and the constant hash code keeps that consistent.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof StudentPaymentRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return -1989186296;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "StudentPayment";
  }
}
