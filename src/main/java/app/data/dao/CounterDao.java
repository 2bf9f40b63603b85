/*
 * Holds state in four Object fields whose meaning depends on the constructor that filled them. The
 * (Typeface, EmojiTable) constructor reads entries from a byte-backed table, writes each entry's
 * codepoint into a char array and puts each entry into an EmojiNode. The int constructor with any
 * kind other than 3 prepares the readers and builder that parse uses. parse decodes a stream of
 * typed, length-prefixed sections into bitmap display cues: palette sections, bitmap-data sections
 * and position sections fill a shared BitmapCueBuilder, and each type-128 section turns the
 * collected state into one cue and clears the builder.
 */
package app.data.dao;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.SparseArray;

import bitmapcue.BitmapCueBuilder;
import collection.view.CollectionIterator;
import containers.IndexedMap;
import containers.LongArrayMap;
import cue.DisplayCue;
import emoji.EmojiEntry;
import emoji.EmojiNode;
import emojidata.EmojiTable;
import mediautil.ByteReader;
import mediautil.MediaUtil;
import mediautil.OutputConsumer;
import subtitle.CueParser;
import subtitle.ParseOptions;
import subtitle.TimedCues;
import theme.ThemeAttributes;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.Inflater;

@SuppressWarnings("unchecked")
public final class CounterDao implements CueParser
{
    /**
     * parse reads these fields as follows: buffer is the input reader, scratch receives inflated
     * bytes, state is the cue builder and inflater is created on first need. The emoji constructor
     * uses them as the table, the char array, the node and the typeface.
     */
    public Object buffer;
    public Object scratch;
    public Object state;
    public Object inflater;

    /**
     * Kind 3 fills all four fields with containers. Any other kind sets up the parse state and
     * leaves inflater null, so parse creates it the first time it is needed.
     */
    public CounterDao(int kind) {
        switch (kind) {
            case 3:
                this.buffer = new IndexedMap(0);
                this.scratch = new SparseArray<>();
                this.state = new LongArrayMap(null);
                this.inflater = new IndexedMap(0);
                return;
            default:
                this.buffer = new ByteReader();
                this.scratch = new ByteReader();
                this.state = new BitmapCueBuilder();
                return;
        }
    }

    public CounterDao(Typeface typeface, EmojiTable table) {
        this.inflater = typeface;
        this.buffer = table;
        this.state = new EmojiNode(1024);
        int entryCount;
        // fieldOffset returns 0 when field 6 is absent, and that case gives zero entries, an empty
        // char array and no loop iterations.
        final int index = ((EmojiTable)this.buffer).fieldOffset(6);
        if (index != 0) {
            // The table position plus the field offset locates a stored relative offset. Adding
            // the int stored there reaches the vector, and the int at that point is its entry
            // count.
            final int vectorPosition = ((EmojiTable)this.buffer).position + index;
            entryCount = ((ByteBuffer)((EmojiTable)this.buffer).bytes).getInt(vectorPosition + ((ByteBuffer)((EmojiTable)this.buffer).bytes).getInt(vectorPosition));
        }
        else {
            entryCount = 0;
        }
        this.scratch =  new char[entryCount * 2];
        // The count is read a second time in the same way, so it equals entryCount and the loop
        // stays inside the char array.
        final int index2 = ((EmojiTable)this.buffer).fieldOffset(6);
        int count;
        if (index2 != 0) {
            final int vectorPosition = ((EmojiTable)this.buffer).position + index2;
            count = ((ByteBuffer)((EmojiTable)this.buffer).bytes).getInt(vectorPosition + ((ByteBuffer)((EmojiTable)this.buffer).bytes).getInt(vectorPosition));
        }
        else {
            count = 0;
        }
        for (int i = 0; i < count; ++i) {
            final EmojiEntry entry = new EmojiEntry(this, i);
            final CollectionIterator item = entry.getItem();
            // An offset of 0 from shortAt means the codepoint field is absent, and the codepoint
            // is then taken as 0.
            final int codepointOffset = item.shortAt(4);
            int codepoint;
            if (codepointOffset != 0) {
                codepoint = ((ByteBuffer)item.collection).getInt(codepointOffset + item.cursor);
            }
            else {
                codepoint = 0;
            }
            // Each entry owns two chars starting at i * 2, which is enough for a supplementary
            // codepoint that needs a surrogate pair.
            Character.toChars(codepoint, (char[]) this.scratch, i * 2);
            // The length must be positive because the put that follows passes length - 1 as its
            // end index.
            ThemeAttributes.checkArgument(entry.getCodepointsLength() > 0, "invalid metadata codepoint length");
            ((EmojiNode)this.state).put(entry, 0, entry.getCodepointsLength() - 1);
        }
    }

