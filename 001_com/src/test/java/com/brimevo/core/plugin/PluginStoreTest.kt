/*
 * Exercises the plugin store on a Robolectric application context. Packages are installed as maps
 * of relative paths to bytes, exported to and re-imported from an .hcj archive by PluginImporter,
 * and resolved for injection. Several tests open a second PluginStore over the same context, so it
 * reads what the first one left on disk. That is how persistence of hidden built-ins and recovery
 * of package directories are checked. The last test checks match rules alone, with no store.
 */
package com.brimevo.core.plugin

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PluginStoreTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Builds the file map that installPackage takes: each relative path maps to the UTF-8 bytes of
     * its text. A repeated path keeps only its last value, since associate overwrites earlier
     * keys.
     */
    private fun files(vararg pairs: Pair<String, String>) = pairs.associate { it.first to it.second.toByteArray() }

    /**
     * Round trip: the snapshot taken before export must equal the files after removal and
     * re-import, so export must keep every file byte for byte, including the nested lib/util.js.
     */
    @Test
    fun exportedHcjImportsBackWithTheSameFiles() = runBlocking {
        val store = PluginStore(context)
        val importer = PluginImporter(context, store)
        val manifest = PluginManifest(id = "greeter", name = "Greeter", matches = listOf("*://*.example.com/*"))
        val plugin = manifest.toPlugin("greeter", "greeter", builtIn = false)
        store.installPackage(plugin, files(
            "plugin.json" to manifest.toJson(),
            "plugin.html" to "<div>Hi</div><script>window.greeted = true</script>",
            "style.css" to "div{color:red}",
            "lib/util.js" to "var util = 1;",
        ))
        val before = store.readPackageFiles("greeter")

        // Both !! make a missing plugin or a null export fail the test right here.
        val hcj = importer.exportHcj(store.getPlugin("greeter")!!)!!
        store.removePlugin("greeter")
        // Removal is checked first so the import below cannot pass by finding the old copy still
        // installed.
        assertTrue(store.installed.value.none { it.id == "greeter" })
        // The cast throws for any ImportResult other than Success, which turns a failed import
        // into a test failure.
        val result = importer.importHcj(hcj.inputStream()) as PluginImporter.ImportResult.Success

        assertEquals("greeter", result.plugin.id)
        assertEquals(before, store.readPackageFiles("greeter"))
        // The test expects resolveForInjection to split plugin.html into two parts: the script
        // body as mainJs and the markup without the script tag as panelHtml.
        val resolved = store.resolveForInjection(listOf("greeter")).single()
        assertEquals("window.greeted = true", resolved.mainJs)
        assertEquals("<div>Hi</div>", resolved.panelHtml)
        assertTrue(resolved.plugin.matchesUrl("https://www.example.com/a"))
        assertFalse(resolved.plugin.matchesUrl("https://other.org/"))
    }

    /**
     * A hidden built-in must stay hidden for a store opened later, and effectiveIds filters by
     * both hiding and the enabled flag.
     */
    @Test
    fun hiddenAndDisabledBuiltInsLeaveAppsAcrossANewStore() = runBlocking {
        val store = PluginStore(context)
        store.awaitLoaded()
        val ids = store.builtIns.value.map { it.id }
        // The test fixes the built-in count at eleven, so adding or removing a built-in means
        // updating this number.
        assertEquals(11, ids.size)
        store.hideBuiltIn(ids.first())

        val reopened = PluginStore(context)
        reopened.awaitLoaded()
        // drop(1) states that hiding removes only the first id and keeps the rest in their order.
        assertEquals(ids.drop(1), reopened.builtIns.value.map { it.id })
        // A hidden built-in is left out of an app's effective plugins until it is restored.
        assertEquals(emptyList<String>(), reopened.effectiveIds(true, listOf(ids.first())))
        reopened.restoreBuiltIns()
        // After restoreBuiltIns the same call returns the id again, and setEnabled false then
        // removes it once more, so disabling is a switch separate from hiding.
        assertEquals(listOf(ids.first()), reopened.effectiveIds(true, listOf(ids.first())))
        reopened.setEnabled(ids.first(), false)
        assertEquals(emptyList<String>(), reopened.effectiveIds(true, listOf(ids.first())))
    }

    @Test
    fun loadRestoresBackupAndDropsStagingDirs() = runBlocking {
        val first = PluginStore(context)
        first.installPackage(Plugin(id = "kept", name = "Kept"), files("plugin.html" to "<script>1</script>"))
        val dir = first.pluginsDir
        // As if the process died between "current -> bak" and "tmp -> current".
        assertTrue(File(dir, "kept").renameTo(File(dir, "kept.bak")))
        File(dir, "half.tmp").mkdirs()

        // Only constructing the store comes before these checks, with no awaitLoaded call. So the
        // backup must already be restored and the .tmp directory removed by the time getPlugin
        // runs.
        val store = PluginStore(context)
        assertNotNull(store.getPlugin("kept"))
        assertTrue(File(dir, "kept/plugin.html").isFile)
        assertFalse(File(dir, "kept.bak").exists())
        assertFalse(File(dir, "half.tmp").exists())
    }

    /**
     * Globs must match the whole URL, while a pattern between slashes is a regex found anywhere in
     * it; a matching exclude rule wins over a matching include.
     */
    @Test
    fun regexRulesMatchAnywhereAndGlobsMatchWholeUrls() {
        val plugin = Plugin(id = "rx", matches = listOf(
            PluginMatchRule.parse("*://*.example.com/*"),
            PluginMatchRule.parse("/x\\d+/", exclude = true),
        ))
        assertTrue(plugin.matchesUrl("https://a.example.com/y"))
        // The exclude regex x\d+ finds x42 inside the path, so an otherwise included URL is
        // rejected.
        assertFalse(plugin.matchesUrl("https://a.example.com/x42"))
        // The include glob requires .example.com, so a .org host fails even though the rest of the
        // URL fits.
        assertFalse(plugin.matchesUrl("https://a.example.org/y"))
    }
}
