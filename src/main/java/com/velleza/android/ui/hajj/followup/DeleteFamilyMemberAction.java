/*
 * The member type becomes the last path segment, and the hajj id, member id, name and mobile
 * follow as query parameters in that order. For example, type 2, hajj 15 and member 7 give a route
 * beginning hajjregistration/delete-family/2?hajid=15&memberid=7. The only output is the string
 * passed to the callback.
 */
package com.velleza.android.ui.hajj.followup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.net.Uri;

import com.velleza.android.data.entities.Hajj;

// Builds the delete-family route for a member and hands it to the callback.
public final class DeleteFamilyMemberAction implements Function0 {

   public final Long $hajjId;
   public final Function1 $onResult;
   public final Hajj.FamilyMember $member;

   public DeleteFamilyMemberAction(Function1 onResult, Hajj.FamilyMember member, Long hajjId) {
      this.$onResult = onResult;
      this.$member = member;
      this.$hajjId = hajjId;
   }

   public final Object invoke() {
      Hajj.FamilyMember member = this.$member;
      int memberType = member.getMemberType();
      // The Long field is unboxed here, so a null hajj id throws before any route is built or the
      // callback runs.
      long hajjId = this.$hajjId;
      long memberId = member.getFamilyMembersID();
      String name = member.getName();
      String mobile = member.getMobile();
      StringBuilder builder = new StringBuilder("hajjregistration/delete-family/");
      builder.append(memberType);
      builder.append("?hajid=");
      builder.append(hajjId);
      builder.append("&memberid=");
      builder.append(memberId);
      // Name and mobile are percent-encoded. A null value appends the text null.
      builder.append("&name=");
      builder.append(Uri.encode(name));
      builder.append("&mobile=");
      builder.append(Uri.encode(mobile));
      String route = builder.toString();
      this.$onResult.invoke(route);
      return Unit.INSTANCE;
   }
}