    @Override
    public void parse(final byte[] data, final int offset, final int length, final ParseOptions options, final OutputConsumer output) {
        final ByteReader input = (ByteReader) this.buffer;
        input.reset(offset + length, data);
        input.setPosition(offset);
        // Compressed input is inflated before parsing.
        if (input.bytesLeft() > 0 && (input.data[input.position] & 0xFF) == 0x78) {
            // The Inflater is created once and kept in the field, so later calls reuse it.
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            final Inflater inflater = (Inflater) this.inflater;
            final ByteReader inflated = (ByteReader) this.scratch;
            // If inflation does not succeed, input still reads the original bytes and parsing
            // continues over them as they are.
            if (MediaUtil.inflate(input, inflated, inflater)) {
                final byte[] inflatedData = inflated.data;
                // From this point the section loop reads the inflated bytes up to the inflated
                // reader's limit.
                input.reset(inflated.limit, inflatedData);
            }
        }
        final BitmapCueBuilder cueBuilder = (BitmapCueBuilder) this.state;
        // The builder is cleared at the start of every call, so state from an earlier call that
        // ended without a type-128 section cannot leak into this one.
        cueBuilder.planeWidth = 0;
        cueBuilder.planeHeight = 0;
        cueBuilder.bitmapX = 0;
        cueBuilder.bitmapY = 0;
        cueBuilder.bitmapWidth = 0;
        cueBuilder.bitmapHeight = 0;
        final ByteReader bitmapData = cueBuilder.bitmapData;
        bitmapData.reset(0);
        cueBuilder.colorsSet = false;
        final ArrayList<DisplayCue> list = new ArrayList<>();
        // Each section begins with a 3-byte header: a one-byte type and an unsigned 16-bit length.
        // Fewer than 3 bytes left ends the loop.
        while (input.bytesLeft() >= 3) {
            final int limit = input.limit;
            final int sectionType = input.readUnsignedByte();
            final int sectionLength = input.readUnsignedShort();
            final int nextSectionPosition = input.position + sectionLength;
            DisplayCue cue;
            // A section whose declared length runs past the limit stops parsing: moving to the
            // limit makes the loop condition fail.
            if (nextSectionPosition > limit) {
                input.setPosition(limit);
                cue = null;
            }
            else {
                final int[] colors = cueBuilder.colors;
                if (sectionType != 128) {
                    switch (sectionType) {
                        case 20: {
                            // A palette section has 2 leading bytes followed by 5-byte entries, so
                            // its length must be 5n + 2. For a length of 12, entryCount is 12 / 5
                            // = 2.
                            if (sectionLength % 5 != 2) {
                                break;
                            }
                            input.skipBytes(2);
                            // Clearing the palette leaves every index not named in this section as
                            // an all-zero ARGB value.
                            Arrays.fill(colors, 0);
                            final int entryCount = sectionLength / 5;
                            for (int entry = 0; entry < entryCount; ++entry) {
                                final int colorIndex = input.readUnsignedByte();
                                final int luma = input.readUnsignedByte();
                                final int cr = input.readUnsignedByte();
                                final int cb = input.readUnsignedByte();
                                final int alpha = input.readUnsignedByte();
                                final double lumaValue = luma;
                                final double crValue = cr - 128;
                                final double cbValue = cb - 128;
                                // Each entry is converted from luma and two chroma bytes to RGB,
                                // with every channel clamped to 0..255 and alpha in the top byte.
                                // For example, luma 128, cr 128, cb 128 and alpha 255 give
                                // 0xFF808080.
                                final int redAndAlpha = MediaUtil.constrainValue((int)(1.402 * crValue + lumaValue), 0, 255) << 16 | alpha << 24;
                                colors[colorIndex] = MediaUtil.constrainValue((int)(lumaValue - 0.34414 * cbValue - crValue * 0.71414), 0, 255) << 8 | redAndAlpha
                                        | MediaUtil.constrainValue((int)(cbValue * 1.772 + lumaValue), 0, 255);
                            }
                            cueBuilder.colorsSet = true;
                            break;
                        }
                        case 21: {
                            if (sectionLength < 4) {
                                break;
                            }
                            // After 3 skipped bytes, the top bit of the flag byte marks a fragment
                            // that carries a 24-bit total length and the bitmap dimensions. Other
                            // fragments are appended at bitmapData's current position.
                            input.skipBytes(3);
                            final boolean isBaseSection = (0x80 & input.readUnsignedByte()) != 0;
                            int remaining = sectionLength - 4;
                            if (isBaseSection) {
                                if (remaining < 7) {
                                    break;
                                }
                                int totalLength = input.readUnsignedInt24();
                                if (totalLength < 4) {
                                    break;
                                }
                                cueBuilder.bitmapWidth = input.readUnsignedShort();
                                cueBuilder.bitmapHeight = input.readUnsignedShort();
                                // The total length counts the 4 bytes of width and height, and
                                // those 4 bytes are not pixel data. So a section length of 111
                                // with a total length of 104 gives a 100-byte buffer and 111 - 11
                                // = 100 payload bytes.
                                totalLength -= 4;
                                bitmapData.reset(totalLength);
                                remaining = sectionLength - 11;
                            }
                            final int position = bitmapData.position;
                            final int dataLimit = bitmapData.limit;
                            if (position < dataLimit && remaining > 0) {
                                // The copy is capped at the room left in bitmapData. Surplus bytes
                                // are never read, because the move to nextSectionPosition jumps
                                // past them.
                                final int bytesToRead = Math.min(remaining, dataLimit - position);
                                input.readBytes(bitmapData.data, position, bytesToRead);
                                bitmapData.setPosition(position + bytesToRead);
                            }
                            break;
                        }
                        case 22: {
                            // A position section needs at least 19 bytes. It gives the plane size,
                            // then skips 11 bytes, then gives the bitmap's x and y.
                            if (sectionLength < 19) {
                                break;
                            }
                            cueBuilder.planeWidth = input.readUnsignedShort();
                            cueBuilder.planeHeight = input.readUnsignedShort();
                            input.skipBytes(11);
                            cueBuilder.bitmapX = input.readUnsignedShort();
                            cueBuilder.bitmapY = input.readUnsignedShort();
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    cue = null;
                }
                else {
                    int dataLimit;
                    // A cue is built only when the plane and bitmap sizes are non-zero, every
                    // declared bitmap byte has arrived (position equals a non-zero limit) and a
                    // palette has been set. Otherwise this end section yields no cue.
                    if (cueBuilder.planeWidth != 0 && cueBuilder.planeHeight != 0 && cueBuilder.bitmapWidth != 0 && cueBuilder.bitmapHeight != 0 && (dataLimit = bitmapData.limit) != 0 && bitmapData.position == dataLimit && cueBuilder.colorsSet) {
                        bitmapData.setPosition(0);
                        final int pixelCount = cueBuilder.bitmapWidth * cueBuilder.bitmapHeight;
                        final int[] pixels = new int[pixelCount];
                        int pixel = 0;
                        // Pixels are run-length encoded palette indices.
                        while (pixel < pixelCount && bitmapData.bytesLeft() > 0) {
                            // A non-zero byte is a single pixel in that palette colour.
                            final int colorIndex = bitmapData.readUnsignedByte();
                            int nextPixel;
                            if (colorIndex != 0) {
                                nextPixel = pixel + 1;
                                pixels[pixel] = colors[colorIndex];
                            }
                            else {
                                final int switchBits = bitmapData.readUnsignedByte();
                                // A zero byte followed by another zero adds no pixels and is
                                // skipped.
                                if (switchBits == 0) {
                                    continue;
                                }
                                // Bit 0x40 selects a 14-bit run length made from the low 6 bits
                                // and the next byte. Bit 0x80 selects an explicit colour byte
                                // instead of colors[0]. For example, 0x00 0xC1 0x02 0x05 is a run
                                // of 258 pixels in colors[5].
                                final int runLength = (switchBits & 0x40) == 0x0 ? switchBits & 0x3F : (switchBits & 0x3F) << 8 | bitmapData.readUnsignedByte();
                                final int runColor = (switchBits & 0x80) == 0x0 ? colors[0] : colors[bitmapData.readUnsignedByte()];
                                // The run is clamped to pixelCount, so a run that is too long
                                // cannot write past the pixel array.
                                nextPixel = Math.min(runLength + pixel, pixelCount);
                                Arrays.fill(pixels, pixel, nextPixel, runColor);
                            }
                            pixel = nextPixel;
                        }
                        // Any pixels the data never reached stay 0 in the bitmap.
                        final Bitmap bitmap = Bitmap.createBitmap(pixels, cueBuilder.bitmapWidth, cueBuilder.bitmapHeight, Bitmap.Config.ARGB_8888);
                        final float bitmapX = cueBuilder.bitmapX;
                        final float planeWidth = cueBuilder.planeWidth;
                        final float bitmapY = cueBuilder.bitmapY;
                        final float planeHeight = cueBuilder.planeHeight;
                        // The position and size are expressed as fractions of the plane. For
                        // example, x 480 and width 960 on a 1920-wide plane give a position of
                        // 0.25 and a width fraction of 0.5.
                        final float widthFraction = cueBuilder.bitmapWidth / planeWidth;
                        final float heightFraction = cueBuilder.bitmapHeight / planeHeight;
                        cue = new DisplayCue(null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0, Integer.MIN_VALUE, -3.4028235E38f, widthFraction, heightFraction, false, -16777216, Integer.MIN_VALUE, 0.0f);
                    }
                    else {
                        cue = null;
                    }
                    // The builder is cleared after every end section, whether or not a cue was
                    // built, so the next set of sections starts empty.
                    cueBuilder.planeWidth = 0;
                    cueBuilder.planeHeight = 0;
                    cueBuilder.bitmapX = 0;
                    cueBuilder.bitmapY = 0;
                    cueBuilder.bitmapWidth = 0;
                    cueBuilder.bitmapHeight = 0;
                    bitmapData.reset(0);
                    cueBuilder.colorsSet = false;
                }
                // The next section always starts at its declared end, however many bytes the
                // handler consumed.
                input.setPosition(nextSectionPosition);
            }
            if (cue != null) {
                list.add(cue);
            }
        }
        // All cues from this call are delivered together in one TimedCues, which is empty when no
        // end section produced a cue.
        output.accept(new TimedCues(-9223372036854775807L, -9223372036854775807L, list));
    }

    /**
     * This constructor leaves all four fields null.
     */
    public CounterDao() {}
}
