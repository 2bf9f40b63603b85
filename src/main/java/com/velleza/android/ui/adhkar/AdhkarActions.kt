/*
 * Runs one zero-argument action on [target], chosen by the integer [action]. Codes 0 to 24 each
 * have their own branch, and any other code falls to the final branch. Each branch first casts
 * [target] to the type it expects, so a target of another class throws ClassCastException there.
 * Codes 10, 14, 22 and 23 return a value; every other branch returns Unit. The coroutine branches
 * only launch their work and return before it finishes.
 */
package com.velleza.android.ui.adhkar

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.WorkDatabase
import com.velleza.android.ui.buildingmasjid.BuildingMasjidViewModel
import com.velleza.android.ui.condolences.CondolencesViewModel
import com.velleza.android.ui.hajj.followup.committee.HajjCommitteeRequestViewModel
import com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel
import com.velleza.android.ui.hajjservices.accommodation.AccommodationViewModel
import com.velleza.android.ui.hajjservices.flight.FlightViewModel
import com.velleza.android.ui.hajjservices.hajjclinic.HajClinicViewModel
import com.velleza.android.ui.hajjservices.hajjlectures.HajLecturesViewModel
import com.velleza.android.ui.hajjservices.hajjourney.HajJourneyViewModel
import com.velleza.android.ui.hajjservices.hajjvideos.HajjVideoViewModel
import com.velleza.android.ui.home.slider.SliderItem
import com.velleza.android.ui.login.corporate.create.CreateOrganizationViewModel
import com.velleza.android.ui.login.corporate.credentialLinking.CorporateCredentialLinkingViewModel
import com.velleza.android.ui.login.corporate.login.CorporateLoginViewModel
import com.velleza.android.ui.login.corporate.otpLinking.CorporateOtpLinkingViewModel
import com.velleza.android.ui.login.corporate.otpValidation.CorporateEnterOtpViewModel
import com.velleza.android.ui.nearestmasjid.NearestMasjidViewModel
import com.velleza.android.ui.prayertimes.PrayerTimeViewModel
import com.velleza.android.ui.prayertimes.RefreshWithLoadingFlag
import com.velleza.android.util.LoadState
import com.velleza.android.util.UiState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Shared no-argument action: [action] selects what is done with [target].
 */
