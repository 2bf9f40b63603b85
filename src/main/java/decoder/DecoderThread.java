/*
 * Wraps work for a dedicated thread, with the form picked by the constructor. The TaskLoop
 * constructor also names the thread "ExoPlayer:SimpleDecoder", while the Function0 one keeps the
 * default thread name.
 */
package decoder;

import tasks.TaskLoop;

import kotlin.jvm.functions.Function0;

public final class DecoderThread extends Thread {
    // 0: target is a TaskLoop stepped until done; otherwise target is an action run once
    public final int kind;
    public final Object target;

    public DecoderThread(Function0 action) {
        super();
        this.kind = 1;
        this.target = action;
    }

    public DecoderThread(TaskLoop taskLoop) {
        super("ExoPlayer:SimpleDecoder");
        this.kind = 0;
        this.target = taskLoop;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TaskLoop taskLoop = (TaskLoop) this.target;
                try {
                    // The loop body is empty because all work happens inside step(); a false
                    // return ends the thread normally.
                    while (taskLoop.step()) {
                    }
                    return;
                } catch (InterruptedException e) {
                    // An interruption while stepping is rethrown unchecked, so the thread ends
                    // through its uncaught-exception path instead of returning.
                    throw new IllegalStateException(e);
                }
            }
            default: {
                ((Function0) this.target).invoke();
                return;
            }
        }
    }
}
