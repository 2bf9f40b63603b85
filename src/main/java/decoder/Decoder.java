package decoder;

import androidx.media3.decoder.DecoderInputBuffer;

public interface Decoder {

    /**
     * Dequeues the next input buffer.
     */
    Object dequeueInputBuffer();

    /**
     * Dequeues the next output buffer.
     */
    Object dequeueOutputBuffer();

    void queueInputBuffer(DecoderInputBuffer inputBuffer);

    /**
     * Flushes the decoder.
     */
    void flush();

    /**
     * Releases the decoder.
     */
    void release();

    /**
     * Takes a position in microseconds, matching the Us suffix used for timeUs.
     */
    void seekTo(long positionUs);
}
