/*
 * Checks the WebView configuration template store on a Robolectric context. Saving under an
 * existing name replaces that template, and renaming onto a taken name fails. A template encoded
 * to JSON can be deleted and then imported back intact.
 */
package com.brimevo.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.brimevo.data.model.WebViewConfig
import com.brimevo.data.repository.ConfigTemplateStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigTemplateStoreTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun templatesAreNamedUniquelyAndSurviveExportAndImport() {
        ConfigTemplateStore.save(context, "Desktop", WebViewConfig(desktopMode = true))
        ConfigTemplateStore.save(context, "Quiet", WebViewConfig(mediaAutoplayEnabled = false))
        // This second save replaces the first Desktop, which is why the export below carries
        // zoomEnabled false.
        ConfigTemplateStore.save(context, "Desktop", WebViewConfig(desktopMode = true, zoomEnabled = false))
        assertFalse(ConfigTemplateStore.rename(context, "Quiet", "Desktop"))

        val exported = ConfigTemplateStore.encode(ConfigTemplateStore.list(context).first { it.name == "Desktop" })
        ConfigTemplateStore.delete(context, "Desktop")
        assertEquals(listOf("Quiet"), ConfigTemplateStore.list(context).map { it.name })

        val imported = ConfigTemplateStore.importJson(context, exported)
        assertEquals(WebViewConfig(desktopMode = true, zoomEnabled = false), imported.webViewConfig)
        // Desktop is listed before Quiet although it was imported later, so list order does not
        // follow the order of insertion.
        assertEquals(listOf("Desktop", "Quiet"), ConfigTemplateStore.list(context).map { it.name })
    }
}
