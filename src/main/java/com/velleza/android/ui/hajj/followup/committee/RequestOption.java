/*
 * Base for the request option singletons; only the numeric id is kept as a field.
 */
package com.velleza.android.ui.hajj.followup.committee;

import androidx.annotation.StringRes;

public abstract class RequestOption {
   public final int id;

   public RequestOption(int id, @StringRes int labelRes) {
      this.id = id;
   }
}
