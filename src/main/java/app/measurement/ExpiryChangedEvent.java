/*
 * Parcelable wrapper around a Bundle of event parameters. It reads typed values out of the bundle
 * and iterates its keys through DescriptionChangedEvent in mode 0. When parcelled, it writes a
 * copy of the bundle as field 2 of a safe-parcel object.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Iterator;

public final class ExpiryChangedEvent extends AbstractSafeParcelable
        implements Iterable {
    public static final Parcelable.Creator<ExpiryChangedEvent> CREATOR = new AccommodationTab(2);
    public final Bundle params;

    public ExpiryChangedEvent(Bundle bundle) {
        this.params = bundle;
    }

    public final Bundle copyParams() {
        return new Bundle(this.params);
    }

    public final Double getValue() {
        // Bundle.getDouble returns 0.0 for a missing key, so this never yields null; an absent
        // value reads as 0.0.
        return this.params.getDouble("value");
    }

    public final String getCurrency() {
        return this.params.getString("currency");
    }

    @Override
    public final Iterator iterator() {
        DescriptionChangedEvent descriptionChangedEvent = new DescriptionChangedEvent(0);
        descriptionChangedEvent.current = this.params.keySet().iterator();
        return descriptionChangedEvent;
    }

    @Override
    public final String toString() {
        return this.params.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The flags argument is reused to hold the header position, which finishObjectHeader needs
        // to fill in the object's length.
        n = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 2, this.copyParams(), false);
        SafeParcelWriter.finishObjectHeader(parcel, n);
    }
}
