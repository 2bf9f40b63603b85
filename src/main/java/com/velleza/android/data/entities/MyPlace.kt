/*
 * Describes one named place stored by Room in the my_places table, with latitude, longitude and
 * altitude kept as strings.
 */
package com.velleza.android.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.lang.System.currentTimeMillis

/**
 * An id of 0 lets Room assign the key on insert; copy() keeps the old updatedAt unless a new one
 * is passed.
 */
@Entity(tableName = "my_places")
data class MyPlace(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long = 0L,
    @ColumnInfo(name = "name")
    val name: String = "",
    @ColumnInfo(name = "lat")
    val lat: String = "",
    @ColumnInfo(name = "lon")
    val lon: String = "",
    @ColumnInfo(name = "alt")
    val alt: String = "",
    @ColumnInfo(name = "createdAt")
    val createdAt: Long = currentTimeMillis(),
    @ColumnInfo(name = "updatedAt")
    val updatedAt: Long = currentTimeMillis(),
)
