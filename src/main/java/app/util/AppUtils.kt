/*
 * Provides standalone helpers. They cover theme and resource lookups that try a cache keyed by
 * resource id before the TypedArray's own value, color math, scrolling on a ScrollableState, and
 * byte, stream and integer utilities that check bounds and overflow. Other helpers write cache
 * files with the I/O moved to Dispatchers.IO, look up a holder in the view tree, build a
 * TlsHandshake from an SSLSession and record suppressed exceptions by API level. Most functions
 * stand alone. parseIntOrNull depends on the private parseNoOverflow and digitValue, and
 * addSuppressedCompat depends on SuppressedMethodHolder.
 */
package app.util

import adapters.ContextAdapter
import adapters.InstantAdapter
import adapters.LinearAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.UserManager
import android.view.View
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.graphics.vector.g_2
import animation.ScrollAnimation
import animation.animate
import app.compat.SuppressedMethodHolder
import app.graphics.AndroidPath
import app.update.AppUpdateBase
import certs.CertificateUtils
import color.ColorUtils
import locale.AppLinks
import common.Preconditions2
import drawable.DrawableCache
import errors.NoWhenBranchException
import gestures.ScrollableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext
import layout.IntervalList
import lists.Lists
import platform.AndroidVersion
import primitives.DigitTable
import primitives.IntArrayList
import protocol.TlsVersions
import ranges.IntSpan
import resources.ColorStateListCache
import sequence.ViewTreeSequence
import spec.AnimationAdapter
import spec.AnimationSpec
import spec.SpecDelegating
import spec.SpecInstant
import spec.SpecLinear
import spec.SpecWithContext
import app.data.dao.AlertChannelDao
import theme.ThemeAttributes
import tls.CipherSuite
import tls.TlsHandshake
import viewtree.TagHolder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.Collections
import java.util.Date
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

@JvmField
var vector: g_2? = null

const val defaultFlag: Int = 0

/**
 * Prefers ColorStateListCache when the attribute holds a resource reference. It falls back to the
 * TypedArray's own resolution when the attribute is absent, is not a reference, or the cache
 * returns null.
 */
fun resolveColorStateList(
    context: Context, a: TypedArray, attrIndex: Int
): ColorStateList? {
    if (a.hasValue(attrIndex)) {
        val resourceId: Int = a.getResourceId(attrIndex, 0)
        if (resourceId != Resources.ID_NULL) {
            val value = ColorStateListCache.get(context, resourceId)
            if (value != null) {
                return value
            }
        }
    }
    return a.getColorStateList(attrIndex)
}

fun View.getThemeColor(attrColor: Int): Int {
    val value = ThemeAttributes.resolveAttributeOrThrow(getContext(), attrColor, this.javaClass.canonicalName)
    val resourceId = value.resourceId
    // A non-zero resource id is resolved as a color resource; otherwise the attribute held an
    // inline color, and data is the ARGB value itself.
    return if (resourceId != 0) context.getColor(resourceId) else value.data
}

/** Returns the color of [attr] in the theme of [context], or [defaultValue] when it is not set. */
fun resolveColor(context: Context, attr: Int, defaultValue: Int): Int {
    val value = ThemeAttributes.resolveAttribute(context, attr)
    if (value != null) {
        val resourceId = value.resourceId
        return if (resourceId != 0) context.getColor(resourceId) else value.data
    }
    return defaultValue
}

/**
 * Uses the same cache-first lookup as resolveColorStateList, but reads from a.wrapped and falls
 * back to a.getFallback. The cast throws ClassCastException when wrapped is not a TypedArray.
 */
fun getMaterialColor(
    context: Context,
    a: AlertChannelDao,
    index: Int
): ColorStateList? {
    val array = a.wrapped as TypedArray
    if (array.hasValue(index)) {
        val resourceId: Int = array.getResourceId(index, 0)
        if (resourceId != Resources.ID_NULL) {
            val value = ColorStateListCache.get(context, resourceId)
            if (value != null) {
                return value
            }
        }
    }
    return a.getFallback(index)
}

