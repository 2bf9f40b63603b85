/*
 * Describes a notification channel as a Room row, with its group, name, description, sound,
 * vibration flag, version and status, plus creation and update times in epoch milliseconds.
 */
package com.velleza.android.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.lang.System.currentTimeMillis

/**
 * A notification channel the app created, one row per channel version. The triple channel_id,
 * status and version is unique.
 */
@Entity(
    tableName = "alert_channels",
    indices = [Index(value = ["channel_id", "status", "version"], unique = true)]
)
/**
 * Every field has a default, and an id of 0 lets Room assign the key on insert. Status starts as
 * "Active" and version as 1, so two default rows for one channelId would collide on the unique
 * index.
 */
data class AlertChannel(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long = 0L,
    @ColumnInfo(name = "channel")
    val channel: String = "",
    @ColumnInfo(name = "group_id")
    val groupId: String = "",
    @ColumnInfo(name = "name")
    val name: String = "",
    @ColumnInfo(name = "description")
    val description: String = "",
    @ColumnInfo(name = "sound")
    val sound: String = "",
    @ColumnInfo(name = "vibration")
    val vibration: Boolean = true,
    @ColumnInfo(name = "version")
    val version: Int = 1,
    @ColumnInfo(name = "channel_id")
    val channelId: String = "",
    @ColumnInfo(name = "status")
    val status: String = "Active",
    @ColumnInfo(name = "createdAt")
    val createdAt: Long = currentTimeMillis(),
    @ColumnInfo(name = "updatedAt")
    val updatedAt: Long = currentTimeMillis(),
)
