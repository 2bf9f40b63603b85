package decoder;

import buffer.InputBufferBase;

public abstract class DecoderBuffer extends InputBufferBase {

    public long timeUs;
    public boolean decodeOnly;

    /**
     * Both arguments are passed unchanged to InputBufferBase.
     */
    public DecoderBuffer(int bufferReplacementMode, byte paddingSize) {
        super(bufferReplacementMode, paddingSize);
    }

    public abstract void clearData();

    public abstract void reset();
}
