package app.auth.data

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.data.dao.AlertChannelQuery
import app.data.repository.AlertChannelRepository
import app.data.repository.SettingsStore
import app.measurement.DatabaseQueryTask
import app.util.HajjStatusLabels
import app.util.NotificationManagerWrapper
import app.util.EntityHelpers
import com.velleza.android.data.entities.AlertChannel
import com.velleza.android.util.AlertType
import com.velleza.android.util.AppUtils
import com.velleza.android.util.PrayerName
import com.google.firebase.perf.FirebasePerformance

/**
 * Manages the creation, versioning, and retrieval of Athan (adhan) notification channels.
 * Handles both Pre-Athan and Athan-specific notification channels for all prayers.
 */
class AthanChannelManager(
    val appContext: Context,
    val settingsSource: SettingsStore,
    val repository: AlertChannelRepository
) {

    /**
     * Creates or updates all Athan notification channels for every prayer.
     *
     * @param replaceExisting When true, channels that already exist are deleted from the system,
     *   their active database entry is marked as deleted, and a channel with the next version is created.
     * @return List of newly created [NotificationChannel] objects for system registration.
     */
    suspend fun generateAthanChannels(replaceExisting: Boolean): List<NotificationChannel> {
        val trace = FirebasePerformance.startTrace("generateAthanChannels")

        val newChannels = ArrayList<NotificationChannel>()
        val newChannelEntities = ArrayList<AlertChannel>()
        val settings = settingsSource.getSettings()

        val groupId = "Athan"
        val channelGroup = NotificationChannelGroup(groupId, groupId)
        val nmw = NotificationManagerWrapper(appContext)
        // The group is created before any channel that references it. Calling this again with the
        // same ID updates the existing group.
        nmw.notificationManager.createNotificationChannelGroup(channelGroup)

        for (alertType in AlertType.values()) {
            // Only PreAthan uses the pre-Athan sound; every other alert type shares the Athan
            // sound.
            val sound = when (alertType) {
                AlertType.PreAthan -> AppUtils.soundFileName(settings.preAthanNotificationSound)
                else -> AppUtils.soundFileName(settings.athanNotificationSound)
            }

            for (prayer in PrayerName.values()) {
                // Shurooq never gets a channel, for either alert type.
                if (prayer == PrayerName.Shurooq) continue

                val channelBaseId = HajjStatusLabels.buildChannelKey(alertType, prayer)
                val existingMaxVersion = repository.getMaxVersion(channelBaseId) as Int?

                // Versioning starts at 1. When a version exists and replaceExisting is false, the
                // prayer is skipped and its current channel is kept unchanged.
                if (existingMaxVersion == null) {
                    // First time creating this channel
                    val pair = buildChannelPair(channelBaseId, groupId, prayer.name, prayer.name, sound, 1)
                    newChannelEntities.add(pair.first)
                    newChannels.add(pair.second)
                } else {
                    if (replaceExisting) {
                        // The system channel ID is the base ID with the version appended, so base
                        // "X" at max version 2 gives "X2". Android does not let an app change a
                        // channel's sound after creation, so a new sound needs a new ID.
                        val oldChannelId = "$channelBaseId$existingMaxVersion"
                        // Delete the system channel first, then soft-delete in DB
                        NotificationManagerWrapper(appContext).notificationManager.deleteNotificationChannel(oldChannelId)
                        val dao = repository.database
                        val query = RoomSQLiteQuery.acquire(
                            "Select * FROM  alert_channels where channel_id = ? and status='Active'",
                            1
                        )
                        query.bindString(1, oldChannelId)
                        val cancellationSignal = createCancellationSignal()
                        val activeChannel = CoroutinesRoom.execute(
                            dao.database,
                            false,
                            cancellationSignal,
                            AlertChannelQuery(dao, query, 1)
                        ) as AlertChannel?
                        if (activeChannel != null) {
                            // This is a soft delete: the row stays with status "Deleted" and a
                            // fresh updated timestamp instead of being removed.
                            val deletedChannel = activeChannel.copy(status = "Deleted")
                                .copy(updatedAt = EntityHelpers.now())
                            CoroutinesRoom.execute(dao.database, true, DatabaseQueryTask(4, dao, deletedChannel))
                        }
                        // With max version 2, the replacement is created as version 3 and
                        // registered under the system ID base + "3".
                        val newVersion = existingMaxVersion + 1
                        val pair = buildChannelPair(channelBaseId, groupId, prayer.name, prayer.name, sound, newVersion)
                        newChannelEntities.add(pair.first)
                        newChannels.add(pair.second)
                    }
                }
            }
        }

        // Persist all new channel entities to the database
        if (newChannelEntities.isNotEmpty()) {
            for (channel in newChannelEntities) {
                channel.channelId
            }
            val dao = repository.database
            // All new entities are inserted in one batch after the loop; nothing is written when
            // no channel was created.
            CoroutinesRoom.execute(dao.database, true, DatabaseQueryTask(3, dao, newChannelEntities))
        }

        trace.stop()
        return newChannels
    }

    /**
     * Returns the channel ID for the given alert type and prayer: the base ID followed by
     * its current max version, or by 1 when no version exists yet.
     */
    suspend fun buildUniqueChannelId(alertType: AlertType, prayerName: PrayerName): String {
        val channelBaseId = HajjStatusLabels.buildChannelKey(alertType, prayerName)
        val currentMaxVersion = repository.getMaxVersion(channelBaseId) as Int?
        // This uses the current max version, not max + 1, so it names the most recently created
        // channel. It returns version 1 when none exists, matching what generateAthanChannels
        // creates first.
        val nextVersion = (currentMaxVersion ?: 1)
        return "$channelBaseId$nextVersion"
    }

    fun buildChannelPair(
        channelBaseId: String,
        groupId: String,
        channelName: String,
        description: String,
        soundName: String,
        version: Int
    ): Pair<AlertChannel, NotificationChannel> {
        // The database row keeps the base ID without the version as its channel, and the versioned
        // ID the system channel uses as its channel_id.
        val fullChannelId = "$channelBaseId$version"
        val alertChannel = AlertChannel(
            channel = channelBaseId,
            channelId = fullChannelId,
            groupId = groupId,
            name = channelName,
            description = description,
            sound = soundName,
            version = version
        )
        val androidChannel = createNotificationChannel(
            fullChannelId,
            channelName,
            description,
            soundName,
            groupId
        )
        return Pair(alertChannel, androidChannel)
    }

    fun createNotificationChannel(
        channelId: String,
        channelName: String,
        description: String,
        soundName: String? = null,
        groupId: String? = null
    ): NotificationChannel {
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(channelId, channelName, importance).apply {
            this.description = description
            // A null sound leaves the channel's default sound. Otherwise the name must match a
            // file in res/raw.
            soundName?.let { name ->
                val soundUri = Uri.parse(
                    "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${appContext.packageName}/raw/$name"
                )
                setSound(soundUri, Notification.AUDIO_ATTRIBUTES_DEFAULT)
            }
            groupId?.let { group = it }
            shouldVibrate()
        }
        return channel
    }
}
