/*
 * Singleton request option with id 2. Equality is by type alone, so any ChangeMemberOption equals
 * INSTANCE. The fixed hash code keeps hashing consistent with that.
 */
package com.velleza.android.ui.hajj.followup.committee;

public final class ChangeMemberOption extends RequestOption {

   public static final ChangeMemberOption INSTANCE;

   public ChangeMemberOption(int id, int labelRes) {
      super(id, labelRes);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof ChangeMemberOption;
      }
   }

   public int hashCode() {
      return -1879431525;
   }

   public String toString() {
      return "ChangeMember";
   }

   static {
      INSTANCE = new ChangeMemberOption(2, 2131886264);
   }
}
