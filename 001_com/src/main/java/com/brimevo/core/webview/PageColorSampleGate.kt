package com.brimevo.core.webview

/**
 * Gates asynchronous color samples so that only the newest sample enqueued against the
 * newest page wins.
 *
 * Every enqueue is stamped with a per-page burst and every sample with a monotonic id.
 */
class PageColorSampleGate {
    private var generation = 0
    /**
     * Ids are never reset by begin, so they keep rising across pages.
     */
    private var nextId = 0
    /**
     * Kept across pages; a new page's first sample still exceeds it because ids only grow.
     */
    private var lastDelivered = 0

    /**
     * Starts a new page. Any enqueue opened against an earlier burst is rejected afterwards.
     *
     * @return the new burst to stamp enqueues with.
     */
    fun begin(): Int {
        generation += 1
        return generation
    }

    /**
     * Allocates the next sample id, or null when the enqueue was opened for a page that
     * has since been replaced.
     */
    fun open(burst: Int): Int? {
        if (burst != generation) return null
        nextId += 1
        return nextId
    }

    /**
     * Accepts the sample only while its burst is still the newest page and its id exceeds
     * the last delivered one.
     */
    fun accept(burst: Int, sampleId: Int): Boolean {
        // Example: begin() returns 1; open(1) returns 1, then 2. accept(1, 2) is true, and a later
        // accept(1, 1) is false. After begin() returns 2, accept(1, 3) is false.
        if (burst != generation || sampleId <= lastDelivered) return false
        lastDelivered = sampleId
        return true
    }
}
