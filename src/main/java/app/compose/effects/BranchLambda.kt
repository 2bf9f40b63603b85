/*
 * Runs one of eleven captured blocks, picked by kind, from a single no-argument function object.
 * invoke casts receiver, argument and extra to the types that branch expects and works on them.
 * Kinds 2, 7, 9 and the fallback return a value, and the rest return Unit. The secondary
 * constructor fixes kind at 10, which reaches the else branch. A capture of the wrong type fails
 * with ClassCastException at its cast.
 */
package app.compose.effects

import androidx.compose.foundation.w_2
import androidx.compose.runtime.t1_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.e1_2
import androidx.compose.ui.platform.f1_2
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.N_2
import r0.D_2
import r0.H
import r0.J
import r0.L_2
import r0.W_2
import w.R1_2

// One class for several captured blocks; kind selects the block, the other fields hold its captures.
class BranchLambda(
    val receiver: Any?,
    val argument: Any?,
    val extra: Any?,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Fixes kind at 10, so invoke takes the else branch with cord as receiver, coordinates as
     * argument and the provider as extra.
     */
    constructor(cord: z.i_2, coordinates: W_2, boundsProvider: () -> Any?) :
        this(cord, coordinates, boundsProvider, 10)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Mind the mapping: o is extra and o2 is argument, not the other way round.
        val e = receiver
        val o = extra
        val o2 = argument
        when (kind) {
            0 -> {
                val v = e as LifecycleOwner
                // isAtLeast follows the enum order, so with o2 at STARTED the block runs while
                // STARTED or RESUMED and is skipped while CREATED.
                if (v.lifecycle.currentState.isAtLeast(o2 as Lifecycle.State)) {
                    (o as () -> Any?).invoke()
                }
                return Unit
            }
            1 -> {
                val shape = (o2 as w_2).O
                val scope = o as LayoutNodeDrawScope
                // The outline is recomputed on every call from the shape, the scope's layout
                // direction and the scope, then stored in the receiver's field c.
                val outline = shape.m(scope.c.m(), scope.layoutDirection, scope)
                (e as N_2).c = outline
                return Unit
            }
            2 -> {
                val contentState = e as t1_2
                val keyState = o2 as t1_2
                val pageCountProvider = o as () -> Any?
                val content = contentState.value as f8.r_2
                val key = keyState.value as f8.l_2
                // The provider is called on every invoke, and toInt truncates any Number it
                // returns, so 3.7 becomes 3.
                val pageCount = (pageCountProvider() as Number).toInt()
                return androidx.compose.foundation.pager.w_2(pageCount, key, content)
            }
            3 -> {
                val link = (o2 as z0.d_2).a as z0.l_2
                val uriHandler = o as e1_2
                // Only z0.k links reach the handler, and any other link kind still returns Unit.
                if (link is z0.k) {
                    try {
                        (uriHandler as androidx.compose.ui.platform.a0_2).a(link.a)
                    } catch (ignored: IllegalArgumentException) {
                        // Links that cannot be opened are ignored.
                    }
                }
                return Unit
            }
            4 -> {
                val v = e as AbstractComposeView
                val attachListener = o2 as a6.l_2
                // Both registrations are undone: the attach listener from the view, and listener
                // from the collection a of what l0.c_2.u returns for the view.
                v.removeOnAttachStateChangeListener(attachListener)
                val listener = o as f1_2
                val mgr = l0.c_2.u(v)
                mgr.a.remove(listener)
                return Unit
            }
            5 -> {
                val delegate = e as H
                val layoutDelegate = delegate.V
                // Pass one resets j, moves each child's F into E, marks F with Int.MAX_VALUE and
                // turns a G of 2 into 3. Pass two clears O.d.
                layoutDelegate.j = 0
                val children = layoutDelegate.a.v()
                val childCount = children.A
                if (childCount > 0) {
                    val content = children.c
                    var index = 0
                    do {
                        // The !! throws NullPointerException for any child whose W.s is null, here
                        // and in the later passes.
                        val child = (content[index] as D_2).W.s!!
                        child.E = child.F
                        child.F = Int.MAX_VALUE
                        if (child.G == 2) {
                            child.G = 3
                        }
                    } while (++index < childCount)
                }
                val currentDelegate = delegate.V
                val resetChildren = currentDelegate.a.v()
                val resetCount = resetChildren.A
                if (resetCount > 0) {
                    val content = resetChildren.c
                    var index = 0
                    do {
                        val child = (content[index] as D_2).W.s!!
                        child.O.d = false
                    } while (++index < resetCount)
                }
                val lookahead: L_2? = delegate.i().j0
                val placeDelegate = o as J
                // When lookahead exists, its F flag is copied onto every node's lookahead delegate
                // for the call below, and the flags are set back to false after it.
                if (lookahead != null) {
                    val placingFlag = lookahead.F
                    val nodes = placeDelegate.a.n() as M.b_2
                    val nodeCount = nodes.c.A
                    for (position in 0 until nodeCount) {
                        val lookaheadDelegate: L_2? = ((nodes.get(position) as D_2).V_3.d as W_2).S2()
                        if (lookaheadDelegate != null) {
                            lookaheadDelegate.F = placingFlag
                        }
                    }
                }
                (o2 as r0.s_2).s2().c()
                // j0 is read again after the call instead of reusing lookahead, so the reset
                // follows the value it holds at that point.
                if (delegate.i().j0 != null) {
                    val nodes = placeDelegate.a.n() as M.b_2
                    val nodeCount = nodes.c.A
                    for (position in 0 until nodeCount) {
                        val lookaheadDelegate: L_2? = ((nodes.get(position) as D_2).V_3.d as W_2).S2()
                        if (lookaheadDelegate != null) {
                            lookaheadDelegate.F = false
                        }
                    }
                }
                val node = currentDelegate.a
                val orderedChildren = node.v()
                val orderedCount = orderedChildren.A
                if (orderedCount > 0) {
                    val content = orderedChildren.c
                    var index = 0
                    do {
                        val child = (content[index] as D_2).W.s!!
                        val previousOrder = child.E
                        val currentOrder = child.F
                        // Y1 runs only when F still holds the marker and E does not. If F was 4
                        // before pass one, E becomes 4 and F the marker, so Y1 runs unless
                        // something set F again. A child already at the marker is left alone.
                        if (previousOrder != currentOrder && currentOrder == Int.MAX_VALUE) {
                            child.Y1()
                        }
                    } while (++index < orderedCount)
                }
                val finalChildren = node.v()
                val finalCount = finalChildren.A
                if (finalCount > 0) {
                    val content = finalChildren.c
                    var index = 0
                    do {
                        val child = (content[index] as D_2).W.s!!
                        val alignment = child.O
                        // The last pass copies the current O.d into O.e for each child.
                        alignment.e = alignment.d
                    } while (++index < finalCount)
                }
                return Unit
            }
            6 -> {
                val owner = e as W_2
                val delegate = o as f0.b_2
                val path = o2 as c0.s_2
                // Kind 6 only forwards path and delegate to owner.O2.
                owner.O2(path, delegate)
                return Unit
            }
            7 -> {
                val cleaner = (e as t8.g_2).b
                val peerCertificates = o2 as List<*>
                // Without a cleaner the peer certificates pass unchanged. With one, cleaner.o gets
                // the string in extra and the list. Every element is then cast to X509Certificate,
                // and any other type throws.
                val chain = (if (cleaner != null) cleaner.o(o as String, peerCertificates) else peerCertificates) as Iterable<*>
                return chain.map { cert ->
                    cert as X509Certificate
                }
            }
            8 -> {
                val node = e as w.k
                val requestQueue = node.P
                // Requests are served from the end. Each turn reads the last request's rect and
                // stops if the rect is non-null and T2 rejects it. Otherwise it removes that
                // request and resumes its continuation. With [A, B], where B passes and A fails, B
                // resumes and A stays queued. A null rect always resumes.
                while (requestQueue.a.m()) {
                    val requests = requestQueue.a
                    if (requests.l()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val last = requests.A - 1
                    val rect = (requests.c[last] as w.h_2).a_3.invoke() as Rect?
                    if (if (rect == null) false else !node.T2(node.T, rect)) {
                        break
                    }
                    (requests.o(requests.A - 1) as w.h_2).b.resumeWith(Result.success(Unit))
                }
                // S is cleared only once S2 yields a rect that T2 accepts, so a null rect keeps it
                // set.
                if (node.S) {
                    val rect = node.S2()
                    if (rect != null && node.T2(node.T, rect)) {
                        node.S = false
                    }
                }
                // The offset R2 derives from the node and o is stored in field e of o2.
                val offset = w.k.R2(node, o as w.d_2)
                (o2 as R1_2).e = offset
                return Unit
            }
            9 -> {
                // Unlike kind 7, a null cleaner here throws NullPointerException instead of
                // passing the list through.
                val cleaner = (e as t8.g_2).b!!
                val peerCertificates = (o2 as t8.n_2).a()
                val address = o as t8.a_2
                return cleaner.o(address.h.d, peerCertificates)
            }
            else -> {
                val cord = e as z.i_2
                val u = o as () -> Rect?
                val bounds = z.i_2.R2(cord, o2 as W_2, u)
                val c = if (bounds != null) {
                    val contentNode = cord.L
                    // When IntSize.b returns true for T against 0L, the node counts as not yet
                    // placed and this throws.
                    if (IntSize.b(contentNode.T, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // The bounds are shifted by the negated V2 offset, so bounds with left 10 and
                    // an offset of (4, 0) end with left 6.
                    bounds.translate_k_4lQ0M(Offset.unaryMinus_F1C5BW0(contentNode.V2(contentNode.T, bounds)))
                } else {
                    null
                }
                return c
            }
        }
    }
}
