package com.velleza.android.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.lang.System.currentTimeMillis

/**
 * A service the user marked, keyed by its name, so each service has at most one row.
 */
@Entity(tableName = "favorite_services")
data class FavoriteService(
    @PrimaryKey
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "isFavorite")
    val isFavorite: Boolean,
    @ColumnInfo(name = "createdAt")
    val createdAt: Long = currentTimeMillis(),
    @ColumnInfo(name = "updatedAt")
    val updatedAt: Long = currentTimeMillis(),
)
