package com.brimevo.ui.screens

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.core.plugin.PluginStore
import com.brimevo.data.model.WebApp
import com.brimevo.ui.MainActivity
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PluginManagerScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun openPlugins() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
        compose.onNodeWithContentDescription(Strings.more).performClick()
        compose.onNodeWithText(Strings.pluginsManageTitle).performClick()
        compose.waitForText(Strings.pluginSectionBuiltIn)
    }

    @After
    fun resetOnboarding() = runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }

    @Test
    fun pluginMadeInEditorRunsInTheAppItIsAttachedTo() {
        compose.onNodeWithContentDescription(Strings.pluginNew).performClick()
        compose.onNode(hasSetTextAction() and hasText(Strings.pluginFieldName)).performTextInput("Greeter")
        compose.onNode(hasSetTextAction() and hasText("plugin.html")).performScrollTo().performTextClearance()
        compose.onNode(hasSetTextAction() and hasText("plugin.html")).performTextInput("<script>window.greeted = 1</script>")
        compose.onNodeWithContentDescription(Strings.btnSave).performClick()
        compose.waitForText("Greeter")
        compose.waitForText(Strings.pluginSectionInstalled)

        val store = PluginStore.getInstance(compose.activity)
        val pluginId = store.installed.value.single { it.name == "Greeter" }.id
        val viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        val app = runBlocking {
            val id = viewModel.repository.createWebApp(WebApp(name = "Site", url = "https://site.example", pluginsEnabled = true, pluginIds = listOf(pluginId)))
            viewModel.repository.getWebApp(id)!!
        }
        val resolved = runBlocking { store.resolveForInjection(store.effectiveIds(true, app.pluginIds)) }
        assertEquals(listOf("window.greeted = 1"), resolved.map { it.mainJs })
    }
}