fun resolveDrawable(
    context: Context, a: TypedArray, index: Int
): Drawable? {
    if (a.hasValue(index)) {
        val resourceId: Int = a.getResourceId(index, 0)
        if (resourceId != Resources.ID_NULL) {
            val value = DrawableCache.get(context, resourceId)
            if (value != null) {
                return value
            }
        }
    }
    return a.getDrawable(index)
}

fun createAdapter(context: Context, spec: AnimationSpec): AnimationAdapter {
    // Picks an adapter by the runtime type of the spec. A SpecDelegating supplies its own adapter,
    // and any other subtype throws NoWhenBranchException.
    return when (spec) {
        is SpecWithContext -> ContextAdapter(spec, context, null)
        is SpecLinear -> LinearAdapter(spec)
        is SpecInstant -> InstantAdapter()
        is SpecDelegating -> spec.delegate
        else -> throw NoWhenBranchException()
    }
}

/** Blends [overlayColor], with its alpha scaled by [overlayAlpha], over [backgroundColor]. */
fun layerColor(overlayAlpha: Float, backgroundColor: Int, overlayColor: Int): Int {
    // Example: overlayAlpha 0.5 on an opaque overlay gives round(255 × 0.5) = 128, so the overlay
    // is composited at about half opacity.
    val alpha = Math.round(Color.alpha(overlayColor) * overlayAlpha)
    return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, alpha), backgroundColor)
}

suspend fun ScrollableState.scrollBy(value: Float): Float {
    var consumed = 0f
    // consumed captures what the block's scroll reports, so the caller learns how much of value
    // was actually used.
    scroll(MutatePriority.Default) {
        consumed = scrollBy(value)
    }
    return consumed
}

suspend fun ScrollableState.animateScrollBy(value: Float, animationSpec: ScrollAnimation<Float>): Float {
    var consumed = 0f
    scroll(MutatePriority.Default) {
        // Each frame scrolls only the gap between the animated position and what has been consumed
        // so far. Frames at 30 and then 100 scroll 30 and then 70, and any part a frame did not
        // consume is carried into the next delta.
        animate(0f, value, animationSpec) { currentValue: Float ->
            consumed += scrollBy(currentValue - consumed)
        }
    }
    return consumed
}

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // (offset or byteCount) < 0 catches either value being negative, because OR keeps a set sign
    // bit. The test size - offset < byteCount avoids the overflow that offset + byteCount could
    // reach. Example: size 10, offset 8 and byteCount 3 throw, because 2 < 3.
    if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=${size} offset=${offset} byteCount=${byteCount}")
    }
}

fun rangeEquals(
    a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int
): Boolean {
    // Callers must keep both ranges inside their arrays, or indexing throws. A byteCount of 0 or
    // less returns true.
    for (i in 0..<byteCount) {
        if (a[aOffset + i] != b[bOffset + i]) return false
    }
    return true
}

fun readIntBigEndian(bs: ByteArray): Int {
    val size = bs.size
    require(size >= 4) { AppLinks.format("array too small: %s < %s", size, 4) }
    // Masking with 0xff stops negative bytes from sign-extending. Bytes 01 FF 00 10 give
    // 0x01FF0010, and any bytes after the fourth are ignored.
    return ((bs[0].toInt() and 0xff) shl 24) or
            ((bs[1].toInt() and 0xff) shl 16) or
            ((bs[2].toInt() and 0xff) shl 8) or
            (bs[3].toInt() and 0xff)
}

@Throws(IOException::class)
fun readAllBytes(stream: InputStream): ByteArray {
    val result = ByteArrayOutputStream()
    val buf = ByteArray(4096)
    while (true) {
        val r: Int = stream.read(buf, 0, buf.size)
        if (r < 0) break
        result.write(buf, 0, r)
    }
    return result.toByteArray()
}

