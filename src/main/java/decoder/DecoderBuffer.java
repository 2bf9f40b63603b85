/*
 * Adds a public time field and a decode-only flag to Media3's DecoderInputBuffer, leaving data
 * clearing and reset to subclasses.
 */
package decoder;

import androidx.media3.decoder.DecoderInputBuffer;

public abstract class DecoderBuffer extends DecoderInputBuffer {

    public long timeUs;
    public boolean decodeOnly;

    public DecoderBuffer(int bufferReplacementMode, byte paddingSize) {
        super(bufferReplacementMode, paddingSize);
    }

    public abstract void clearData();

    public abstract void reset();
}
