/*
 * Click handler for a journey item. When the item has a link, it hands the link to onLink;
 * otherwise it shows message as a short toast in context.
 */
package com.velleza.android.ui.hajjservices.hajjourney;

import kotlin.Unit;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class JourneyLinkAction implements Function0 {
    public final Context context;
    public final String message;
    public final Function1 onLink;
    public final HajjJourneyItem linkState;

    public JourneyLinkAction(HajjJourneyItem linkState, Function1 onLink, Context context, String message) {
        this.linkState = linkState;
        this.onLink = onLink;
        this.context = context;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        String link = this.linkState.getLink();
        // Only a null link falls back to the toast; an empty string is still passed to onLink.
        if (link != null) {
            this.onLink.invoke(link);
        } else {
            Toast.makeText(this.context, this.message, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
