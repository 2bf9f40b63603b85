/*
 * Runnable that runs one of two requests against the measurement components of an
 * AppMeasurementDynamiteService and answers through the given callback. Mode 0 builds a request
 * from the host and posts a DeferredTask in mode 6, which answers later. Any other mode
 * immediately reports whether measurement is enabled.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import access.StringBuilders;

public final class ServiceDispatchTask implements Runnable {
    public final AppMeasurementDynamiteService mService;
    public final int mode;
    public final W_2 callback;

    public ServiceDispatchTask(AppMeasurementDynamiteService appMeasurementDynamiteService, W_2 callback, int n) {
        this.mode = n;
        this.callback = callback;
        this.mService = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                MeasurementHost measurementHost = StringBuilders.hostOf(this.mService.e);
                AppRequest appRequest = measurementHost.createRequest(false);
                measurementHost.post(new DeferredTask(measurementHost, appRequest, this.callback, 6));
                return;
            }
            default: {
                AppMeasurementDynamiteService service = this.mService;
                Recorder recorder = service.e.recorder;
                AppComponents.requireInitialized(recorder);
                AppComponents components = service.e;
                // A null enabled flag is reported as false, and the null check comes first so
                // unboxing never hits null.
                boolean bl = components.enabled != null && components.enabled;
                recorder.deliverResult(this.callback, bl);
                return;
            }
        }
    }
}
