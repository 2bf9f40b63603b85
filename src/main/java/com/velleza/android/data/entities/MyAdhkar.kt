/*
 * Describes one user-entered text stored by Room in the my_adhkars table, with a notification
 * switch and optional hour and minute.
 */
package com.velleza.android.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.lang.System.currentTimeMillis

/**
 * An id of 0 lets Room generate the key on insert; both timestamps default to construction time.
 */
@Entity(tableName = "my_adhkars")
data class MyAdhkar(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val title: String = "", //مختصر عن الذكر
    val description: String = "", //الذكر
    val isNotificationEnabled: Boolean = false,
    val notificationHour: Int? = null, // Hour of the day
    val notificationMinute: Int? = null, // Minute of the hour
    @ColumnInfo(name = "createdAt")
    val createdAt: Long = currentTimeMillis(),
    @ColumnInfo(name = "updatedAt")
    val updatedAt: Long = currentTimeMillis(),
)