@Throws(IOException::class)
fun readFully(stream: InputStream, buf: ByteArray, offset: Int, byteCount: Int): Int {
    var total = 0
    // Returns fewer than byteCount only when the stream ends first.
    while (total < byteCount) {
        val read = stream.read(buf, offset + total, byteCount - total)
        if (read < 0) break
        total += read
    }
    return total
}

/**
 * Generates a pdf file name from the current time.
 */
fun generatePdfFileName(): String {
    // Uses milliseconds since the epoch, so two calls within the same millisecond give the same
    // name.
    val time = Date().time.toString()
    return time + ".pdf"
}

fun asList(vararg values: Int): List<Int> {
    return if (values.isEmpty()) {
        Collections.emptyList()
    } else {
        IntArrayList(0, values.size, values)
    }
}

fun toIntArray(collection: Collection<*>): IntArray {
    if (collection is IntArrayList) {
        // An IntArrayList yields a copy of only its startIndex until endIndex range. Other
        // collections are unboxed one element at a time, and a null or non-Number element makes
        // the cast throw.
        return Arrays.copyOfRange(collection.array, collection.startIndex, collection.endIndex)
    }
    val values = collection.toTypedArray()
    val result = IntArray(values.size)
    for (i in values.indices) {
        result[i] = (values[i] as Number).toInt()
    }
    return result
}

fun checkRadix(radix: Int) {
    require(radix in 2..36) { "radix ${radix} was not in valid range ${IntSpan(2, 36, 1)}" }
}

fun toIntExact(value: Long): Int {
    val result = value.toInt()
    // The round trip detects truncation. For example, 2^31 becomes Int.MIN_VALUE, which differs
    // from the input, so checkArgument receives false.
    Preconditions2.checkArgument(value, result.toLong() == value, "Out of range: %s")
    return result
}

/**
 * Saturates instead of wrapping: 3_000_000_000 becomes Int.MAX_VALUE, where toInt() would give a
 * negative number.
 */
fun Long.toIntClamped(): Int = when {
    this >= Int.MAX_VALUE -> Int.MAX_VALUE
    this <= Int.MIN_VALUE -> Int.MIN_VALUE
    else -> this.toInt()
}

fun SendChannel<AppUpdateBase>.sendNonBlocking(update: AppUpdateBase) {
    // trySend never suspends. When the channel is full or closed, the update is dropped and the
    // failed result is ignored.
    trySend(update).isSuccess
}

/**
 * A no-break space, U+00A0, is rejected by isWhitespace but is a space char, so it still counts.
 */
fun Char.isSpaceLike(): Boolean = Character.isWhitespace(this) ||
    Character.isSpaceChar(this)

fun charsEqual(c: Char, other: Char, ignoreCase: Boolean): Boolean {
    if (c == other) {
        return true
    }
    if (!ignoreCase) {
        return false
    }
    val upper = Character.toUpperCase(c)
    val otherUpper = Character.toUpperCase(other)
    // Comparing the lowercase forms of both uppercase letters also matches characters whose
    // uppercase forms differ but whose lowercase forms agree.
    return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper)
}

/** Returns the index of the interval that contains [index]. */
fun IntervalList.binarySearchIndex(index: Int): Int {
    // Requires entries sorted ascending by the value read from each one. Example: with values 0,
    // 5, 9 and index 6, mid 1 holds 5 < 6, low becomes 2, and 6 < 9 returns 1.
    var low = 0
    var high = size - 1
    while (low < high) {
        val mid = (high - low) / 2 + low
        val midVal = (content[mid] as androidx.compose.foundation.lazy.layout.g_2).a
        if (midVal == index) {
            return mid
        } else if (midVal < index) {
            low = mid + 1
            if (index < (content[low] as androidx.compose.foundation.lazy.layout.g_2).a) {
                return mid
            }
        } else {
            high = mid - 1
        }
    }
    // Reached when low meets high; a list of zero or one entries returns 0 without reading
    // content.
    return low
}

val Int.isSevenValue: Boolean
    get() {
        return 7 == this
    }

