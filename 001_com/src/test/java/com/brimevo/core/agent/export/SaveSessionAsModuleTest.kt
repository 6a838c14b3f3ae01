/*
 * Follows files an agent session wrote into installed plugins: SessionArtifactDetector scans the
 * session's files for artifacts it can recognise, and SaveSessionAsModuleUseCase turns a chosen
 * one into a PluginStore entry. The store is the shared PluginStore.getInstance, so saved modules
 * are checked through its installed list and resolveForInjection.
 */
package com.brimevo.core.agent.export

import androidx.test.core.app.ApplicationProvider
import com.brimevo.core.agent.runtime.AgentService
import com.brimevo.core.plugin.PluginKind
import com.brimevo.core.plugin.PluginStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SaveSessionAsModuleTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val service = AgentService.get(context)

    @Test
    fun sessionModulesAreDetectedBesideItsPageAndSavedIntoThePluginStore() = runBlocking {
        val session = service.store.create()
        val files = service.files
        files.writeText(session.id, "site/index.html", "<title>Site</title>")
        // The detected title comes from the @name header, and URL matching from @match.
        files.writeText(session.id, "tools/dark.user.js", "// ==UserScript==\n// @name Dark mode\n// @match https://example.com/*\n// ==/UserScript==\ndocument.body.style.background = '#000'\n")
        // enabled false here carries through to enabledByDefault, and the sibling style.css
        // becomes the module's CSS.
        files.writeText(session.id, "wide/module.json", """{"name":"Wide page","matches":["https://example.com/*"],"enabled":false}""")
        files.writeText(session.id, "wide/style.css", "body{max-width:none}")
        // A module.json with no files beside it gives nothing to run, so it is not detected.
        files.writeText(session.id, "notes/module.json", """{"name":"Nothing to run"}""")

        // Artifacts are keyed by title, so each title must be unique for this lookup.
        val found = SessionArtifactDetector(files).detect(session.id).associateBy { it.title }
        assertEquals(setOf("Site", "Dark mode", "Wide page"), found.keys)
        assertEquals(DetectedArtifact.Kind.Html, found.getValue("Site").kind)
        assertEquals(DetectedArtifact.Kind.UserScript, found.getValue("Dark mode").kind)
        assertEquals(DetectedArtifact.Kind.StyleModule, found.getValue("Wide page").kind)

        val save = SaveSessionAsModuleUseCase(context, files)
        val script = save.save(session.id, found.getValue("Dark mode"))
        val style = save.save(session.id, found.getValue("Wide page"))
        assertEquals(PluginKind.USERSCRIPT, script.kind)
        assertTrue(script.matchesUrl("https://example.com/a") && !script.matchesUrl("https://other.org/"))
        assertEquals(PluginKind.HCJ, style.kind)
        assertTrue(!style.enabledByDefault && style.matchesUrl("https://example.com/b"))
        val store = PluginStore.getInstance(context)
        assertTrue(store.installed.value.map { it.id }.containsAll(listOf(script.id, style.id)))
        assertEquals("body{max-width:none}", store.resolveForInjection(listOf(style.id)).single().css)
        // An HTML page is detected but cannot be saved as a module, so save fails.
        val failed = runCatching { save.save(session.id, found.getValue("Site")) }
        assertTrue(failed.isFailure)
    }
}
