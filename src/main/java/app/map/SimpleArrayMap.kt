package app.map

import java.util.ConcurrentModificationException

/**
 * Array-based map. Hash codes are kept sorted in [hashes] and looked up by binary search;
 * keys and values are stored interleaved in [array].
 */
class SimpleArrayMap {
    /**
     * Sorted ascending, one entry per key; entry i keeps its key at array[2i] and its value at
     * array[2i + 1].
     */
    var hashes: IntArray? = null
    var array: Array<Any?>? = null
    /**
     * Number of entries in use; the arrays may be longer, and slots past size are spare.
     */
    var size: Int = 0


    operator fun get(key: Any?): Any? {
        val index = if (key == null) {
            indexOfNull()
        } else {
            indexOf(key.hashCode(), key)
        }
        return if (index >= 0) {
            // The value sits right after its key, e.g. entry 3 has its key at 6 and its value at
            // 7.
            array!![(index shl 1) + 1]
        } else null
    }

    /**
     * Searches for the specified [key] and returns the index where the key is stored, or a
     * negative number if the key is not present.
     */
    fun indexOf(hash: Int, key: Any?): Int {
        val N = size
        if (N == 0) {
            return -1
        }
        // Any match here is one of possibly several entries with the same hash, so the key itself
        // is still compared below.
        var index = java.util.Arrays.binarySearch(hashes!!, 0, N, hash)
        // index < 0 means unknown hash code, will first add at !index.
        if (index < 0) {
            return index
        }
        // If the found key equals supplied key, return it, otherwise search until we know the key
        // doesn't exist
        if (key == array!![index shl 1]) {
            return index
        }
        // Key not found -- look forward
        var end = index + 1
        // Because hashes are sorted, all keys sharing this hash sit next to each other, so a
        // forward scan and then a backward scan cover every collision.
        while (end < N && hashes!![end] == hash) {
            if (key == array!![end shl 1]) {
                return end
            }
            end++
        }
        // Key not found -- look backward
        var i = index - 1
        // On a miss the result is the complement of end, which places a new key after the last
        // entry with this hash, e.g. end 5 gives -6.
        while (i >= 0 && hashes!![i] == hash) {
            if (key == array!![i shl 1]) {
                return i
            }
            i--
        }
        // Key not found; return bitwise complement of new index.
        return end.inv()
    }

    /**
     * Returns the index of first occurrence of `null` key, or a negative number if the null key
     * is not present.
     */
    fun indexOfNull(): Int {
        val N = size
        if (N == 0) {
            return -1
        }
        // A null key is stored under hash 0, which it shares with non-null keys whose hashCode is
        // 0, so the slot must be checked for a null key.
        var index = java.util.Arrays.binarySearch(hashes!!, 0, N, 0)
        // index < 0 means unknown hash code, will first add at !index.
        if (index < 0) {
            return index
        }
        // If the found key equals supplied key, return it, otherwise search until we know the key
        // doesn't exist
        if (array!![index shl 1] == null) {
            return index
        }
        // Key not found -- look forward
        var end = index + 1
        while (end < N && hashes!![end] == 0) {
            if (array!![end shl 1] == null) {
                return end
            }
            end++
        }
        // Key not found -- look backward
        var i = index - 1
        while (i >= 0 && hashes!![i] == 0) {
            if (array!![i shl 1] == null) {
                return i
            }
            i--
        }
        // Key not found; return bitwise complement of new index.
        return end.inv()
    }

