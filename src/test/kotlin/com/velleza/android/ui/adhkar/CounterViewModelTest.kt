/*
 * Exercises the counter view model against a real in-memory Room database and a SettingsStore kept
 * in a DataStore file under a temporary folder. Each view model comes from model(), which
 * registers it in a ViewModelStore, so close() can clear it before the database and the DataStore
 * scope are shut. Stored writes are awaited with eventually, which pumps the main looper and
 * polls. Rows are read back through the view model's own countersFlow.
 */
package com.velleza.android.ui.adhkar

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.repository.CounterRepository
import app.data.repository.SettingsStore
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.velleza.android.R
import com.velleza.android.data.AppDatabase
import com.velleza.android.data.entities.Counter
import com.velleza.android.ui.adhkar.counter.CounterViewModel
import com.velleza.android.ui.adhkar.counter.CounterViewModelCallback
import com.velleza.android.ui.adhkar.counter.DeleteCounterCoroutine
import com.velleza.android.ui.adhkar.counter.createCounterAndLoad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Waits for work the view model hands to the main looper or to a background dispatcher. */
internal fun eventually(timeoutMs: Long = 5000, check: () -> Boolean) {
    // The deadline is fixed once, so with the default 5000 ms a check that is still false after
    // about five seconds fails the test.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Idling first runs anything the view model posted to the main thread, so the check sees
        // state set there; work on background dispatchers moves on during the sleep below.
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        // Reached only after a failed check, so a condition that turns true on the last pass still
        // passes.
        if (System.currentTimeMillis() > end) throw AssertionError("condition not reached")
        Thread.sleep(20)
    }
}

@RunWith(RobolectricTestRunner::class)
class CounterViewModelTest {
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * Owns the DataStore's coroutines; SupervisorJob keeps one failed child from cancelling the
     * others, and close() cancels the whole scope after the test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
    /**
     * The preferences file sits in the per-test temporary folder, so no settings carry over
     * between tests.
     */
    private val store = SettingsStore(
        PreferenceDataStoreFactory.create(scope = scope) { File(tmp.root, "prefs.preferences_pb") },
        Firebase.analytics
    )

    // The view models are cleared after each test, so none of their coroutines outlive it.
    private val models = androidx.lifecycle.ViewModelStore()

    /**
     * Keys run "vm0", "vm1" and so on by the store's current size, so a second model in one test
     * does not replace the first.
     */
    private fun model() = CounterViewModel(CounterRepository(db.counterDao), store).also {
        models.put("vm" + models.keys().size, it)
    }

    @After
    fun close() {
        // Clearing first stops the view models' coroutines before the database they write to is
        // closed.
        models.clear()
        // Runs any main-thread work the clearing queued before teardown goes on.
        shadowOf(Looper.getMainLooper()).idle()
        db.close()
        scope.cancel()
    }

    /**
     * Takes the flow's first emission as a snapshot; the casts make a wrong element type fail here
     * rather than in an assertion.
     */
    private fun stored(vm: CounterViewModel) = runBlocking { vm.countersFlow.first() as List<*> }.map { it as Counter }

    @Test
    fun tapsAreCountedSavedAndTheCounterIsDeleted() {
        val vm = model()
        runBlocking { createCounterAndLoad("Subhan Allah", 0, vm) }
        // Creation finishes asynchronously, so the id is awaited before tapping; the second test
        // shows that taps without an id are not stored.
        eventually { vm.counterId.value != null }

        repeat(33) { vm.increment() }
        // The in-memory count is already 33 right after the taps, while the saved row catches up
        // later, hence the wait below.
        assertEquals(33L, vm.count.value)
        eventually { stored(vm).single().count == 33L }
        assertEquals("Subhan Allah", stored(vm).single().name)

        // A saved counter opened again starts from its stored count.
        val reopened = model()
        // A fresh view model loaded with the first one's id reads the row from the shared
        // database.
        runBlocking { com.velleza.android.ui.adhkar.counter.loadCounterState(vm.counterId.value!!, reopened) }
        assertEquals(33L, reopened.count.value)

        // The delete goes through the first view model, which still has this counter selected.
        runBlocking { DeleteCounterCoroutine(stored(vm).single(), vm).invoke() }
        assertEquals(emptyList<Counter>(), stored(vm))
        // The deleted counter was the selected one: selection and count are cleared.
        assertNull(vm.counterId.value)
        assertEquals(0L, vm.count.value)
    }

    @Test
    fun withoutASelectedCounterTapsCountButStoreNothing() {
        val vm = model()
        repeat(3) { vm.increment() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3L, vm.count.value)
        // No counter is selected, so three taps leave the table empty even after the main looper
        // has run.
        assertEquals(emptyList<Counter>(), stored(vm))
    }

    @Test
    fun blankCounterNameShowsTheHelperMessageAndTheSetCountClosesTheDialog() {
        val vm = model()
        // The title state is read once and then watched, so the assertions expect the view model
        // to update this same state object rather than swap in a new one.
        val title = vm.counterSheetState.value.title
        // A name made only of spaces counts as blank.
        CounterViewModelCallback(vm, CounterViewModelCallback.S_NAME).invoke("   ")
        eventually { title.value == R.string.init_message_for_helper }
        CounterViewModelCallback(vm, CounterViewModelCallback.S_NAME).invoke("Evening")
        eventually { title.value == null }

        // Confirming the set-count dialog sets the count and closes it.
        vm.setCountDialogVisible.value = true
        // The dialog is opened by hand first, so its closing can be seen.
        CounterViewModelCallback(vm, CounterViewModelCallback.S_COUNT).invoke(99L)
        assertEquals(99L, vm.count.value)
        assertEquals(false, vm.setCountDialogVisible.value)
    }
}
