/*
 * Runnable that performs one of four operations, selected by mode, reusing its generic fields
 * differently in each. Modes 0 and 1 ask the host's connected service for conditional properties
 * by name and prefix. Mode 0 hands the result to a thread waiting on an AtomicReference, while
 * mode 1 delivers it to a callback through the dispatcher. Mode 2 records a media browser
 * subscription for a registered client, and any other mode answers a custom action for a
 * registered client.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.W_2;

import shared.UploadScheduler;
import browser.BrowserClient;
import util.Subscription;
import results.ResultCallback;
import text.MessageBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceCallTask implements Runnable {
    public final int mode;
    public final String name;
    /**
     * rule is the prefix string in modes 0 and 1, the subscription token in mode 2 and the extras
     * Bundle in the last mode.
     */
    public final Object rule;
    /**
     * holder is the AppRequest in modes 0 and 1, the paging options Bundle in mode 2 and a
     * ResultCallback in the last mode.
     */
    public final Parcelable holder;
    /**
     * target is the AtomicReference in mode 0 and the callback in mode 1. From mode 2 on it is an
     * UploadScheduler whose value is a Messenger, and that Messenger's binder identifies the
     * client.
     */
    public final Object target;
    /**
     * owner is the MeasurementHost in modes 0 and 1, and an UploadScheduler wrapping the
     * MediaBrowserServiceCompat otherwise.
     */
    public final Object owner;

    public ServiceCallTask(Object owner, Object target, String name, Object rule, Parcelable holder, int mode) {
        this.mode = mode;
        this.target = target;
        this.name = name;
        this.rule = rule;
        this.holder = holder;
        this.owner = owner;
    }

    /**
     * Convenience constructor for mode 1 that maps origin, prefix, request and callback onto the
     * generic fields.
     */
    public ServiceCallTask(MeasurementHost measurementHost, String string, String string2, AppRequest holder, W_2 callback) {
        this.mode = 1;
        this.name = string;
        this.rule = string2;
        this.holder = holder;
        this.target = callback;
        this.owner = measurementHost;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AtomicReference reference = (AtomicReference) this.target;
                // Holding the reference's monitor is required for the notify in the finally block.
                // That notify wakes the waiting thread whether the call succeeded, threw, or found
                // no service.
                synchronized (reference) {
                    try {
                        MeasurementHost measurementHost = (MeasurementHost) this.owner;
                        SessionService service = measurementHost.service;
                        if (service != null) {
                            // No app id is given here, so the first branch always runs.
                            if (TextUtils.isEmpty(null)) {
                                Preconditions.checkNotNull((AppRequest) this.holder);
                                ((AtomicReference) this.target).set(service.getConditionalProperties(this.name, (String) this.rule, (AppRequest) this.holder));
                            } else {
                                ((AtomicReference) this.target).set(service.getAppConditionalProperties(null, this.name, (String) this.rule));
                            }
                            ((MeasurementHost) this.owner).flush();
                        } else {
                            // Without a service, the waiter still receives an empty list rather
                            // than an unset value.
                            measurementHost.getLogger().error.logDetails("(legacy) Failed to get conditional properties; not connected to service", null, this.name, (String) this.rule);
                            ((AtomicReference) this.target).set(Collections.emptyList());
                        }
                    } catch (RemoteException e) {
                        ((MeasurementHost) this.owner).getLogger().error.logDetails("(legacy) Failed to get conditional properties; remote exception", null, this.name, e);
                        ((AtomicReference) this.target).set(Collections.emptyList());
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
                return;
            }
            case 1: {
                AppRequest request = (AppRequest) this.holder;
                String prefix = (String) this.rule;
                String origin = this.name;
                W_2 callback = (W_2) this.target;
                MeasurementHost measurementHost = (MeasurementHost) this.owner;
                // The list starts empty so that every path through the finally block has a list to
                // deliver.
                ArrayList list = new ArrayList<>();
                try {
                    SessionService service = measurementHost.service;
                    if (service != null) {
                        Preconditions.checkNotNull(request);
                        list = Recorder.asList(service.getConditionalProperties(origin, prefix, request));
                        measurementHost.flush();
                        // Returning here still runs the finally block, which delivers the filled
                        // list. The not-connected and RemoteException paths deliver the empty one
                        // instead.
                        return;
                    }
                    measurementHost.getLogger().error.logValues(origin, prefix, "Failed to get conditional properties; not connected to service");
                } catch (RemoteException e) {
                    measurementHost.getLogger().error.logDetails("Failed to get conditional properties; remote exception", origin, prefix, e);
                    return;
                } finally {
                    measurementHost.getDispatcher().deliverList(callback, list);
                }
                return;
            }
            case 2: {
                IBinder binder = ((Messenger) ((UploadScheduler) this.target).value).getBinder();
                UploadScheduler scheduler = (UploadScheduler) this.owner;
                BrowserClient client = (BrowserClient) ((MediaBrowserServiceCompat) scheduler.value).C.get(binder);
                String id = this.name;
                // A null lookup sends control to the warning at the end of this case.
                if (client != null) {
                    MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) scheduler.value;
                    HashMap subscriptions = client.subscriptions;
                    List list = (List) subscriptions.get(id);
                    // The first subscription for an id starts a fresh list, which is put into the
                    // map below.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    IBinder token = (IBinder) this.rule;
                    Bundle options = (Bundle) this.holder;
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Subscription subscription = (Subscription) iterator.next();
                        if (token == subscription.first) {
                            Bundle existing = (Bundle) subscription.second;
                            // Already subscribed with the same paging options
                            if (options == existing || (options == null
                                    ? existing.getInt("android.media.browse.extra.PAGE", -1) == -1
                                    && existing.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
                                    : existing == null
                                    ? options.getInt("android.media.browse.extra.PAGE", -1) == -1
                                    && options.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
                                    : options.getInt("android.media.browse.extra.PAGE", -1)
                                    == existing.getInt("android.media.browse.extra.PAGE", -1)
                                    && options.getInt("android.media.browse.extra.PAGE_SIZE", -1)
                                    == existing.getInt("android.media.browse.extra.PAGE_SIZE", -1))) {
                                // The same token with equal paging means the subscription already
                                // exists, so nothing is added.
                                return;
                            }
                        }
                    }
                    list.add(new Subscription(token, options));
                    subscriptions.put(id, list);
                    if (options == null) {
                        service.b();
                    } else {
                        service.b();
                    }
                    throw new IllegalStateException(MessageBuilder.concat(new StringBuilder("onLoadChildren must call detach() or sendResult() before returning for package="),
                            client.packageName, " id=", id));
                }
                Log.w("MBServiceCompat", "addSubscription for callback that isn't registered id=" + id);
                return;
            }
            default: {
                IBinder binder = ((Messenger) ((UploadScheduler) this.target).value).getBinder();
                UploadScheduler scheduler = (UploadScheduler) this.owner;
                // Only a registered client gets a reply; otherwise the action and its extras go to
                // a warning log.
                if (((MediaBrowserServiceCompat) scheduler.value).C.get(binder) == null) {
                    Log.w("MBServiceCompat",
                            "sendCustomAction for callback that isn't registered action=" + this.name + ", extras="
                            + (Bundle) this.rule);
                } else {
                    ((ResultCallback) this.holder).send(-1, null);
                }
                return;
            }
        }
    }
}
