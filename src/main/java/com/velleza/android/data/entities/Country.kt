package com.velleza.android.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.lang.System.currentTimeMillis

/**
 * A country of the nationality lists, with its Arabic and English names.
 */
@Entity(tableName = "countries")
data class Country @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long = 0L,
    @ColumnInfo(name = "countryName")
    val countryName: String,
    @ColumnInfo(name = "countryNameEn")
    val countryNameEn: String,
    @ColumnInfo(name = "createdAt")
    val createdAt: Long = currentTimeMillis(),
    @ColumnInfo(name = "updatedAt")
    val updatedAt: Long = currentTimeMillis(),
)
