/*
 * Tests the pure index functions that pick the next and previous track for each play mode. LOOP
 * wraps at both ends, SEQUENTIAL returns null past the last track and stays at 0 going back, and
 * an empty list gives null. SHUFFLE must always land on a different index within range.
 */
package com.brimevo.core.bgm

import com.brimevo.data.model.BgmPlayMode.LOOP
import com.brimevo.data.model.BgmPlayMode.SEQUENTIAL
import com.brimevo.data.model.BgmPlayMode.SHUFFLE
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BgmPlayerTest {
    @Test
    fun loopWrapsBothWaysAndSequentialStopsAfterTheLast() {
        assertEquals(1, bgmNextIndex(LOOP, 0, 3))
        assertEquals(0, bgmNextIndex(LOOP, 2, 3))
        assertEquals(2, bgmPreviousIndex(LOOP, 0, 3))
        assertEquals(2, bgmNextIndex(SEQUENTIAL, 1, 3))
        assertNull(bgmNextIndex(SEQUENTIAL, 2, 3))
        assertEquals(0, bgmPreviousIndex(SEQUENTIAL, 0, 3))
        assertNull(bgmNextIndex(LOOP, 0, 0))
    }

    @Test
    fun shuffleStaysInRangeAndMovesToAnotherTrack() {
        // The fixed seed makes the 80 shuffle picks the same on every run.
        val random = Random(7)
        repeat(40) { i ->
            val index = i % 4
            for (picked in listOf(bgmNextIndex(SHUFFLE, index, 4, random)!!, bgmPreviousIndex(SHUFFLE, index, 4, random)!!)) {
                assertTrue(picked in 0..3)
                assertNotEquals(index, picked)
            }
        }
        // With a single track there is no other index, so shuffle returns 0.
        assertEquals(0, bgmNextIndex(SHUFFLE, 0, 1))
    }
}
