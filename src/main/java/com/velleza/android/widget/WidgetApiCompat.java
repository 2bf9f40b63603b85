/*
 * Static wrappers, each forwarding its arguments unchanged to a single platform constructor or
 * setter. They cover content info, scroll capture, job scheduling, render effects and RemoteViews
 * colors, and add no checks, so any failure comes from the platform call itself.
 */
package com.velleza.android.widget;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.widget.RemoteViews;

public abstract class WidgetApiCompat {
    /**
     * The setContentInfo methods below take this builder. Flags, link URI and extras must be set
     * on it before build is called.
     */
    public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(View view, Rect localVisibleRect, Point positionInWindow, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, localVisibleRect, positionInWindow, callback);
    }

    /**
     * This always passes true, so the expedited flag cannot be cleared through this class.
     */
    public static void setJobExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void applyRenderEffect(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }

    public static void setContentInfoFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setContentInfoLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setContentInfoExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setRemoteBackgroundColor(RemoteViews views, int viewId) {
        // setColor resolves its last argument as a color resource, then calls setBackgroundColor
        // on the view viewId with that color.
        views.setColor(viewId, "setBackgroundColor", 2131099680);
    }
}
