/*
 * Keeps a sliding window of weighted latency samples whose total weight is at most windowSize once
 * add returns, and answers weighted-median queries over it. Both operations share one samples list
 * and re-sort it lazily: add needs insertion order so the oldest sample sits at index 0 for
 * trimming, the median needs latency order, and sortOrder records which is current so repeated
 * calls of one kind skip sorting. Evicted Sample objects go into a small pool for reuse by later
 * adds.
 */
package app.stats

/**
 * Keeps weighted samples up to a total weight of [windowSize] and reports
 * the weighted median of their values.
 */
class WeightedMedianTracker(@JvmField val windowSize: Int) {

    @JvmField
    var insertionCounter = 0
    @JvmField
    var totalWeight = 0
    @JvmField
    var releaseSampleIndex = 0
    /**
     * Holds at most five evicted samples; further evictions are not pooled.
     */
    @JvmField
    val releaseSampleArray = arrayOfNulls<Sample>(5)
    @JvmField
    val samples = ArrayList<Sample>()

    // Comparator [samples] was last sorted with: 1 for byInsertionOrder, 0 for byLatencyOrder, -1 for none.
    @JvmField
    var sortOrder = -1

    fun add(logLatency: Float, weight: Int) {
        if (sortOrder != 1) {
            samples.sortWith(byInsertionOrder)
            sortOrder = 1
        }
        val sample = if (releaseSampleIndex > 0) releaseSampleArray[--releaseSampleIndex]!! else Sample()
        sample.insertionIndex = insertionCounter++
        sample.weight = weight
        sample.logLatency = logLatency
        samples.add(sample)
        totalWeight += weight

        // Removes data when weight exceeds limit
        while (totalWeight > windowSize) {
            // The oldest sample is removed when its whole weight fits in the excess, otherwise
            // only trimmed. With windowSize 10 and weights 4 and 4, adding weight 5 gives 13 and
            // excess 3, so the oldest shrinks to 1; adding weight 6 instead gives excess 4 and the
            // oldest is removed.
            val excess = totalWeight - windowSize
            val removing = samples[0]
            if (removing.weight <= excess) {
                totalWeight -= removing.weight
                samples.removeAt(0)
                if (releaseSampleIndex < releaseSampleArray.size) releaseSampleArray[releaseSampleIndex++] = removing
            } else {
                removing.weight = removing.weight - excess
                totalWeight -= excess
            }
        }
    }

    val weightedMedian: Float
        get() {
            if (sortOrder != 0) {
                samples.sortWith(byLatencyOrder)
                sortOrder = 0
            }
            // Returns the first value, in ascending order, where cumulative weight reaches half
            // the total: values 1, 2, 3 with weights 2, 1, 3 give half 3, reached at value 2. An
            // empty tracker yields NaN.
            val halfWeight = totalWeight * 0.5f
            var sum = 0
            for (i in 0 until samples.size) {
                val sample = samples[i]
                sum += sample.weight
                if (sum >= halfWeight) return sample.logLatency
            }
            return if (samples.isEmpty()) Float.NaN else samples[samples.size - 1].logLatency
        }

    companion object {
        @JvmField
        val byInsertionOrder = Comparator<Sample> { a, b -> a.insertionIndex - b.insertionIndex }
        @JvmField
        val byLatencyOrder = Comparator<Sample> { a, b -> a.logLatency.compareTo(b.logLatency) }
    }
}
