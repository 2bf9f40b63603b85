/*
 * Gives a measurement component its owning MeasurementCore and access to three of the core's
 * shared parts. The constructor hands the core's components to SessionBase, so the inherited
 * accessors read that same set. Each getter here runs MeasurementCore.checkInitialized on the core
 * field before returning it.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public abstract class ComponentBase extends SessionBase {
    public final MeasurementCore owner;

    public ComponentBase(MeasurementCore measurementCore) {
        super(measurementCore.components);
        Preconditions.checkNotNull(measurementCore);
        this.owner = measurementCore;
    }

    public final PlayerState getPlayerState() {
        PlayerState playerState = this.owner.playerState;
        MeasurementCore.checkInitialized(playerState);
        return playerState;
    }

    public final CitySelectionState getStore() {
        CitySelectionState citySelectionState = this.owner.store;
        MeasurementCore.checkInitialized(citySelectionState);
        return citySelectionState;
    }

    public final SsoAuthUseCase getBuffer() {
        SsoAuthUseCase ssoAuthUseCase = this.owner.buffer;
        MeasurementCore.checkInitialized(ssoAuthUseCase);
        return ssoAuthUseCase;
    }
}