fun isPunctuation(ch: Int): Boolean {
    // Takes a code point, so supplementary characters are classified too.
    return when (Character.getType(ch)) {
        Character.CONNECTOR_PUNCTUATION.toInt(),
        Character.DASH_PUNCTUATION.toInt(),
        Character.END_PUNCTUATION.toInt(),
        Character.FINAL_QUOTE_PUNCTUATION.toInt(),
        Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
        Character.OTHER_PUNCTUATION.toInt(),
        Character.START_PUNCTUATION.toInt() -> {
            return true
        }

        else -> {
            return false
        }
    }
}

/** Parses a decimal int, returning null when the text is not a valid int. */
fun String.parseIntOrNull(): Int? {
    if (this.isEmpty()) {
        return null
    }
    var position = 0
    // Only a leading minus is read as a sign, and a lone "-" returns null.
    val negative = this[0] == '-'
    if (negative) {
        position = 1
    }
    if (position == this.length) {
        return null
    }
    val value = parseNoOverflow(negative, position) ?: return null
    // The Long is narrowed only when it fits. "2147483648" differs from its Int truncation and
    // returns null, while "-2147483648" fits.
    return if (value == value.toInt().toLong()) value.toInt() else null
}

private fun String.parseNoOverflow(negative: Boolean, start: Int): Long? {
    var nextPosition = start
    // Only digitValue results 0 through 9 count as digits, and non-ASCII characters map to -1, so
    // any other character returns null.
    val firstDigit = this[nextPosition++].digitValue()
    if (firstDigit < 0 || firstDigit >= 10) {
        return null
    }
    // Accumulating negatively avoids surprises near MAX_VALUE
    var value = -firstDigit.toLong()
    val minValueOverTen = Long.MIN_VALUE / 10
    while (nextPosition < this.length) {
        val digit = this[nextPosition++].digitValue()
        // A value below Long.MIN_VALUE / 10 would overflow when multiplied by 10.
        if (digit < 0 || digit >= 10 || value < minValueOverTen) {
            return null
        }
        value *= 10
        // Subtracting digit would overflow if value were below Long.MIN_VALUE + digit.
        if (value < Long.MIN_VALUE + digit) {
            return null
        }
        value -= digit
    }
    if (negative) {
        return value
    }
    // Long.MIN_VALUE has no positive counterpart, so "9223372036854775808" without a minus returns
    // null.
    if (value == Long.MIN_VALUE) {
        return null
    }
    return -value
}

private fun Char.digitValue(): Int {
    return if (this < '\u0080') DigitTable.DIGITS[this.code].toInt() else -1
}

