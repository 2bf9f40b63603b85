package com.velleza.android.start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.toSize
import androidx.test.core.app.ApplicationProvider
import com.velleza.android.AwqafApplication
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendStandIn
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * The start command (README, "Start"): the app under Robolectric, as Android starts it, with the backend
 * stand-in on a free loopback port serving the data folder -Dstart.data, and the user actions of
 * -Dstart.script (a file, or the pipe tools/start feeds from standard input), one per line:
 * tap TEXT, touch X Y, type TEXT, back, link URI, web [LINK], location LAT LON, allow, show, shot FILE.png,
 * wait (README, "Start"). Skipped when -Dstart.data is not set. It does the host's part and no more: a
 * device's (network, location, the system's permission dialogs and settings, a display's frames and touches on
 * the main thread, where the app's windows compose as on a phone) and a browser engine's for the app's
 * WebViews (Robolectric's WebView loads no page).
 */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AwqafApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class StartCommand {
    private var controller: ActivityController<Activity>? = null
    private val activity get() = controller!!.get()
    private val http = OkHttpClient.Builder().followRedirects(false).followSslRedirects(false).build()
    /** The page each WebView shows (its address and HTML), as its engine loaded it. */
    private val pages = mutableMapOf<WebView, Pair<String, String>>()
    /** What the app has started for a result and has not had back (the system's permission dialogs among them). */
    private val opened = mutableListOf<Intent>()
    private var announced: Intent? = null

    @Test
    fun run() {
        assumeTrue(backend != null)
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        startFirebaseAsADeviceDoes(context)
        // A display's frames: one each 16 ms of the main thread's clock, when it runs (settle), not all at once.
        ShadowChoreographer.setPaused(true)
        // Online, as a device is: the active network gets internet and whoever listens hears of it
        // (WorkManager holds the start's prayer-data sync until a network connects).
        val network = context.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, online)
        shadowOf(network).networkCallbacks.forEach { it.onAvailable(network.activeNetwork!!); it.onCapabilitiesChanged(network.activeNetwork!!, online) }
        launch(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        val input = System.getProperty("start.script")?.let { File(it).bufferedReader() } ?: System.`in`.bufferedReader()
        input.useLines { lines ->
            for (raw in lines) {
                val line = raw.trim()
                if (line.isEmpty() || line.startsWith("#")) continue
                println("> $line")
                try {
                    act(line)
                    // The system's permission dialog, shown over the app when the app opens one.
                    permissionDialog()?.takeIf { it !== announced }?.let { dialog ->
                        announced = dialog
                        println("system dialog: allow ${dialog.getStringArrayExtra(PERMISSIONS).orEmpty().joinToString { it.substringAfterLast('.') }}? (allow, back)")
                    }
                } catch (e: Throwable) {
                    println("! ${e.javaClass.simpleName}: ${e.message?.lines()?.first()}")
                }
            }
        }
        close()
    }

    private fun act(line: String) {
        val command = line.substringBefore(' ')
        val argument = line.substringAfter(' ', "").trim()
        when (command) {
            "tap" -> {
                settle()
                val (window, node) = shown(argument)
                val visible = node.area.intersect(Rect(0f, 0f, window.width.toFloat(), window.height.toFloat()))
                touch(window, visible.center.x, visible.center.y)
            }
            "touch" -> {
                val (x, y) = argument.split(' ').map { it.toFloat() }
                val view = activity.window.decorView
                val density = view.resources.displayMetrics.density
                touch(view, x * density, y * density)
            }
            "type" -> {
                settle()
                val field = roots().flatMap { (_, root) -> root.all() }
                    .firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true && SemanticsActions.SetText in it.config }
                    ?: error("no field has the focus (tap it first)")
                field.config.getOrNull(SemanticsActions.InsertTextAtCursor)?.action?.invoke(AnnotatedString(argument))
                    ?: field.config[SemanticsActions.SetText].action!!.invoke(
                        AnnotatedString(field.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty() + argument))
                settle()
            }
            "back" -> {
                // Back on the system's permission dialog dismisses it: nothing is granted.
                if (permissionDialog() != null) answerPermissions { false }
                else (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                settle()
            }
            "link" -> {
                val context = ApplicationProvider.getApplicationContext<android.app.Application>()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(argument)).setPackage(context.packageName)
                close()
                launch(intent)
            }
            "show" -> {
                settle()
                announced = null
                roots().forEach { (window, _) ->
                    ((window.findRoot() ?: return@forEach).semanticsOwner.rootSemanticsNode).let { texts(window, it, "") }
                }
            }
            "shot" -> {
                settle()
                val file = File(argument).absoluteFile
                file.parentFile?.mkdirs()
                val view = activity.window.decorView
                val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
                file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("wrote $file (${shot.width}x${shot.height})")
            }
            "wait" -> {
                repeat(10) {
                    Thread.sleep(100)
                    settle()
                }
            }
            "web" -> web(argument)
            "location" -> {
                val (lat, lon) = argument.split(' ').map { it.toDouble() }
                val context = ApplicationProvider.getApplicationContext<android.app.Application>()
                shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                val locations = shadowOf(context.getSystemService(LocationManager::class.java))
                locations.setLocationEnabled(true)
                for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER)) {
                    val fix = Location(provider).apply {
                        latitude = lat; longitude = lon; accuracy = 5f
                        time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    }
                    locations.setProviderEnabled(provider, true)
                    locations.setLastKnownLocation(provider, fix)
                    locations.simulateLocation(fix)
                }
                answerPermissions { it.startsWith("android.permission.ACCESS_") && it.endsWith("_LOCATION") }
            }
            "allow" -> {
                // Exact alarms, which the manifest asks for, are allowed in the system's settings.
                ShadowAlarmManager.setCanScheduleExactAlarms(true)
                answerPermissions { true }
            }
            else -> println("! unknown action \"$command\" (tap TEXT, touch X Y, type TEXT, back, link URI, web [LINK], " +
                "location LAT LON, allow, show, shot FILE.png, wait)")
        }
    }

    /** Android starts the activity that [intent] resolves to, and its window is shown and takes the focus. */
    private fun launch(intent: Intent) {
        val name = activityContext().packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).create().start().postCreate(null).resume().visible()
        settle(5)
        controller!!.windowFocusChanged(true)
        repeat(5) {
            Thread.sleep(100)
            settle()
        }
    }

    private fun close() {
        controller?.pause()?.stop()?.destroy()
        controller = null
    }

    private fun activityContext() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * The main thread runs for [frames] frames of a display (16 ms each on its clock) and what falls due, while
     * the app's other threads (disk, network) get some real time too.
     */
    private fun settle(frames: Int = 50) {
        repeat(frames) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // What a display's draw pass does first: Compose lays out what moved (Robolectric draws nothing).
            WindowManagerGlobal.getInstance().windowViews.forEach { it.findRoot()?.measureAndLayoutForTest() }
            Thread.sleep(2)
        }
    }

    /** A finger's tap at a point of a window (in its pixels). */
    private fun touch(window: View, x: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            window.dispatchTouchEvent(event)
            event.recycle()
            settle(4)
        }
        settle()
    }

    private fun View.findRoot(): ViewRootForTest? =
        this as? ViewRootForTest ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findRoot() } }

    /** The Compose content of the app's windows (each window's view with its unmerged semantics), in drawing order. */
    private fun roots(): List<Pair<View, SemanticsNode>> =
        WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }
            .mapNotNull { window -> window.findRoot()?.let { window to it.semanticsOwner.unmergedRootSemanticsNode } }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.says(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true

    private val SemanticsNode.area get() = Rect(positionInWindow, size.toSize())

    /** Placed, inside the window, and inside each scrolling part that holds it. */
    private fun SemanticsNode.shownIn(window: View): Boolean {
        val area = area
        fun SemanticsNode.holds(): Boolean = SemanticsActions.ScrollBy !in config || this.area.overlaps(area)
        return layoutInfo.isPlaced && area.width > 0 && area.height > 0 && area.overlaps(Rect(0f, 0f, window.width.toFloat(), window.height.toFloat())) &&
            generateSequence(parent) { it.parent }.all { it.holds() }
    }

    /**
     * The last shown node with [text] (the one drawn on top). When none is shown, the scrollable parts of the
     * screen are scrolled through, a step at a time and each way, until one is (lazy lists included).
     */
    private fun shown(text: String): Pair<View, SemanticsNode> {
        fun find() = roots().flatMap { (window, root) -> root.all().filter { it.says(text) && it.shownIn(window) }.map { window to it } }.lastOrNull()
        find()?.let { return it }
        val tried = mutableSetOf<Int>()
        while (true) {
            val list = roots().flatMap { (_, root) -> root.all() }.firstOrNull { SemanticsActions.ScrollBy in it.config && it.id !in tried } ?: break
            tried += list.id
            val horizontal = SemanticsProperties.HorizontalScrollAxisRange in list.config
            for (direction in listOf(1f, -1f)) {
                repeat(30) {
                    val now = roots().flatMap { (_, root) -> root.all() }.firstOrNull { it.id == list.id } ?: return@repeat
                    val range = now.config.getOrNull(if (horizontal) SemanticsProperties.HorizontalScrollAxisRange else SemanticsProperties.VerticalScrollAxisRange)
                    val before = range?.value?.invoke()
                    if (direction > 0 && range != null && before!! >= range.maxValue()) return@repeat
                    if (direction < 0 && before != null && before <= 0f) return@repeat
                    val step = 0.7f * direction * (if (horizontal) now.size.width else now.size.height)
                    now.config[SemanticsActions.ScrollBy].action!!.invoke(if (horizontal) step else 0f, if (horizontal) 0f else step)
                    settle(30)
                    find()?.let { return it }
                }
            }
        }
        error(if (roots().any { (_, root) -> root.all().any { it.says(text) } }) "\"$text\" is not shown, and no scrolling shows it" else "no \"$text\" on the screen")
    }

    /** Prints the shown texts of the tree in drawing order: fields as [TEXT], icons as (DESCRIPTION). */
    private fun texts(window: View, node: SemanticsNode, indent: String) {
        val config = node.config
        val parts = mutableListOf<String>()
        if (node.shownIn(window)) {
            config.getOrNull(SemanticsProperties.EditableText)?.let { parts += "[${it.text}]" }
            config.getOrNull(SemanticsProperties.Text)?.forEach { parts += it.text }
            if (parts.isEmpty()) config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { parts += "($it)" }
        }
        val childIndent = if (parts.isEmpty()) indent else "$indent  "
        if (parts.isNotEmpty()) println(indent + parts.joinToString(" "))
        node.children.forEach { texts(window, it, childIndent) }
    }

    /** The system's permission dialog the app has open (Android shows one at a time), if any. */
    private fun permissionDialog(): Intent? {
        while (true) opened += shadowOf(activity).nextStartedActivityForResult?.intent ?: break
        return opened.firstOrNull { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
    }

    /** The user answers the open permission dialog: the permissions [allowed] picks are granted, the rest denied. */
    private fun answerPermissions(allowed: (String) -> Boolean) {
        val dialog = permissionDialog() ?: return println("(no permission dialog is open)")
        val asked = dialog.getStringArrayExtra(PERMISSIONS).orEmpty()
        opened -= dialog
        shadowOf(activity.application).grantPermissions(*asked.filter(allowed).toTypedArray())
        println("permission dialog: allowed ${asked.filter(allowed).map { it.substringAfterLast('.') }}, denied ${asked.filterNot(allowed).map { it.substringAfterLast('.') }}")
        val results = IntArray(asked.size) { if (allowed(asked[it])) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK,
            Intent().putExtra(PERMISSIONS, asked).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
        settle()
    }

    /**
     * A browser engine's part for the WebView on the screen: loads its address (or, with [link], follows the
     * link of that text on the page it shows) from the network, asking the WebView's own client about each
     * navigation and redirect (shouldOverrideUrlLoading) and telling it of each page (onPageStarted,
     * onPageFinished), as Android's engine does; prints the page's text.
     */
    private fun web(link: String) {
        settle()
        val view = webViews().lastOrNull() ?: error("no web page on the screen")
        val client = shadowOf(view).webViewClient ?: WebViewClient()
        var url = if (link.isEmpty()) shadowOf(view).lastLoadedUrl ?: error("the web page has no address") else {
            val (address, html) = pages[view] ?: error("the web page is not loaded yet (web)")
            val href = Regex("<a[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>", RegexOption.DOT_MATCHES_ALL).findAll(html)
                .firstOrNull { text(it.groupValues[2]) == link }?.groupValues?.get(1) ?: error("no link \"$link\" on the page")
            address.toHttpUrlOrNull()?.resolve(href)?.toString() ?: href
        }
        var navigation = link.isNotEmpty()
        repeat(20) { hop ->
            if (navigation && client.shouldOverrideUrlLoading(view, request(url, redirect = hop > 0))) {
                settle()
                println("web: the app took over $url")
                return
            }
            navigation = true
            if (!url.startsWith("http")) return println("! the page cannot load $url")
            client.onPageStarted(view, url, null)
            val response = runCatching { http.newCall(Request.Builder().url(url).build()).execute() }
                .getOrElse { return println("! the page cannot load $url: ${it.message}") }
            response.use {
                val location = it.header("Location")
                if (it.isRedirect && location != null) {
                    url = it.request.url.resolve(location)?.toString() ?: location
                } else {
                    val html = it.body?.string().orEmpty()
                    pages[view] = url to html
                    client.onPageFinished(view, url)
                    settle()
                    return println("web: $url: ${text(html)}")
                }
            }
        }
    }

    private fun request(url: String, redirect: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = redirect
        override fun hasGesture() = !redirect
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun text(html: String) =
        html.replace(Regex("<(script|style|title)[^>]*>.*?</\\1>", RegexOption.DOT_MATCHES_ALL), " ")
            .replace(Regex("<a[^>]*>"), "[").replace("</a>", "]").replace(Regex("<[^>]*>"), " ")
            .replace(Regex("\\s+"), " ").trim()

    /** The WebViews shown in the app's windows, in the order drawn. */
    private fun webViews(): List<WebView> {
        val found = mutableListOf<WebView>()
        fun walk(view: View) {
            if (view is WebView && view.isShown) found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        WindowManagerGlobal.getInstance().windowViews.forEach(::walk)
        return found
    }

    companion object {
        private var backend: BackendStandIn? = null
        private const val PERMISSIONS = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"

        /** Before the application is created, so the app's host settings already name the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            val data = System.getProperty("start.data") ?: return
            backend = BackendStandIn(Paths.get(data)).verbose().start(0).pointApp()
            println("backend stand-in at ${backend!!.url()} serving $data")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.close()
        }
    }
}
