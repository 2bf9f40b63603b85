/*
 * Callback that builds a route from the item's advertisement id and hands it to the navigate
 * function.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.velleza.android.data.entities.HajjOperator;

public final class IssueAnnouncementPermitAction implements Function0<Unit> {

    public final Function1<? super String, Unit> onNavigate;

    public final HajjOperator.AnnouncementPermitListItem item;

    public IssueAnnouncementPermitAction(
            Function1<? super String, Unit> onNavigate,
            HajjOperator.AnnouncementPermitListItem item) {
        this.onNavigate = onNavigate;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        // String.valueOf turns the id into text whatever its type.
        String id = String.valueOf(this.item.getAdvertisementAID());
        // Example: an id of 42 gives the route issueannouncementpermit?id=42.
        String route = "issueannouncementpermit?id=" + id;
        // The route string is the only argument passed to the navigate callback.
        this.onNavigate.invoke(route);
        return Unit.INSTANCE;
    }
}
