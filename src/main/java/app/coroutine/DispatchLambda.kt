/*
 * Runs one of many unrelated actions, chosen by an integer code, on a single stored target object
 * and returns the result as a nullable value. The branches read system services, build input
 * connections, clear node fields, walk hash-map slot arrays, lazily create a graphics layer and
 * convert widths to pixels. The longest branch lists class loader resources and parses each jar's
 * zip central directory into a file-system root. The target is cast to the type its branch
 * expects, so pairing a code with the wrong target type fails with ClassCastException.
 */
package app.coroutine

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.foundation.text.i1
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.DrawerKt
import androidx.compose.material.R1_2
import androidx.compose.runtime.f1_2
import androidx.compose.runtime.t1_2
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntOffsetKt
import androidx.compose.ui.unit.IntRect
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import kotlin.jvm.internal.Lambda

/**
 * Each instance pairs one target with a kind code; the kind chooses the branch of invoke, so the
 * target must be of the type that branch casts to.
 */
class DispatchLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Runs the branch for kind and returns its value, or null or Unit where the branch yields
     * nothing.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return (target as D.C_2).a()
            }
            1 -> {
                // Looks up the input method service through the context of the view held in field
                // e.
                return ((target as D.P_2).e as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
            2 -> {
                // The false argument is the fullEditor flag of the platform BaseInputConnection
                // constructor.
                return BaseInputConnection((target as D.X_2).a_3, false)
            }
            3 -> {
                val state: D.O0 = (target as D.S0_2).a
                // state.c is only called when both the c and e values are non-null; if either is
                // null the branch returns null.
                val first = state.c.value as D.N0_2?
                if (first != null) {
                    val second = state.e.value as D.M0_2?
                    if (second != null) {
                        return state.c(first, second)
                    }
                }
                return null
            }
            4 -> {
                val node: G.p_2 = target as G.p_2
                // Clears b0 before the node goes to the three calls that follow; this branch
                // always reports true.
                node.b0 = null
                r0.l0_2.a(node)
                r0.f_2.o(node)
                r0.f_2.n(node)
                return true
            }
            5 -> {
                val node: G.t_2 = target as G.t_2
                // Same steps as the branch for kind 4, but clearing W on a G.t_2 node.
                node.W = null
                r0.l0_2.a(node)
                r0.f_2.o(node)
                r0.f_2.n(node)
                return true
            }
            6 -> {
                return ((target as S3.I).e as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
            7 -> {
                return BaseInputConnection((target as G0.C_2).a_3, false)
            }
            8 -> {
                // Collects directory roots from resources found under the empty name, and zip
                // roots from each jar that holds META-INF/MANIFEST.MF.
                val resourceFileSystem = target as H8.f_2
                val classLoader = resourceFileSystem.b
                val fileRoots = ArrayList<Q7.j_2>()
                for (url in Collections.list(classLoader.getResources(""))) {
                    // Only file URLs become roots; any other protocol yields null and is skipped.
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        Q7.j_2(resourceFileSystem.c, A5.H.D(File(url.toURI())))
                    }
                    if (root != null) {
                        fileRoots.add(root)
                    }
                }
                val jarRoots = ArrayList<Q7.j_2>()
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val spec = url.toString()
                    var root: Q7.j_2? = null
                    // Example: for spec jar:file:/a/b.jar!/META-INF/MANIFEST.MF, the ! is searched
                    // from index 6 and substring(4, separator) drops jar: to leave file:/a/b.jar.
                    if (q8.n_2.V(spec, "jar:file:", false)) {
                        val separator = q8.g_2.l0(spec, 6, "!")
                        // A spec without ! leaves root null, so that jar adds nothing.
                        if (separator != -1) {
                            val zipPath = A5.H.D(File(URI.create(spec.substring(4, separator))))
                            val fileSystem = resourceFileSystem.c
                            val handle = fileSystem.j(zipPath)
                            val zipFileSystem = try {
                                // Scans backwards for the end of central directory record
                                var scanOffset = handle.c() - 22
                                // The search starts 22 bytes before the end, the fixed size of the
                                // record, so a file shorter than that is rejected.
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + handle.c())
                                }
                                // The backwards scan stops 65536 bytes below the first candidate,
                                // room for a trailing comment, or at offset 0.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                var diskNumber = 0
                                var centralDirDisk = 0
                                var entryCount = 0L
                                var totalEntryCount = 0L
                                // Each candidate offset opens a new source, which is closed before
                                // stepping one byte back and closed on any failure before
                                // rethrowing.
                                var source = a.b_2.f(handle.e(scanOffset))
                                while (true) {
                                    try {
                                        // 101010256 is the record signature; the four 16-bit reads
                                        // after it are masked with 0xffff to stay unsigned.
                                        if (source.k() == 101010256) {
                                            diskNumber = source.G().toInt() and 0xffff
                                            centralDirDisk = source.G().toInt() and 0xffff
                                            entryCount = (source.G().toInt() and 0xffff).toLong()
                                            totalEntryCount = (source.G().toInt() and 0xffff).toLong()
                                            break
                                        }
                                    } catch (t: Throwable) {
                                        source.close()
                                        throw t
                                    }
                                    source.close()
                                    scanOffset--
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                    source = a.b_2.f(handle.e(scanOffset))
                                }
                                var commentByteCount = 0
                                var record = try {
                                    // A record whose two entry counts differ, or whose disk
                                    // numbers are nonzero, is rejected as spanned.
                                    if (entryCount != totalEntryCount || diskNumber != 0 || centralDirDisk != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    source.q(4L)
                                    // The mask keeps the offset unsigned: a stored value read as
                                    // -1 becomes 4294967295.
                                    val centralDirOffset = source.k().toLong() and 0xffffffffL
                                    commentByteCount = source.G().toInt() and 0xffff
                                    // The record keeps entry count, central directory offset and
                                    // comment length, later read back as a and b.
                                    val endRecord = H8.d_2(entryCount, centralDirOffset, commentByteCount)
                                    source.H(commentByteCount.toLong())
                                    endRecord
                                } catch (t: Throwable) {
                                    source.close()
                                    throw t
                                }
                                source.close()
                                // A zip64 locator, if present, replaces the record read above
                                val locatorOffset = scanOffset - 20
                                // The locator sits 20 bytes before the record and is only read
                                // when that offset is above zero.
                                if (locatorOffset > 0L) {
                                    val locator = a.b_2.f(handle.e(locatorOffset))
                                    try {
                                        // Only signature 117853008 marks a locator; without it the
                                        // record read above stays in use.
                                        if (locator.k() == 117853008) {
                                            val zip64EndDisk = locator.k()
                                            val zip64EndOffset = locator.o()
                                            // The locator's third field must be 1 and its disk 0;
                                            // otherwise the archive counts as spanned.
                                            if (locator.k() != 1 || zip64EndDisk != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            val zip64End = a.b_2.f(handle.e(zip64EndOffset))
                                            val zip64Record = try {
                                                val signature = zip64End.k()
                                                // The zip64 record must start with 101075792; any
                                                // other value fails, with both values formatted by
                                                // H8.b_2.c.
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + H8.b_2.c(101075792) +
                                                            " but was " + H8.b_2.c(signature)
                                                    )
                                                }
                                                zip64End.q(12L)
                                                val zip64DiskNumber = zip64End.k()
                                                val zip64CentralDirDisk = zip64End.k()
                                                val zip64EntryCount = zip64End.o()
                                                // Past 12 skipped bytes come the disk numbers and
                                                // two entry counts; differing counts or nonzero
                                                // disks reject the archive.
                                                if (zip64EntryCount != zip64End.o() || zip64DiskNumber != 0 || zip64CentralDirDisk != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64End.q(8L)
                                                val zip64CentralDirOffset = zip64End.o()
                                                // The zip64 record keeps the comment length taken
                                                // from the earlier record.
                                                H8.d_2(zip64EntryCount, zip64CentralDirOffset, commentByteCount)
                                            } catch (t: Throwable) {
                                                // On failure the source and the throwable go to
                                                // B8.l_2.g before rethrowing; on success it gets
                                                // null instead.
                                                B8.l_2.g(zip64End, t)
                                                throw t
                                            }
                                            B8.l_2.g(zip64End, null)
                                            record = zip64Record
                                        }
                                    } catch (t: Throwable) {
                                        B8.l_2.g(locator, t)
                                        throw t
                                    }
                                    B8.l_2.g(locator, null)
                                }
                                val centralDirOffset = record.b
                                val entries = ArrayList<H8.g_2>()
                                val directory = a.b_2.f(handle.e(centralDirOffset))
                                try {
                                    val entryTotal = record.a
                                    var index = 0L
                                    // Reads exactly entryTotal entries in sequence from the
                                    // central directory start.
                                    while (index < entryTotal) {
                                        val entry = H8.b_2.d(directory)
                                        // An entry whose local header offset g lies at or past the
                                        // central directory start fails the whole archive.
                                        if (entry.g >= centralDirOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Only entries passing A5.H.t on their a field are kept.
                                        if (A5.H.t(entry.a)) {
                                            entries.add(entry)
                                        }
                                        index++
                                    }
                                } catch (t: Throwable) {
                                    B8.l_2.g(directory, t)
                                    throw t
                                }
                                B8.l_2.g(directory, null)
                                // The zip file system is built from the zip path, the backing file
                                // system and the entries passed through H8.b_2.b.
                                G8.M_2(zipPath, fileSystem, H8.b_2.b(entries))
                            } catch (t: Throwable) {
                                B8.l_2.g(handle, t)
                                throw t
                            }
                            B8.l_2.g(handle, null)
                            // Each jar root pairs the zip file system with H8.f_2.e.
                            root = Q7.j_2(zipFileSystem, H8.f_2.e)
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // Both root lists go to R7.q_2.M0; URLs that gave no root contributed nothing to
                // either list.
                return R7.q_2.M0(jarRoots, fileRoots)
            }
            9 -> {
                val painter: K0.b_2 = target as K0.b_2
                // A value comes back only when the packed size in c differs from that fixed
                // constant and is not empty; otherwise null.
                if ((painter.c.value as Size).a != 9205357640488583168L) {
                    val sizeState: f1_2 = painter.c
                    if (!Size.isEmpty_impl((sizeState.value as Size).a)) {
                        val packedSize = (sizeState.value as Size).a
                        return painter.a.b(packedSize)
                    }
                }
                return null
            }
            10 -> {
                val state: L7.b_2 = target as L7.b_2
                // Maps state.a.e().j through L7.a_2.c and keeps the item whose m is at most the
                // number state.b returns for it.
                val sequence = p8.l_2.R(R7.q_2.m0(state.a.e().j as Iterable<*>), L7.a_2.c)
                var match: Any? = null
                val iterator = sequence.a.iterator()
                while (iterator.hasNext()) {
                    val mapped = sequence.b.invoke(iterator.next())
                    val item = mapped as L7.c_2
                    // match is overwritten on every hit, so the last hit wins; with no hit the
                    // result is null.
                    if ((item.a as androidx.compose.foundation.lazy.B_2).m <= (state.b.invoke(state, item) as Number).toInt()) {
                        match = mapped
                    }
                }
                return match as L7.c_2?
            }
            11 -> {
                // The cast only checks the target type; the result is a new Q2.L_2.
                target as Q2.v_2
                return Q2.L_2()
            }
            12 -> {
                return Q2.A_2(target as String)
            }
            13 -> {
                return kotlin.jvm.internal.s_2.j(target as Array<*>)
            }
            14 -> {
                return (target as Iterable<*>).iterator()
            }
            15 -> {
                // The whole pass repeats as long as f_2.a reports true for the observer.
                do {
                    val observer = target as androidx.compose.runtime.snapshots.f_2
                    // The lock on f plus flag c keep a nested call on the same thread from running
                    // the pass again; c is cleared in finally even when a callback throws.
                    synchronized(observer.f) {
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val observedMaps = observer.f
                                val size = observedMaps.A
                                // Visits the first A scope maps in the content array of f.
                                if (size > 0) {
                                    val content = observedMaps.c
                                    var index = 0
                                    while (true) {
                                        val scopeMap = content[index] as androidx.compose.runtime.snapshots.e_2
                                        val changed = scopeMap.g
                                        val elements = changed.b
                                        val metadata = changed.a
                                        val lastGroup = metadata.size - 2
                                        // Visits every occupied slot of the set's metadata groups
                                        if (lastGroup >= 0) {
                                            var group = 0
                                            while (true) {
                                                var slots = metadata[group]
                                                // A group is skipped when every byte has its top bit
                                                // set and its low bit clear; any other group is read
                                                // byte by byte, lowest byte first.
                                                if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                                    // Groups before lastGroup read 8 slots and lastGroup
                                                    // reads 7: with lastGroup 2, group 0 gives 8 -
                                                    // ((-2).inv() ushr 31) = 8, group 2 gives 8 -
                                                    // ((0).inv() ushr 31) = 7.
                                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                    var slot = 0
                                                    while (slot < slotCount) {
                                                        // A slot byte below 128 is occupied, and its element
                                                        // at index group * 8 + slot goes to the map's a
                                                        // callback.
                                                        if ((slots and 0xffL) < 128L) {
                                                            scopeMap.a.invoke(elements[(group shl 3) + slot])
                                                        }
                                                        slots = slots shr 8
                                                        slot++
                                                    }
                                                    // A group with fewer than 8 slots is the last one,
                                                    // so the walk ends there.
                                                    if (slotCount != 8) {
                                                        break
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break
                                                }
                                                group++
                                            }
                                        }
                                        // b is called on each map's changed set once its slots
                                        // have been visited.
                                        changed.b()
                                        if (++index >= size) {
                                            break
                                        }
                                    }
                                }
                            } finally {
                                observer.c = false
                            }
                        }
                    }
                } while (androidx.compose.runtime.snapshots.f_2.a(target as androidx.compose.runtime.snapshots.f_2))
                return Unit
            }
            16 -> {
                val node: Z.c_2 = target as Z.c_2
                var layer = node.N
                // The layer is created once and stored in N, so later calls reuse it.
                if (layer == null) {
                    layer = Z.j_2()
                    node.N = layer
                }
                // The graphics context is attached only while b is still null, after c is called
                // on the layer.
                if (layer.b == null) {
                    val graphicsContext: app.graphics.D_2 = (r0.f_2.v(node) as androidx.compose.ui.platform.v_2).graphicsContext
                    layer.c()
                    layer.b = graphicsContext
                }
                return layer
            }
            17 -> {
                // Walks the E map with the same group and slot scheme as the branch for kind 15.
                val entries = (target as SharedTransitionScopeImpl).E
                val values = entries.c
                val metadata = entries.a
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    values[(group shl 3) + slot] as androidx.compose.animation.Z_2
                                    throw NullPointerException()
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                return Unit
            }
            18 -> {
                (target as androidx.compose.foundation.j_2).S.invoke()
                return true
            }
            19 -> {
                (target as androidx.compose.foundation.g0_2).g0?.invoke()
                return true
            }
            20 -> {
                return a0.d_2.x(target as androidx.compose.foundation.s0)
            }
            21 -> {
                val toggle = target as androidx.compose.foundation.selection.e_2
                // Calls g0 with the opposite of the current f0 value.
                toggle.g0.invoke(!toggle.f0)
                return Unit
            }
            22 -> {
                // A null target gives null rather than failing.
                val state: t1_2? = target as androidx.compose.runtime.h0_2?
                return state?.value as List<*>?
            }
            23 -> {
                return target as AnnotatedString
            }
            24 -> {
                return (target as androidx.compose.foundation.text.C0_2).d()
            }
            25 -> {
                return i1(target as w.p0, 0.0f)
            }
            26 -> {
                val rect: IntRect = target as IntRect
                // The offset is built from the rect's a and b coordinates.
                return IntOffset(IntOffsetKt.IntOffset(rect.a, rect.b))
            }
            27 -> {
                // Converts BackdropScaffoldKt.b with toPx on the value that h0_2.a returns for the
                // target.
                return androidx.compose.material.h0_2.a(target as androidx.compose.material.h0_2)
                    .toPx_0680j_4(BackdropScaffoldKt.b)
            }
            28 -> {
                return (target as androidx.compose.material.M0_2).a.a.g()
            }
            else -> {
                // Every kind outside 0 to 28 lands here and expects an R1_2 target.
                return R1_2.a(target as R1_2).toPx_0680j_4(DrawerKt.c)
            }
        }
    }
}
