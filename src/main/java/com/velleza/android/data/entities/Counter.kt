package com.velleza.android.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.lang.System.currentTimeMillis

/**
 * A saved tasbeeh counter. An id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "counters")
data class Counter(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long = 0L,
    @ColumnInfo(name = "name")
    val name: String = "",
    @ColumnInfo(name = "count")
    val count: Long = 0L,
    @ColumnInfo(name = "createdAt")
    val createdAt: Long = currentTimeMillis(),
    @ColumnInfo(name = "updatedAt")
    val updatedAt: Long = currentTimeMillis(),
)
