/*
 * Immutable event value holding a required payload, a priority and optional product data, with
 * equals, hashCode and toString built over those three fields.
 */
package transport.event;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.ProductData;

public final class TransportEvent {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public TransportEvent(Object payload, Priority priority, ProductData productData) {
        // Only payload is checked for null here, while productData may be null and is compared and
        // hashed in a null-tolerant way.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TransportEvent)) {
            return false;
        }
        TransportEvent event = (TransportEvent) other;
        if (!this.payload.equals(event.payload) || !this.priority.equals(event.priority)) {
            return false;
        } else {
            // Two events with null productData match in this field, while null against non-null
            // does not.
            ProductData productData = this.productData;
            if (productData == null) {
                if (event.productData != null) {
                    return false;
                }
            } else if (!productData.equals(event.productData)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        // The code and the event context are always null
        int hashCode = ((((1000003 * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode()) * 1000003;
        ProductData productData = this.productData;
        // A null productData contributes 0, matching equals, which treats two nulls as equal.
        return (hashCode ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    public String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
    }
}
