/*
 * Two Compose lambdas created once at class initialisation; both wrap what getRoomAmenityInfoIcon
 * returns, but each is registered under a different key.
 */
package com.velleza.android.ui.hajj.campaign.detail;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FlightRoomAmenitiesFormLambdas {
    public static final ComposableLambda roomInfoIcon = ComposableLambdaKt.composableLambdaInstance(-1750392611, false, RoomAmenityInfoIconKt.getRoomAmenityInfoIcon());
    public static final ComposableLambda amenityInfoIcon = ComposableLambdaKt.composableLambdaInstance(-1502908286, false, RoomAmenityInfoIconKt.getRoomAmenityInfoIcon());
}
