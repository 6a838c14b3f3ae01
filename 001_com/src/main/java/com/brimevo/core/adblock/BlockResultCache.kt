package com.brimevo.core.adblock

/**
 * LRU deduplication cache for block decisions.
 */
class BlockResultCache : LinkedHashMap<String, Boolean>(512, 0.75f, true) {
    /**
     * Past 2048 entries, the least recently accessed entry is dropped.
     */
    public override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Boolean>?): Boolean {
        return size > 2048
    }
}
