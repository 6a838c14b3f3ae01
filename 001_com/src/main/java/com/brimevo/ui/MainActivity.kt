package com.brimevo.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.brimevo.core.agent.mcp.HostMcpController
import com.brimevo.core.agent.permission.ChoiceRequest
import com.brimevo.core.agent.permission.PermissionRequest
import com.brimevo.core.i18n.HostLanguage
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.ui.agent.components.ChoiceBottomSheet
import com.brimevo.ui.agent.components.PermissionDialog
import com.brimevo.ui.components.OnboardingScreen
import com.brimevo.ui.navigation.AppNavigation
import com.brimevo.ui.theme.BrimeVoTheme
import kotlinx.coroutines.launch

/**
 * The launcher activity. It applies the saved language before the first frame, goes edge to edge with
 * bars matching the theme background, and shows the first-launch onboarding until it is completed, then
 * the app's navigation with Home first. It starts the local MCP server's controller and shows the
 * permission and choice prompts of an MCP client's tool calls over any screen.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        HostLanguage.applyBlocking(this)
        super.onCreate(savedInstanceState)
        val onboardingPrefs = OnboardingPrefs(this)
        HostMcpController.start(this)
        setContent {
            BrimeVoTheme {
                val themeColors = MaterialTheme.colorScheme
                LaunchedEffect(themeColors) { ApplySystemBarsStyle(themeColors, this@MainActivity)(this) }
                val scope = rememberCoroutineScope()
                val completedFlow = remember { FirstBooleanFlowMap(onboardingPrefs.completed) }
                val onboardingCompleted by completedFlow.collectAsState(initial = null)
                Box(Modifier.fillMaxSize().background(themeColors.background)) {
                    when (onboardingCompleted) {
                        // Nothing is shown until the saved flag has been read, so a returning user
                        // never sees the onboarding flash by.
                        null -> Unit
                        false -> OnboardingScreen(onFinish = {
                            scope.launch { SetOnboardingCompleted(onboardingPrefs)(this) }
                        })
                        true -> AppNavigation()
                    }
                }
                val mcpPermission = remember { mutableStateOf<PermissionRequest?>(null) }
                val mcpChoice = remember { mutableStateOf<ChoiceRequest?>(null) }
                LaunchedEffect(Unit) { McpPromptLauncher(mcpPermission, mcpChoice)(this) }
                mcpPermission.value?.let { request ->
                    PermissionDialog(request) { HostMcpController.prompter.respondPermission(request.id, it); mcpPermission.value = null }
                }
                mcpChoice.value?.let { request ->
                    ChoiceBottomSheet(request) { HostMcpController.prompter.respondChoice(request.id, it); mcpChoice.value = null }
                }
            }
        }
    }
}
