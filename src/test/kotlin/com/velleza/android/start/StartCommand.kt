package com.velleza.android.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.AfterClass
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.velleza.android.AwqafApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendStandIn
import java.io.File
import java.nio.file.Paths

/**
 * The start command (README, "Start"): the app under Robolectric, as Android starts it, with the backend
 * stand-in on a free loopback port serving the data folder -Dstart.data, and the user actions of
 * -Dstart.script (a file, or the pipe tools/start feeds from standard input), one per line:
 * tap TEXT, type TEXT, back, link URI, show, shot FILE.png, wait. Skipped when -Dstart.data is not set.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AwqafApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class StartCommand {
    @get:Rule
    val compose = createEmptyComposeRule()

    private var scenario: ActivityScenario<Activity>? = null

    @Test
    fun run() {
        assumeTrue(backend != null)
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        startFirebaseAsADeviceDoes(context)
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
                } catch (e: Throwable) {
                    println("! ${e.javaClass.simpleName}: ${e.message?.lines()?.first()}")
                }
            }
        }
        scenario?.close()
    }

    private fun act(line: String) {
        val command = line.substringBefore(' ')
        val argument = line.substringAfter(' ', "").trim()
        when (command) {
            "tap" -> {
                settle()
                val nodes = compose.onAllNodes(hasText(argument) or hasContentDescription(argument))
                val found = nodes.fetchSemanticsNodes()
                check(found.isNotEmpty()) { "no \"$argument\" on the screen" }
                nodes[0].performClick()
                settle()
            }
            "type" -> {
                compose.onNode(isFocused()).performTextInput(argument)
                settle()
            }
            "back" -> {
                scenario!!.onActivity { (it as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
                settle()
            }
            "link" -> {
                val context = ApplicationProvider.getApplicationContext<android.app.Application>()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(argument)).setPackage(context.packageName)
                scenario?.close()
                launch(intent)
            }
            "show" -> {
                settle()
                roots().forEach { root -> texts(root.fetchSemanticsNode(), "") }
            }
            "shot" -> {
                settle()
                val file = File(argument).absoluteFile
                file.parentFile?.mkdirs()
                var bitmap: Bitmap? = null
                scenario!!.onActivity { activity ->
                    val view = activity.window.decorView
                    bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                        .also { view.draw(Canvas(it)) }
                }
                val shot = bitmap!!
                file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("wrote $file (${shot.width}x${shot.height})")
            }
            "wait" -> {
                repeat(10) {
                    Thread.sleep(100)
                    settle()
                }
            }
            else -> println("! unknown action \"$command\" (tap TEXT, type TEXT, back, link URI, show, shot FILE.png, wait)")
        }
    }

    private fun launch(intent: Intent) {
        scenario = ActivityScenario.launch(intent)
        repeat(5) {
            Thread.sleep(100)
            settle()
        }
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }

    private fun roots(): List<SemanticsNodeInteraction> {
        val all = compose.onAllNodes(isRoot())
        return List(all.fetchSemanticsNodes().size) { all[it] }
    }

    /** Prints the texts of the tree in drawing order: fields as [TEXT], icons as (DESCRIPTION). */
    private fun texts(node: SemanticsNode, indent: String) {
        val config = node.config
        val parts = mutableListOf<String>()
        config.getOrNull(SemanticsProperties.EditableText)?.let { parts += "[${it.text}]" }
        config.getOrNull(SemanticsProperties.Text)?.forEach { parts += it.text }
        if (parts.isEmpty()) config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { parts += "($it)" }
        val childIndent = if (parts.isEmpty()) indent else "$indent  "
        if (parts.isNotEmpty()) println(indent + parts.joinToString(" "))
        node.children.forEach { texts(it, childIndent) }
    }

    companion object {
        private var backend: BackendStandIn? = null

        /** Before the application is created, so the app's host settings already name the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            val data = System.getProperty("start.data") ?: return
            backend = BackendStandIn(Paths.get(data)).start(0).pointApp()
            println("backend stand-in at ${backend!!.url()} serving $data")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.close()
        }
    }
}