suspend fun Context.copyUriToCache(uri: Uri, fileName: String): File {
    val file = File(this.cacheDir, fileName)
    // The read and the write run on Dispatchers.IO, and an existing file with this name is
    // overwritten. When openInputStream returns null, nothing is written, but the File is still
    // returned.
    withContext(Dispatchers.IO) {
        contentResolver.openInputStream(uri)?.use { inputStream ->
            FileOutputStream(file).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
    }
    return file
}

@Throws(FileNotFoundException::class)
suspend fun writeToCacheFile(context: Context, text: String?, fileName: String): File {
    val file = File(context.cacheDir, fileName)
    if (text != null) {
        // The stream is opened, truncating any existing file, on the caller's dispatcher; only the
        // write runs on IO. A null text leaves the file untouched, and toByteArray encodes the
        // text as UTF-8.
        val stream = FileOutputStream(file, false)
        withContext(Dispatchers.IO) {
            stream.use { it.write(text.toByteArray()) }
        }
    }
    return file
}

fun View.setTagHolder(holder: TagHolder?) {
    // View tag id under which the holder is stored
    setTag(2131362442, holder)
}

/** Finds the holder stored on this view or the nearest ancestor view that has one. */
fun View.findTagHolder(): TagHolder? {
    // Walks this view and then each parent while the parent is a View, stopping at the first view
    // whose tag is a TagHolder.
    return ViewTreeSequence.firstOrNull(
        ViewTreeSequence.mapNotNull(
            ViewTreeSequence.generate(this) { view: View -> view.parent as? View },
            { view: View -> view.getTag(2131362442) as? TagHolder }
        )
    ) as TagHolder?
}

/** Builds the handshake description of an established TLS session. */
@Throws(IOException::class)
fun handshakeOf(session: SSLSession): TlsHandshake {
    val emptyList = Lists.EMPTY
    // A null suite or protocol raises IllegalStateException. The null-cipher names and the NONE
    // protocol, which signal that no handshake completed, raise IOException.
    val cipherSuiteName = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null")
    if (cipherSuiteName == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteName == "SSL_NULL_WITH_NULL_NULL") {
        throw IOException("cipherSuite == $cipherSuiteName")
    }
    val cipherSuite = CipherSuite.forJavaName(cipherSuiteName)
    val protocolName = session.protocol ?: throw IllegalStateException("tlsVersion == null")
    if ("NONE" == protocolName) {
        throw IOException("tlsVersion == NONE")
    }
    val tlsVersion = TlsVersions.fromName(protocolName)
    // An unverified peer gives an empty list instead of failing. The list is built now, and the
    // lambda only returns it.
    val peerCertificates = try {
        val certificates = session.peerCertificates
        if (certificates != null) CertificateUtils.immutableListOf(*certificates) else emptyList
    } catch (e: SSLPeerUnverifiedException) {
        emptyList
    }
    val localCertificates = session.localCertificates
    return TlsHandshake(
        tlsVersion,
        cipherSuite,
        if (localCertificates != null) CertificateUtils.immutableListOf(*localCertificates) else emptyList
    ) { peerCertificates }
}

fun Throwable.addSuppressedCompat(exception: Throwable) {
    // Skips self-suppression, which Throwable.addSuppressed rejects. Below API 19 it uses the
    // reflected method and does nothing when that method is null; an unknown API level takes the
    // direct call.
    if (this !== exception) {
        val apiLevel = AndroidVersion.apiLevel
        if (apiLevel != null && apiLevel < 19) {
            SuppressedMethodHolder.addSuppressedMethod?.invoke(this, exception)
        } else {
            this.addSuppressed(exception)
        }
    }
}

/**
 * Creates an empty path.
 */
fun createPathHolder(): AndroidPath {
    val path = Path()
    return AndroidPath(path)
}

/** Returns true when the relative luminance of [color] is above 0.5; transparent black counts as dark. */
fun isColorLight(color: Int): Boolean {
    // Alpha is ignored, and only the value 0 itself takes the early false.
    if (color != 0) {
        val tempArray = ColorUtils.TEMP_ARRAY
        // Reuses the array from TEMP_ARRAY, creating and storing a three-element array the first
        // time.
        var xyz: DoubleArray? = tempArray.get()
        if (xyz == null) {
            xyz = DoubleArray(3)
            tempArray.set(xyz)
        }
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        if (xyz.size != 3) {
            throw IllegalArgumentException("outXyz must have a length of 3.")
        }
        // Linearizes each sRGB channel, and then only xyz[1], the Y component in the range 0 to
        // 100, decides the result. White gives Y 100 and counts as light, while mid grey 128 gives
        // about 21.6 and counts as dark.
        var sr = red / 255.0
        sr = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
        var sg = green / 255.0
        sg = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
        var sb = blue / 255.0
        sb = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
        xyz[0] = (0.1805 * sb + (0.3576 * sg + 0.4124 * sr)) * 100.0
        xyz[1] = (0.0722 * sb + (0.7152 * sg + 0.2126 * sr)) * 100.0
        xyz[2] = (sb * 0.9505 + (sg * 0.1192 + sr * 0.0193)) * 100.0
        if (xyz[1] / 100.0 > 0.5) {
            return true
        }
    }
    return false
}

fun Context.isLargeFontScale(): Boolean = resources.configuration.fontScale >= 1.3f

fun Context.isUserUnlocked2(): Boolean = getSystemService(UserManager::class.java).isUserUnlocked
