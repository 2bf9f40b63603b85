/*
 * Counterpart of OneShotComponent that counts itself in the shared AppComponents target, using an
 * atomic initializedCount, and lets the result of onInitialize decide whether initialization is
 * recorded.
 */
package app.measurement;

public abstract class ScopedComponent extends SessionBase {
    public boolean initialized;

    public ScopedComponent(AppComponents appComponents) {
        super(appComponents);
        ((AppComponents) this.target).componentCount++;
    }

    public final void initializeOnce() {
        if (!this.initialized) {
            // A true result records nothing and leaves initialized false, so initializeOnce can
            // run again.
            if (!onInitialize()) {
                ((AppComponents) this.target).initializedCount.incrementAndGet();
                this.initialized = true;
                return;
            }
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public final void checkReady() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean onInitialize();
}
