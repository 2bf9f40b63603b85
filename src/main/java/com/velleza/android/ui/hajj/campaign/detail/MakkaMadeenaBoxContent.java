/*
 * Keeps every argument of one MakkaMadeenaBoxKt.MakkaOrMadeenaContent call and replays it as a
 * Function2 taking a Composer. Its fifteen constructor parameters map one to one onto the fields,
 * and invoke passes twelve values plus three flag words in the same order.
 */
package com.velleza.android.ui.hajj.campaign.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class MakkaMadeenaBoxContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    /**
     * Boxed values, so count, the dates and the coordinates may each be null and reach the
     * composable as null.
     */
    public final Integer count;
    public final Long startDate;
    public final Long endDate;
    public final String place;
    public final Double latitude;
    public final Double longitude;
    public final List items;
    /**
     * Typed Object and forwarded without a cast, as is content.
     */
    public final Object modifier;
    public final Object content;
    public final int changedFlags;
    public final int changedFlags1;
    /**
     * Third flag word, forwarded unchanged like the second.
     */
    public final int changedFlags2;

    /**
     * Argument order must match what MakkaOrMadeenaContent expects. Several neighbours share a
     * type (three Strings at the start, two Longs, two Doubles), so a swap would still compile and
     * would quietly pass the wrong values.
     */
    public MakkaMadeenaBoxContent(String title, String subtitle, String imageUrl, Integer count, Long startDate,
            Long endDate, String place, Double latitude, Double longitude, List items, Object modifier,
            Object content, int changedFlags, int changedFlags1, int changedFlags2) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.count = count;
        this.startDate = startDate;
        this.endDate = endDate;
        this.place = place;
        this.latitude = latitude;
        this.longitude = longitude;
        this.items = items;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The second and third flag words are forwarded exactly as captured. The first gets the
        // force bit and updateChangedFlags. The incoming changed argument is ignored.
        int flags1 = this.changedFlags1;
        int flags2 = this.changedFlags2;
        MakkaMadeenaBoxKt.MakkaOrMadeenaContent(this.title, this.subtitle, this.imageUrl, this.count,
                this.startDate, this.endDate, this.place, this.latitude, this.longitude, this.items, this.modifier,
                this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), flags1, flags2);
        return Unit.INSTANCE;
    }
}
