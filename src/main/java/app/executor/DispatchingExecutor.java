/*
 * Executor whose fixed mode chooses where each runnable goes: 0 runs it on the calling thread, 1
 * posts it to the main thread, and any other value sends it to the disk-IO executor, the latter
 * two through ArchTaskExecutor.
 */
package app.executor;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final int mode;

    public DispatchingExecutor(final int mode) {
        this.mode = mode;
    }

    private final void post(final Runnable runnable) {
        androidx.arch.core.executor.ArchTaskExecutor.getInstance().postToMainThread(runnable);
    }

    @Override
    public final void execute(final Runnable runnable) {
        switch (this.mode) {
            case 0: {
                runnable.run();
                return;
            }
            case 1: {
                post(runnable);
                break;
            }
            default: {
                androidx.arch.core.executor.ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                break;
            }
        }
    }
}
