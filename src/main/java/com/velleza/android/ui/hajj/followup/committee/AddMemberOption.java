/*
 * Singleton request option with id 1, compared by type. equals accepts any AddMemberOption, and
 * hashCode returns a constant, so the two stay consistent.
 */
package com.velleza.android.ui.hajj.followup.committee;

public final class AddMemberOption extends RequestOption {

   public static final AddMemberOption INSTANCE;

   public AddMemberOption(int id, int labelRes) {
      super(id, labelRes);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof AddMemberOption;
      }
   }

   public int hashCode() {
      return 194471946;
   }

   public String toString() {
      return "AddMember";
   }

   static {
      INSTANCE = new AddMemberOption(1, 2131886128);
   }
}
