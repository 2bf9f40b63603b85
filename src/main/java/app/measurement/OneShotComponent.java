/*
 * Base for components the core initializes at most once: construction counts each one in the
 * owner's componentCount, and initialize counts it in initializedCount.
 */
package app.measurement;

public abstract class OneShotComponent extends ComponentBase {
    public boolean initialized;

    public OneShotComponent(MeasurementCore measurementCore) {
        super(measurementCore);
        this.owner.componentCount++;
    }

    public final void initialize() {
        if (!this.initialized) {
            // This runs first, so a throwing doInitialize leaves the component uncounted and
            // uninitialized.
            doInitialize();
            this.owner.initializedCount++;
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean doInitialize();
}
