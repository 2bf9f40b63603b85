package com.velleza.android.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.lang.System.currentTimeMillis

/**
 * A scheduled notification: which channel it goes to, when it fires and its status.
 */
@Entity(tableName = "alerts")
data class Alert(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long = 0L,
    @ColumnInfo(name = "channelId")
    val channelId: String,
    @ColumnInfo(name = "notificationId")
    val notificationId: Int = 0,
    @ColumnInfo(name = "identifier")
    val identifier: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "content")
    val content: String,
    @ColumnInfo(name = "triggerAt")
    val triggerAt: Long,
    @ColumnInfo(name = "status")
    val status: String,
    @ColumnInfo(name = "createdAt")
    val createdAt: Long = currentTimeMillis(),
    @ColumnInfo(name = "updatedAt")
    val updatedAt: Long = currentTimeMillis(),
)
