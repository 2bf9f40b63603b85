/*
 * Base that holds a mode and one untyped target, whose meaning depends on the method called. Most
 * accessors read target as the shared AppComponents and return its parts, some after a check.
 * getCurrentDuration, deactivate and appendItems require this to be a player.PlayerImpl and use
 * target as a scratch media.WindowInfo. verifyType, parse and fromTagged read target as a Class
 * that decoded values must be instances of.
 */
package app.measurement;

import android.content.Context;
import android.util.Pair;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

import java.util.ArrayList;
import java.util.Random;

public abstract class SessionBase implements SessionContext, media.ResourceKey {

    /**
     * Fixed per constructor: 0 for the AppComponents one and 2 for the no-argument one; equals
     * switches on it.
     */
    public final int mode;

    /**
     * Cast at each use, so it must hold the type the calling method expects, or a
     * ClassCastException follows.
     */
    public Object target;

    public SessionBase(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    public SessionBase(int i) {
        this.mode = i;
    }

    public SessionBase(AppComponents appComponents) {
        this.mode = 0;
        Preconditions.checkNotNull(appComponents);
        this.target = appComponents;
    }

    public SessionBase() {
        this.mode = 2;
        // This WindowInfo is the scratch window that getCurrentDuration and appendItems fill.
        this.target = new media.WindowInfo();
    }

    @Override
    public AppLogger getTracker() {
        // Logger and dispatcher pass through checkComponent, toolkit and sharedState through
        // checkInitialized; clock, context, settings and defaults are returned unchecked.
        AppLogger logger = ((AppComponents) this.target).logger;
        AppComponents.checkComponent(logger);
        return logger;
    }

    @Override
    public Clock getClock() {
        return ((AppComponents) this.target).clock;
    }

    public Toolkit getToolkit() {
        Toolkit toolkit = ((AppComponents) this.target).toolkit;
        AppComponents.checkInitialized(toolkit);
        return toolkit;
    }

    public void checkThread() {
        Dispatcher dispatcher = ((AppComponents) this.target).dispatcher;
        AppComponents.checkComponent(dispatcher);
        dispatcher.checkThread();
    }

    @Override
    public Context getContext() {
        return ((AppComponents) this.target).context;
    }

    @Override
    public Dispatcher getDispatcher() {
        Dispatcher dispatcher = ((AppComponents) this.target).dispatcher;
        AppComponents.checkComponent(dispatcher);
        return dispatcher;
    }

    public CoreSettings getSettings() {
        return ((AppComponents) this.target).settings;
    }

    public SharedState getSharedState() {
        SharedState sharedState = ((AppComponents) this.target).sharedState;
        AppComponents.checkInitialized(sharedState);
        return sharedState;
    }

    @Override
    public boolean equals(Object obj) {
        // Mode 1 compares identity; other modes fall to Object.equals, which compares identity
        // too.
        switch (this.mode) {
            case 1:
                return this == obj;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public shared.Defaults getDefaults() {
        return ((AppComponents) this.target).defaults;
    }

    public abstract String describe();

    public long getCurrentDuration() {
        player.PlayerImpl playerImpl = (player.PlayerImpl) this;
        media.TimelineInfo timeline = playerImpl.getTimeline();
        if (timeline.isEmpty()) {
            // An empty timeline yields the constant -9223372036854775807 instead of a duration.
            return -9223372036854775807L;
        }
        // Overwrites the target window with the current window at offset 0 and converts its
        // duration with TimeUtils.toMillis.
        return util.TimeUtils.toMillis(timeline.getWindow(playerImpl.getCurrentWindow(), (media.WindowInfo) this.target, 0L).duration);
    }

    public void deactivate() {
        ((player.PlayerImpl) this).setActive(false);
    }

    public abstract void moveTo(int index, long position);

    /**
     * Passes only when value is an instance of the Class held in target.
     */
    public void verifyType(encoding.EncodedValue value) {
        if (((Class) this.target).isInstance(value)) {
            return;
        }
        throw new IllegalStateException("unexpected object: ".concat(value.getClass().getName()));
    }

    public abstract void attach(app.data.dao.ComponentHolder componentHolder);

    /**
     * Converts the MediaItem list, adds it to the playlist, recomputes the playback state and
     * posts a PlaylistUpdate to the internal handler.
     */
    public void appendItems(ArrayList items) {
        player.PlayerImpl playerImpl = (player.PlayerImpl) this;
        playerImpl.ensureCallerThread();
        ArrayList converted = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            media.MediaItem mediaItem = (media.MediaItem) items.get(i);
            // Every element must be a media.MediaItem; all conversion ends before entries changes,
            // so a failing item leaves the playlist as it was.
            converted.add(playerImpl.itemConverter.convert(mediaItem));
        }
        playerImpl.ensureCallerThread();
        ArrayList entries = playerImpl.entries;
        // A list size never exceeds Integer.MAX_VALUE, so this is entries.size(), the insert
        // index; with 3 entries it is 3.
        int min = Math.min(Integer.MAX_VALUE, entries.size());
        // Empty playlist: the items become the whole playlist and the start position is resolved anew
        if (entries.isEmpty()) {
            // This is 1 when pendingIndex is -1, which later swaps the index for the timeline's
            // first window and the position for the constant.
            int resetPosition = playerImpl.pendingIndex == -1 ? 1 : 0;
            playerImpl.ensureCallerThread();
            int index = playerImpl.getWindowIndex(playerImpl.state);
            long position = playerImpl.getCurrentPosition();
            playerImpl.pendingOperations++;
            if (!entries.isEmpty()) {
                for (int size = entries.size() - 1; size >= 0; size--) {
                    entries.remove(size);
                }
                order.ShuffleOrder shuffleOrder = playerImpl.shuffleOrder;
                int[] indices = shuffleOrder.indices;
                int[] remaining = new int[indices.length - min];
                int removed = 0;
                for (int j = 0; j < indices.length; j++) {
                    int value = indices[j];
                    if (value < 0 || value >= min) {
                        remaining[j - removed] = value >= 0 ? value - min : value;
                    } else {
                        removed++;
                    }
                }
                playerImpl.shuffleOrder = new order.ShuffleOrder(remaining, new Random(shuffleOrder.random.nextLong()));
            }
            ArrayList added = playerImpl.addEntries(0, converted);
            player.PlaylistTimeline timeline = new player.PlaylistTimeline(entries, playerImpl.shuffleOrder);
            if (!timeline.isEmpty() && -1 >= timeline.count) {
                throw new errors.InvalidPositionException();
            }
            if (resetPosition != 0) {
                index = timeline.getFirstIndex(false);
                position = -9223372036854775807L;
            }
            player.PlaybackState newState = playerImpl.applyTimeline(playerImpl.state, timeline, playerImpl.resolvePosition(timeline, index, position));
            int status = newState.status;
            // Unless the index is -1 or the status is already 1, status becomes 4 when the index
            // lies outside the new timeline and 2 otherwise: index 5 of 3 windows gives 4, and
            // index 0 gives 2.
            if (index != -1 && status != 1) {
                status = (timeline.isEmpty() || index >= timeline.count) ? 4 : 2;
            }
            player.PlaybackState updated = newState.withStatus(status);
            long positionUs = util.TimeUtils.toMicros(position);
            order.ShuffleOrder shuffleOrder = playerImpl.shuffleOrder;
            util.HandlerWrapper handler = playerImpl.internal.handler;
            player.PlaylistUpdate update = new player.PlaylistUpdate(added, shuffleOrder, index, positionUs);
            handler.obtain(17, update).send();
            // The flag is true only if the old timeline was non-empty and the period uid changed.
            playerImpl.updateState(updated, 0, !playerImpl.state.periodId.uid.equals(updated.periodId.uid) && !playerImpl.state.timeline.isEmpty(), 4, playerImpl.getPositionOf(updated), -1);
            return;
        }
        // Non-empty playlist: append at the end and keep the current position where possible
        player.PlaybackState current = playerImpl.state;
        media.TimelineInfo oldTimeline = current.timeline;
        playerImpl.pendingOperations++;
        // Inserting at the old size appends: with 3 entries, two new items take indices 3 and 4,
        // and current indices stay valid.
        ArrayList added = playerImpl.addEntries(min, converted);
        player.PlaylistTimeline newTimeline = new player.PlaylistTimeline(entries, playerImpl.shuffleOrder);
        int index = playerImpl.getWindowIndex(current);
        long position = playerImpl.getContentPosition(current);
        Pair pair;
        if (oldTimeline.isEmpty() || newTimeline.isEmpty()) {
            // True when the old timeline had windows but the new one has none; index -1 and the
            // constant position are then resolved.
            boolean cleared = !oldTimeline.isEmpty() && newTimeline.isEmpty();
            int newIndex = cleared ? -1 : index;
            if (cleared) {
                position = -9223372036854775807L;
            }
            pair = playerImpl.resolvePosition(newTimeline, newIndex, position);
        } else {
            long positionUs = util.TimeUtils.toMicros(position);
            // Maps the current window and position to a period uid in the old timeline, using
            // target and the player's period as scratch.
            pair = oldTimeline.getPeriodPosition((media.WindowInfo) playerImpl.target, playerImpl.period, index, positionUs);
            Object uid = pair.first;
            // If that uid is missing from the new timeline, a replacement window's default
            // position is used, read via target and converted to milliseconds; with no
            // replacement, index -1 and the constant are resolved.
            if (newTimeline.getIndexOf(uid) == -1) {
                int replacement = player.PlaybackWorker.findReplacementIndex((media.WindowInfo) playerImpl.target, playerImpl.period, 0, false, uid, oldTimeline, newTimeline);
                if (replacement != -1) {
                    media.WindowInfo window = (media.WindowInfo) playerImpl.target;
                    newTimeline.getWindow(replacement, window, 0L);
                    pair = playerImpl.resolvePosition(newTimeline, replacement, util.TimeUtils.toMillis(window.defaultPosition));
                } else {
                    pair = playerImpl.resolvePosition(newTimeline, -1, -9223372036854775807L);
                }
            }
        }
        player.PlaybackState newState = playerImpl.applyTimeline(current, newTimeline, pair);
        order.ShuffleOrder shuffleOrder = playerImpl.shuffleOrder;
        util.HandlerWrapper handler = playerImpl.internal.handler;
        player.PlaylistUpdate update = new player.PlaylistUpdate(added, shuffleOrder, -1, -9223372036854775807L);
        util.PendingMessage pending = util.HandlerWrapper.obtainPending();
        // The insert index min travels as arg1; unlike message 17, the update carries index -1 and
        // the constant position.
        pending.message = handler.handler.obtainMessage(18, min, 0, update);
        pending.send();
        playerImpl.updateState(newState, 0, false, 5, -9223372036854775807L, -1);
    }

    public encoding.EncodedValue parse(byte[] bytes) {
        // Decoded values that are not instances of the target Class are rejected.
        encoding.EncodedValue value = encoding.EncodedValue.fromBytes(bytes);
        verifyType(value);
        return value;
    }

    /**
     * Both implicit hooks always throw here, so fromTagged fails for explicitness 3 and 4 unless a
     * subclass overrides them.
     */
    public encoding.EncodedValue fromImplicitConstructed(encoding.ConstructedValue value) {
        throw new IllegalStateException("unexpected implicit constructed encoding");
    }

    public encoding.EncodedValue fromImplicitPrimitive(encoding.PrimitiveValue value) {
        throw new IllegalStateException("unexpected implicit primitive encoding");
    }

    public encoding.EncodedValue fromTagged(encoding.TaggedValue tagged, boolean explicit) {
        // Only context-specific tags (class 128) are accepted
        if (128 != tagged.tagClass) {
            throw new IllegalStateException("this method only valid for CONTEXT_SPECIFIC tags");
        }
        encoding.ValueSource source = tagged.base;
        encoding.EncodedValue value;
        if (explicit) {
            // An explicit request needs an explicitly tagged object.
            if (!tagged.isExplicit()) {
                throw new IllegalStateException("object explicit - implicit expected.");
            }
            value = source.toValue();
            verifyType(value);
        } else {
            // For implicit requests, 1 is rejected, 3 wraps the value with asConstructed for the
            // constructed hook, 4 picks the hook by the value's kind, and other values are only
            // type-checked.
            int explicitness = tagged.explicitness;
            if (1 == explicitness) {
                throw new IllegalStateException("object explicit - implicit expected.");
            }
            value = source.toValue();
            if (explicitness != 3) {
                if (explicitness != 4) {
                    verifyType(value);
                } else if (value instanceof encoding.ConstructedValue) {
                    value = fromImplicitConstructed((encoding.ConstructedValue) value);
                } else {
                    value = fromImplicitPrimitive((encoding.PrimitiveValue) value);
                }
            } else {
                value = fromImplicitConstructed(tagged.asConstructed(value));
            }
        }
        // Every path ends here, so hook results must also match the target Class.
        verifyType(value);
        return value;
    }
}
