/*
 * Installs dependencies through DependencyDownloadEngine from a RuntimeMirror, whose manifest.json
 * lists each archive with its SHA-256. The test checks that a digest mismatch installs nothing and
 * puts the shared state flow in Error, while a matching digest unpacks the archive into its target
 * folder.
 */
package com.brimevo.core.download

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DependencyDownloadEngineTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val mirror = RuntimeMirror(context)

    @After
    fun tearDown() = mirror.shutdown()

    @Test
    fun wrongSha256InstallsNothingAndTheRightOneInstalls() = runBlocking {
        val files = mapOf("lib/tool.txt" to "tool")
        // "bad" serves the same archive as "good" under a digest that does not match, so only the
        // digest check can make it fail.
        mirror.add("bad", files, sha256 = "0".repeat(64))
        mirror.add("good", files)
        val bad = File(context.filesDir, "deps/bad")
        val good = File(context.filesDir, "deps/good")
        DependencyDownloadEngine.reset() // as every dependency manager does before its downloads

        assertFalse(DependencyDownloadEngine.install(context, "bad", bad))
        // A failed check leaves no target directory behind.
        assertFalse(bad.exists())
        assertTrue(DependencyDownloadEngine.state.value is DependencyDownloadEngine.DownloadState.Error)

        assertTrue(DependencyDownloadEngine.install(context, "good", good))
        // The archive's lib/tool.txt is unpacked relative to the target folder.
        assertEquals("tool", File(good, "lib/tool.txt").readText())
    }
}
