/*
 * Parcelable cache key; data-class equality and hashing cover both key and extras.
 */
package app.memory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CacheKey(
    val key: String,
    val extras: Map<String, String>,
) : Parcelable {
    override fun toString(): String = "Key(key=$key, extras=$extras)"
}