    /**
     * Adds a new key/value mapping and returns the former value that was associated with the key,
     * or `null` if there was none.
     */
    fun put(key: Any?, value: Any?): Any? {
        val N = size
        val hash: Int
        val index: Int
        // The null key uses hash 0 so that put and indexOfNull agree on where it lives.
        if (key == null) {
            hash = 0
            index = indexOfNull()
        } else {
            hash = key.hashCode()
            index = indexOf(hash, key)
        }
        // The key is already present: only the value is replaced and size stays the same.
        if (index >= 0) {
            val currentIndex = (index shl 1) + 1
            val array = array!!
            val oldValue = array[currentIndex]
            array[currentIndex] = value
            return oldValue
        }
        val insertionIndex = index.inv()
        // Grows the arrays when full, allocating them on the first put when they are still null.
        if (N >= (hashes?.size ?: 0)) {
            // New capacity is 4 below 4 entries, 8 for 4 to 7, and otherwise 1.5 times, e.g. 8
            // grows to 12 and 12 to 18.
            val n = if (N >= 8) {
                N + (N shr 1)
            } else if (N >= 4) {
                8
            } else {
                4
            }
            hashes = hashes?.copyOf(n) ?: IntArray(n)
            array = array?.copyOf(n shl 1) ?: arrayOfNulls<Any?>(n shl 1)
            // A size change during the copy means the map was modified at the same time, so put
            // fails instead of writing into stale arrays.
            if (N != size) {
                throw ConcurrentModificationException()
            }
        }
        if (insertionIndex < N) {
            val hashes = hashes!!
            // Shift the tail right by one entry to free insertionIndex; array moves by pairs, so
            // its offsets are doubled.
            hashes.copyInto(hashes, insertionIndex +1, insertionIndex, N)
            val array = array!!
            array.copyInto(array, (insertionIndex + 1) shl 1, insertionIndex shl 1, size shl 1)
        }
        // Checked again just before writing, so a concurrent change, or an index outside capacity,
        // throws instead of corrupting the arrays.
        if (N != size || insertionIndex >= hashes!!.size) {
            throw ConcurrentModificationException()
        }
        hashes!![insertionIndex] = hash
        array!![insertionIndex shl 1] = key
        array!![(insertionIndex shl 1) + 1] = value
        size++
        return null
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        try {
            if (o is SimpleArrayMap) {
                if (size != o.size) {
                    return false
                }

                // Iterate over the current collection size.
                for (i in 0 until size) {
                    val key = array!![i shl 1]
                    val mine = array!![(i shl 1) + 1]
                    val theirs = o[key]
                    // get returns null both for a missing key and for a stored null, so a null
                    // value also requires the key to be present in the other map.
                    if (mine == null) {
                        if (theirs != null ||
                            (if (key == null) o.indexOfNull() else o.indexOf(key.hashCode(), key)) < 0
                        ) {
                            return false
                        }
                    } else if (mine != theirs) {
                        return false
                    }
                }
            } else if (o is Map<*, *>) {
                if (size != o.size) {
                    return false
                }

                // Iterate over the current collection size.
                for (i in 0 until size) {
                    val key = array!![i shl 1]
                    val mine = array!![(i shl 1) + 1]
                    val theirs: Any? = o[key]
                    if (mine == null) {
                        // containsKey tells a mapping to null apart from an absent key.
                        if (theirs != null || !o.containsKey(key)) {
                            return false
                        }
                    } else if (mine != theirs) {
                        return false
                    }
                }
            } else {
                return false
            }
        } catch (ignored: NullPointerException) {
            return false
        } catch (ignored: ClassCastException) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val hashes = hashes
        val array = array
        var result = 0
        var i = 0
        var v = 1
        val s = size
        while (i < s) {
            val value = array!![v]
            // Sums value hash xor key hash over all entries, so the result does not depend on
            // order; a null value counts as 0.
            result += (value?.hashCode() ?: 0) xor hashes!![i]
            i++
            v += 2
        }
        return result
    }

    override fun toString(): String {
        if (size <= 0) {
            return "{}"
        }

        // Preallocates about 28 characters per entry.
        val buffer = StringBuilder(size * 28)
        buffer.append('{')
        for (i in 0 until size) {
            if (i > 0) {
                buffer.append(", ")
            }
            val key = array!![i shl 1]
            // An entry that refers to this map is printed as "(this Map)", so toString does not
            // recurse into itself.
            if (key !== this) {
                buffer.append(key)
            } else {
                buffer.append("(this Map)")
            }
            buffer.append('=')
            val value = array!![(i shl 1) + 1]
            if (value !== this) {
                buffer.append(value)
            } else {
                buffer.append("(this Map)")
            }
        }
        buffer.append('}')
        return buffer.toString()
    }
}
