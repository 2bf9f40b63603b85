/*
 * Hosts the app's Compose UI. onCreate builds a composable tree whose color, language and font
 * size live in remembered state that a settings collector updates, and the layout switches to
 * right-to-left for Arabic. The tree goes into the ComposeView already under the content frame if
 * there is one, otherwise into a new ComposeView after any missing view tree owners are filled in.
 * onCreate then asks for notification permission on newer Android versions and subscribes to a
 * messaging topic, all inside one performance trace.
 */
package com.velleza.android

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.velleza.android.ui.base.MainScreen
import com.velleza.android.ui.home.appupdate.MandatoryUpdate
import com.velleza.android.ui.theme.VelleZaTheme
import com.velleza.android.util.AppColor
import com.velleza.android.util.FontSize
import com.velleza.android.util.Language
import com.velleza.android.util.Utils
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.google.firebase.perf.FirebasePerformance
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import locale.currentLanguage
import app.data.repository.SettingsStore as UserPrefRepository

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var appViewModel: UserPrefRepository

    /**
     * Registered as a field so that registration happens before the activity starts, which the
     * Activity Result API requires; the callback ignores whether permission was granted.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Spans the whole of onCreate, up to trace.stop() at the end.
        val trace = FirebasePerformance.startTrace("onCreateMainActivity")
        super.onCreate(savedInstanceState)

        // Check if the activity was opened with a VIEW intent carrying data
        val dataAvailable = intent.action == Intent.ACTION_VIEW && intent.data != null

        // State starts as Gold color, the current language and Normal font size until collected
        // settings overwrite it.
        val viewContent : @Composable () -> Unit = {

            Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)

            val appColor = remember { mutableStateOf(AppColor.Gold) }
            val language = remember { mutableStateOf(currentLanguage()) }
            val fontSize = remember { mutableStateOf(FontSize.Normal) }
            val context = LocalContext.current

            LaunchedEffect(Unit) {
                // Keyed on Unit, so collection starts once when the content enters composition and
                // is cancelled when it leaves; writes to the three states recompose the theme.
                UserPrefsCollector(this@MainActivity, context, appColor,fontSize, language).collectSettings()
            }

            val layoutDirection =
                if (language.value == Language.Arabic) LayoutDirection.Rtl else LayoutDirection.Ltr
            CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                VelleZaTheme(appColor.value, language.value, fontSize.value) {
                    MandatoryUpdate {
                        // dataAvailable is true only for an ACTION_VIEW launch carrying a non-null
                        // data URI.
                        MainScreen(dataAvailable)
                    }
                }
            }
        }


        // Reuse an existing ComposeView or attach a new one with the view tree owners set
        val content = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
        if (content != null) {
            // A null parent makes the ComposeView create its own recomposer from the window
            // instead of joining another composition.
            content.setParentCompositionContext(null)
            content.setContent(viewContent)
        } else {
            ComposeView(this).apply {
                setParentCompositionContext(null)
                setContent(viewContent)

                val decorView = window.decorView
                // ComposeView looks up lifecycle, ViewModel store and saved-state owners from the
                // view tree when attached; each is set only if absent, so existing owners are
                // kept.
                if (decorView.findViewTreeLifecycleOwner() == null) {
                    decorView.setViewTreeLifecycleOwner(this@MainActivity)
                }
                if (decorView.findViewTreeViewModelStoreOwner() == null) {
                    decorView.setViewTreeViewModelStoreOwner(this@MainActivity)
                }
                if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
                    decorView.setViewTreeSavedStateRegistryOwner(this@MainActivity)
                }
                setContentView(
                    this,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }


        // POST_NOTIFICATIONS is a runtime permission only from API 33 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {

                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        // Subscribe to general FCM topic
        val topic = "general"
        if (topic.isNotBlank()) {
            Firebase.messaging.subscribeToTopic(topic).addOnCompleteListener {
            }
        }

        trace.stop()

    }



}
