/*
 * Tests AiConfigManager's stored keys and default models, and ModelsDevRepository's catalog. Key
 * lists are resolved from an encoded primary string with a plain JSON backup; saved models and the
 * default choice are read as flows with first(); the catalog is fetched from a MockWebServer and
 * cached, so a new repository lists it without the network.
 */
package com.brimevo.core.ai

import androidx.test.core.app.ApplicationProvider
import com.brimevo.data.model.AiFeature
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.ModelCapability
import com.brimevo.data.model.SavedModel
import com.brimevo.ui.screens.buildSavedModel
import com.brimevo.util.GsonProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AiConfigManagerTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val manager = AiConfigManager(context)

    @Test
    fun undecodablePrimaryKeysFallBackToTheBackup() {
        val backup = GsonProvider.gson.toJson(listOf(ApiKeyConfig(id = "k1", provider = AiProvider.CUSTOM, apiKey = "sk-1")))
        // The primary has the b64: prefix but its body isn't base64, so decoding fails and the
        // Gson backup list is used.
        val keys = manager.resolveApiKeys("b64:%%%not base64%%%", backup, manager::decodeSensitiveJson)
        assertEquals(listOf("k1"), keys.map { it.id })
        // When both fail the result is an empty list, not an exception.
        assertEquals(emptyList<ApiKeyConfig>(), manager.resolveApiKeys("b64:%%%", "{broken", manager::decodeSensitiveJson))
    }

    @Test
    fun aDefaultLackingTheFeatureYieldsTheFirstModelThatHasIt() = runBlocking {
        // Removes any saved models so only the two below exist.
        manager.savedModelsFlow.first().forEach { manager.deleteSavedModel(it.id) }
        val text = SavedModel(id = "text", model = AiModel("chat", provider = AiProvider.CUSTOM), apiKeyId = "k")
        val image = SavedModel(id = "image", model = AiModel("paint", provider = AiProvider.CUSTOM), apiKeyId = "k", capabilities = listOf(ModelCapability.IMAGE_GEN))
        manager.saveModel(text)
        manager.saveModel(image)
        manager.setDefaultModel("text")
        // The default, text, serves GENERAL.
        assertEquals("text", manager.defaultModelForFeature(AiFeature.GENERAL).first()?.id)
        // text lacks IMAGE_GEN, so ICON_GEN falls to the first saved model that has it, image.
        assertEquals("image", manager.defaultModelForFeature(AiFeature.ICON_GEN).first()?.id)
        // Deleting the default clears it; the first text model is used again.
        manager.deleteSavedModel("text")
        // With text gone only image remains, and GENERAL then yields null.
        assertEquals(null, manager.defaultModelForFeature(AiFeature.GENERAL).first())
    }

    @Test
    fun catalogRefreshesFromItsBaseUrlAndIsCachedForTheNextStart() = runBlocking {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody(
            """{"acme":{"id":"acme","name":"Acme","models":{"a-1":{"id":"a-1","name":"A One","tool_call":true,
               "modalities":{"input":["text","image"],"output":["text","image"]},"limit":{"context":128000},"cost":{"input":1.5,"output":3}}}}}"""
        ))
        server.start()
        // force = true fetches even if a cache exists; getOrThrow fails the test on a fetch error.
        val models = ModelsDevRepository(context, server.url("/").toString()).refresh(force = true).getOrThrow()
        // The catalog is read from api.json under the base URL.
        assertEquals("/api.json", server.takeRequest().path)
        val model = models.single()
        // The acme entry's name gives providerName, the context limit gives contextLength and the
        // input cost gives inputPrice.
        assertEquals(listOf("a-1", "Acme", "128000", "1.5"), listOf(model.id, model.providerName, "${model.contextLength}", "${model.inputPrice}"))
        val saved = buildSavedModel(model, ApiKeyConfig(id = "k", provider = AiProvider.CUSTOM), alias = " ")
        // Text and image in, text and image out give TEXT, MULTIMODAL and IMAGE_GEN, in that
        // order.
        assertEquals(listOf(ModelCapability.TEXT, ModelCapability.MULTIMODAL, ModelCapability.IMAGE_GEN), saved.capabilities)
        // A blank alias is stored as null.
        assertEquals(null, saved.alias)
        server.shutdown()
        // After shutdown a new repository cannot fetch, so the listed model comes from the cache
        // that refresh wrote.
        assertEquals(listOf("a-1"), ModelsDevRepository(context, server.url("/").toString()).models.value.map { it.id })
    }
}
