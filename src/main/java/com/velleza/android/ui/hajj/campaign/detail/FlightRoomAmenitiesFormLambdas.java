package com.velleza.android.ui.hajj.campaign.detail;

import S.a_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FlightRoomAmenitiesFormLambdas {
    /**
     * The integers are group keys; keep them unchanged and distinct, as a new key gives a new
     * identity.
     */
    public static final a_2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1750392611, false, ComposableSingletons$FlightRoomAmenitiesFormKt$lambda_1$1.c);
    public static final a_2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1502908286, false, ComposableSingletons$FlightRoomAmenitiesFormKt$lambda_2$1.c);
}