public class AdhkarActions(
    val target: Any?,
    val action: Int
) : () -> Any? {

    /**
     * Every caller gets Any? back, so callers of the value-returning codes must cast the result
     * themselves.
     */
    override fun invoke(): Any? {
        when (action) {
            0 -> {
                val model = target as MyAdhkarViewModel
                // Edit mode launches the update task and any other mode launches the add task, so
                // one save button can serve both flows.
                if (model.mode.value == MyAdhkarMode.Edit) {
                    // The coroutine is tied to viewModelScope, so it is cancelled when the view
                    // model is cleared.
                    model.viewModelScope.launch(block = UpdateMyAdhkarTask(model, null))
                } else {
                    model.viewModelScope.launch(block = AddMyAdhkarTask(model, null))
                }
                return Unit
            }
            1 -> {
                (target as BuildingMasjidViewModel).updateState(LoadState.Idle, null)
                return Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (target as ActivityResultLauncher<String>).launch("*/*")
                return Unit
            }
            3 -> {
                val model = target as CondolencesViewModel
                // Status is set to Completed before the error is cleared; the same pair of writes
                // recurs for the other request view models below.
                model.requestStatus.value = UiState.Completed
                model.requestError.value = null
                return Unit
            }
            4 -> {
                val model = target as HajjCommitteeRequestViewModel
                model.requestStatus.value = UiState.Completed
                model.requestError.value = null
                return Unit
            }
            5 -> {
                val model = target as HajjOperatorLoginViewModel
                model.requestStatus.value = UiState.Completed
                model.requestError.value = null
                return Unit
            }
            6 -> {
                val model = target as AccommodationViewModel
                model.requestStatus.value = UiState.Completed
                model.requestError.value = null
                return Unit
            }
            7 -> {
                val model = target as FlightViewModel
                model.requestStatus.value = UiState.Completed
                model.requestError.value = null
                return Unit
            }
            8 -> {
                val model = target as HajClinicViewModel
                model.requestStatus.value = UiState.Completed
                model.requestError.value = null
                return Unit
            }
            9 -> {
                val uriHandler = target as UriHandler
                // The tel: prefix turns the digits into a dial URI for openUri.
                val url = "tel:" + "0097100000000"
                // Opening the dialer is best effort; failures are ignored.
                try {
                    uriHandler.openUri(url)
                } catch (e: Exception) {
                }
                return Unit
            }
            // The result is passed back to the caller as it is.
            10 -> return (target as SnapshotMutableIntStateImpl).i()
            11 -> {
                val model = target as HajLecturesViewModel
                model.requestStatus.value = UiState.Completed
                model.requestError.value = null
                return Unit
            }
            12 -> {
                val model = target as HajJourneyViewModel
                model.requestStatus.value = UiState.Completed
                model.requestError.value = null
                return Unit
            }
            13 -> {
                val model = target as HajjVideoViewModel
                model.requestStatus.value = UiState.Completed
                model.requestError.value = null
                return Unit
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val items = (target as Ref.ObjectRef<List<SliderItem>>).element
                // On an empty list, firstOrNull gives null. A null item or a null type both fall
                // back to "HAJJ_UMRA", so an empty list yields a state holding "HAJJ_UMRA".
                val item = items.firstOrNull() as SliderItem?
                val name = item?.type?.name ?: "HAJJ_UMRA"
                // Each call creates a new state object. Under structural equality, writing an
                // equal string later does not count as a change.
                return mutableStateOf(name, structuralEqualityPolicy())
            }
            15 -> {
                val model = target as CreateOrganizationViewModel
                model.requestStatus.value = UiState.Completed
                model.requestError.value = null
                return Unit
            }
            16 -> {
                val model = target as CorporateCredentialLinkingViewModel
                model.requestStatus.value = UiState.Completed
                model.requestError.value = null
                return Unit
            }
            17 -> {
                val model = target as CorporateLoginViewModel
                model.requestStatus.value = UiState.Completed
                model.requestError.value = null
                return Unit
            }
            18 -> {
                val model = target as CorporateOtpLinkingViewModel
                model.requestStatus.value = UiState.Completed
                model.requestError.value = null
                return Unit
            }
            19 -> {
                val model = target as CorporateEnterOtpViewModel
                model.requestStatus.value = UiState.Completed
                model.requestError.value = null
                return Unit
            }
            20 -> {
                val model = target as NearestMasjidViewModel
                // Only hides the dialog; no other state is touched.
                model.isDialogVisible.value = false
                return Unit
            }
            21 -> {
                val model = target as PrayerTimeViewModel
                // The refresh runs as a coroutine in viewModelScope, so this returns before the
                // refresh completes.
                model.viewModelScope.launch(block = RefreshWithLoadingFlag(model, null))
                return Unit
            }
            // The value from floatValue is narrowed to Int before it is returned.
            22 -> return (target as MutableFloatState).floatValue.toInt()
            // Returns the pager's current page index as an Int.
            23 -> return (target as androidx.compose.foundation.pager.PagerState).currentPage
            24 -> {
                s3.b_2.a(target as j3.w_2)
                return Unit
            }
            else -> {
                // Cancels all scheduled jobs, resets the scheduled state of work and schedules it again.
                val workManager = target as j3.C_2
                // The context is needed for the API-level-gated call and for the job scheduler
                // lookup.
                val context: Context = workManager.f
                // This call runs only on API level 34 and higher; older levels skip straight to
                // the job scheduler lookup.
                if (Build.VERSION.SDK_INT >= 34) {
                    m3.a_2.b(context).cancelAll()
                }
                // The safe cast to JobScheduler? lets a missing service come back as null instead
                // of throwing.
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val pendingJobs: List<JobInfo>? = m3.c_2.c(context, jobScheduler)
                // A null or empty list skips the loop, so no ids are passed on.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (info in pendingJobs) {
                        // Each pending job's id is passed along with the same scheduler instance.
                        m3.c_2.b(jobScheduler, info.id)
                    }
                }
                val database: WorkDatabase = workManager.h
                val dao: r3.q_2 = database.f()
                val roomDatabase: RoomDatabase = dao.a
                // Room throws here if the thread is inside a suspending transaction, before any
                // statement is acquired.
                roomDatabase.assertNotSuspendingTransaction()
                val sharedStatement: SharedSQLiteStatement = dao.n
                // The shared statement is acquired here and returned to its pool in the outer
                // finally, even when the update throws.
                val statement: SupportSQLiteStatement = sharedStatement.acquire()
                try {
                    // The update runs inside an explicit transaction so that its result is
                    // committed as a whole.
                    roomDatabase.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        // Marking the transaction successful before endTransaction is what commits
                        // it. If executeUpdateDelete throws, this line is skipped and
                        // endTransaction rolls the transaction back.
                        roomDatabase.setTransactionSuccessful()
                    } finally {
                        roomDatabase.endTransaction()
                    }
                } finally {
                    sharedStatement.release(statement)
                }
                // This runs only after the transaction has ended and the statement has been
                // released, so it sees the committed update.
                j3.q_2.b(workManager.g, database, workManager.j)
                return Unit
            }
        }
    }
}
