package app.stats

/**
 * One weighted sample of WeightedMedianTracker; instances are reused through its release pool.
 */
class Sample {
    @JvmField
    var insertionIndex = 0
    @JvmField
    var weight = 0
    @JvmField
    var logLatency = 0f
}
