package tasks;

/**
 * One step of a decoder's work loop; DecoderThread calls step until it returns false.
 */
public interface TaskLoop {
    boolean step() throws InterruptedException;
}
