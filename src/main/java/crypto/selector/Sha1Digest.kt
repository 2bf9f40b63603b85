/*
 * Holds SHA-1 state and runs its compression function. Bytes go into xBuf, each full buffer
 * becomes one big-endian word in X, and every 16 words trigger processBlock. processBlock expands
 * the words to 80 and mixes them into the chaining values H1 to H5. xBuf and X are lateinit and
 * must be assigned before reset() or update() runs: processWord reads four bytes from offset 0, so
 * xBuf should hold one word, and X needs 80 entries. reset() loads the standard initial values.
 */
package crypto.selector

/**
 * implementation of SHA1 to the standard spec.
 */
class Sha1Digest {
    /**
     * H1 to H5 are five 32-bit chaining values that form the 160-bit running state; processBlock
     * adds each block's result into them.
     */
    @JvmField
    var H1: Int = 0
    @JvmField
    var H2: Int = 0
    @JvmField
    var H3: Int = 0
    @JvmField
    var H4: Int = 0
    @JvmField
    var H5: Int = 0

    /**
     * Counts every byte passed to update, including bytes still waiting in xBuf.
     */
    @JvmField
    var byteCount: Long = 0
    @JvmField
    var xBufOff: Int = 0
    lateinit var xBuf: ByteArray
    @JvmField
    var xCounter: Int = 0
    /**
     * Message schedule: slots 0 to 15 take words from processWord, and processBlock writes slots
     * 16 to 79.
     */
    lateinit var X: IntArray


    fun update(bIn: Byte) {
        xBuf[xBufOff++] = bIn

        if (xBufOff == xBuf.size) {
            processWord(0, xBuf)
            xBufOff = 0
        }

        byteCount++
    }

    fun processWord(
        inOff: Int,
        `in`: ByteArray
    ) {
        // Big-endian, so the first byte becomes the top 8 bits. Only the lower three bytes are
        // masked, because shifting the first byte by 24 pushes its sign-extension bits out of the
        // Int. For example, bytes 0x80, 0x01, 0x02, 0x03 give 0x80010203.
        val n = ((`in`[inOff].toInt()) shl 24) or
                ((`in`[inOff + 1].toInt() and 0xff) shl 16) or
                ((`in`[inOff + 2].toInt() and 0xff) shl 8) or
                (`in`[inOff + 3].toInt() and 0xff)
        X[xCounter++] = n

        // Sixteen words make one 512-bit block.
        if (xCounter == 16) {
            processBlock()
        }
    }

    /**
     * reset the chaining variables
     */
    fun reset() {
        // Both buffers are zeroed so that partial input from an earlier message cannot carry into
        // the next one.
        byteCount = 0

        xBufOff = 0
        for (i in xBuf.indices) {
            xBuf[i] = 0
        }

        H1 = 0x67452301
        // These hex literals exceed Int.MAX_VALUE and are therefore Long in Kotlin, so toInt()
        // keeps their 32-bit pattern.
        H2 = 0xEFCDAB89.toInt()
        H3 = 0x98BADCFE.toInt()
        H4 = 0x10325476
        H5 = 0xC3D2E1F0.toInt()

        xCounter = 0
        for (i in X.indices) {
            X[i] = 0
        }
    }

    fun processBlock() {
        var a: Int
        var b: Int
        var c: Int
        var d: Int
        var e: Int

        //
        // expand 16 word block into 80 word block.
        //
        for (i in 16..79) {
            // Each new word is the XOR of four earlier words rotated left by 1; for example, t =
            // 0x80000001 becomes 0x00000003.
            val t = X[i - 3] xor X[i - 8] xor X[i - 14] xor X[i - 16]
            X[i] = ((t shl 1) or (t ushr 31))
        }

        //
        // set up working variables.
        //
        a = H1
        b = H2
        c = H3
        d = H4
        e = H5

        var idx = 0

        var j = 0
        // Rounds 0 to 19: each pass does five steps and rotates roles among a to e instead of
        // moving values, so four passes use 20 words. Each step adds rotl5 of one variable, the
        // choose function, the round constant and the next word, then rotates another variable
        // left by 30.
        while (j < 4) {
            e = (a shl 5 or (a ushr 27)) + ((b and c) or (b.inv() and d)) + e + X[idx++] + 0x5a827999; b = b shl 30 or (b ushr 2)
            d = (e shl 5 or (e ushr 27)) + ((a and b) or (a.inv() and c)) + d + X[idx++] + 0x5a827999; a = a shl 30 or (a ushr 2)
            c = (d shl 5 or (d ushr 27)) + ((e and a) or (e.inv() and b)) + c + X[idx++] + 0x5a827999; e = e shl 30 or (e ushr 2)
            b = (c shl 5 or (c ushr 27)) + ((d and e) or (d.inv() and a)) + b + X[idx++] + 0x5a827999; d = d shl 30 or (d ushr 2)
            a = (b shl 5 or (b ushr 27)) + ((c and d) or (c.inv() and e)) + a + X[idx++] + 0x5a827999; c = c shl 30 or (c ushr 2)
            j++
        }

        j = 0
        // Rounds 20 to 39 use the parity function, the XOR of three variables.
        while (j < 4) {
            e = (a shl 5 or (a ushr 27)) + (b xor c xor d) + e + X[idx++] + 0x6ed9eba1; b = b shl 30 or (b ushr 2)
            d = (e shl 5 or (e ushr 27)) + (a xor b xor c) + d + X[idx++] + 0x6ed9eba1; a = a shl 30 or (a ushr 2)
            c = (d shl 5 or (d ushr 27)) + (e xor a xor b) + c + X[idx++] + 0x6ed9eba1; e = e shl 30 or (e ushr 2)
            b = (c shl 5 or (c ushr 27)) + (d xor e xor a) + b + X[idx++] + 0x6ed9eba1; d = d shl 30 or (d ushr 2)
            a = (b shl 5 or (b ushr 27)) + (c xor d xor e) + a + X[idx++] + 0x6ed9eba1; c = c shl 30 or (c ushr 2)
            j++
        }

        j = 0
        // Rounds 40 to 59 use the majority function; the negative hex literal is the round
        // constant written as a signed Int, since its unsigned value exceeds Int.MAX_VALUE.
        while (j < 4) {
            e = (a shl 5 or (a ushr 27)) + (((c or d) and b) or (c and d)) + e + X[idx++] + -0x70e44324; b = b shl 30 or (b ushr 2)
            d = (e shl 5 or (e ushr 27)) + (((b or c) and a) or (b and c)) + d + X[idx++] + -0x70e44324; a = a shl 30 or (a ushr 2)
            c = (d shl 5 or (d ushr 27)) + (((a or b) and e) or (a and b)) + c + X[idx++] + -0x70e44324; e = e shl 30 or (e ushr 2)
            b = (c shl 5 or (c ushr 27)) + (((e or a) and d) or (e and a)) + b + X[idx++] + -0x70e44324; d = d shl 30 or (d ushr 2)
            a = (b shl 5 or (b ushr 27)) + (((d or e) and c) or (d and e)) + a + X[idx++] + -0x70e44324; c = c shl 30 or (c ushr 2)
            j++
        }

        j = 0
        // Rounds 60 to 79 use parity again with their own signed-literal constant; j <= 3 gives
        // the same four passes as the loops above.
        while (j <= 3) {
            e = (a shl 5 or (a ushr 27)) + (b xor c xor d) + e + X[idx++] + -0x359d3e2a; b = b shl 30 or (b ushr 2)
            d = (e shl 5 or (e ushr 27)) + (a xor b xor c) + d + X[idx++] + -0x359d3e2a; a = a shl 30 or (a ushr 2)
            c = (d shl 5 or (d ushr 27)) + (e xor a xor b) + c + X[idx++] + -0x359d3e2a; e = e shl 30 or (e ushr 2)
            b = (c shl 5 or (c ushr 27)) + (d xor e xor a) + b + X[idx++] + -0x359d3e2a; d = d shl 30 or (d ushr 2)
            a = (b shl 5 or (b ushr 27)) + (c xor d xor e) + a + X[idx++] + -0x359d3e2a; c = c shl 30 or (c ushr 2)
            j++
        }

        // Int addition wraps modulo 2^32, which is the addition SHA-1 uses when folding the block
        // result into the state.
        H1 += a
        H2 += b
        H3 += c
        H4 += d
        H5 += e

        //
        // reset start of the buffer.
        //
        xCounter = 0
        // Only slots 0 to 15 are cleared, since the next expansion rewrites slots 16 to 79 before
        // reading them.
        for (i in 0..15) {
            X[i] = 0
        }
    }

}
