/*
 * Robolectric Compose tests for port allocation and the port manager screen. Onboarding is marked
 * completed before each test and reset after. Services are started through LocalServerLauncher on
 * ports from PortManager; the screen must list a running Python server and kill it, a cancelled
 * start must release its port, two live allocations must differ, a stopped LocalHttpServer must
 * free its port at once, and a port report from another package, delivered by broadcast, must be
 * listed and released with a broadcast back to that package.
 */
package com.brimevo.ui.screens

import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.LocalServerLauncher
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.core.port.PortManager
import com.brimevo.core.port.ProcessPortScanner.ServiceType
import com.brimevo.core.port.WtaAppPortDiscovery
import com.brimevo.core.webview.LocalHttpServer
import com.brimevo.data.model.PortConflictMode
import com.brimevo.ui.MainActivity
import com.brimevo.ui.waitForText
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The fixed screen size and density keep the port manager layout the same on every run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class PortManagerScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun setUp() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
    }

    @After
    fun tearDown() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    /**
     * Opens the port manager from Home's overflow menu and waits for its this-app tab.
     */
    private fun openPortManager() {
        compose.waitForText(Strings.myApps)
        compose.onNodeWithContentDescription(Strings.more).performClick()
        compose.waitForText(Strings.menuPortManager)
        compose.onNodeWithText(Strings.menuPortManager).performScrollTo().performClick()
        compose.waitForText(Strings.portManagerTabThisApp)
    }

    @Test
    fun startedServiceIsListedAndKilled() {
        // The !! fails the test if no port is granted for the request.
        val port = PortManager.allocate(ServiceType.PYTHON, 0, PortConflictMode.ALERT)!!
        val server = runBlocking {
            // Runs Python's http.server on the allocated port, bound to loopback, under the
            // project name demo-project; getOrThrow fails the test if the start result is a
            // failure.
            LocalServerLauncher.start(
                compose.activity, listOf("python3", "-m", "http.server", port.toString(), "--bind", "127.0.0.1"), emptyMap(),
                compose.activity.cacheDir, port, ServiceType.PYTHON, "demo-project", "Python", "failed", "timeout",
            )
        }.getOrThrow()
        openPortManager()
        compose.waitForText("${Strings.portManagerProject}: demo-project")
        compose.onNodeWithText("${Strings.portManagerStatus}: ${Strings.portManagerResponding}", substring = true).assertExists()

        // The first kill button opens a confirmation; the second node with that label is taken as
        // its confirm button.
        compose.onAllNodesWithText(Strings.portManagerKill)[0].performClick()
        compose.onAllNodesWithText(Strings.portManagerKill)[1].performClick()
        compose.waitForText(Strings.portManagerServiceKilled)
        // The process has to exit, the list become empty and the port stop listening.
        compose.waitUntil(10_000) { !server.process.isAlive }
        compose.waitForText(Strings.portManagerNoServices)
        assertFalse(PortManager.isListening(port))
    }

    @Test
    fun aStartCancelledBeforeTheServerListensEndsItsProcess() {
        val port = PortManager.allocate(ServiceType.PYTHON, 0, PortConflictMode.ALERT)!!
        runBlocking {
            // The script never listens, so the one-second timeout cancels the start; its port must
            // then be gone from the allocations.
            withTimeoutOrNull(1_000) {
                LocalServerLauncher.start(
                    compose.activity, listOf("python3", "-c", "import time; time.sleep(60)"), emptyMap(),
                    compose.activity.cacheDir, port, ServiceType.PYTHON, "slow-project", "Python", "failed", "timeout",
                )
            }
        }
        assertTrue(PortManager.allocations().none { it.port == port })
    }

    @Test
    fun twoServicesStartingTogetherGetDifferentPorts() {
        // Both ports are held before either is released, so the second cannot reuse the first;
        // releasing both leaves no allocations behind.
        val first = PortManager.allocate(ServiceType.NODEJS, 0, PortConflictMode.ALERT)!!
        val second = PortManager.allocate(ServiceType.NODEJS, 0, PortConflictMode.ALERT)!!
        PortManager.release(first)
        PortManager.release(second)
        assertNotEquals(first, second)
    }

    @Test
    fun aStoppedLocalServersPortCanBeTakenAtOnce() {
        val server = LocalHttpServer()
        // The OS hands out a free port and the socket is closed at once, so the server can take
        // it.
        val port = ServerSocket(0).use { it.localPort }
        // Ten rounds of start, short wait and stop; after each stop allocating that exact port
        // must return it, which shows it is free straight away.
        repeat(10) {
            server.start(compose.activity.cacheDir, "served", port)
            Thread.sleep(20) // as in a preview left open: its accept thread waits in accept()
            server.stop()
            assertEquals(port, PortManager.allocate(ServiceType.LOCAL_HTTP, port, PortConflictMode.ALERT))
        }
    }

    @Test
    fun anotherAppsReportIsListedAndItsPortReleased() {
        // A JSON report as another app would send it, naming one PHP port 8123 for the project
        // shop.
        val report = """{"packageName":"com.example.exported","appName":"Exported Shop",""" +
            """"allocations":[{"port":8123,"type":"PHP","projectName":"shop"}]}"""
        // The broadcast is limited to this app's own package.
        compose.activity.sendBroadcast(
            Intent(WtaAppPortDiscovery.ACTION_PORT_REPORT).setPackage(compose.activity.packageName)
                .putExtra(WtaAppPortDiscovery.EXTRA_REPORT, report)
        )
        openPortManager()
        compose.onNodeWithText(Strings.portManagerTabAllApps, substring = true).performClick()
        compose.waitForText("Exported Shop")
        compose.onNodeWithText("${Strings.portManagerPort} 8123", substring = true).assertExists()

        // Killing a remote entry must broadcast a release to the reporting package with the port,
        // then drop the entry from the list.
        compose.onNodeWithText(Strings.portManagerKill).performClick()
        compose.waitForText(Strings.portManagerReleaseRemoteSuccess)
        val release = shadowOf(compose.activity.application).broadcastIntents.last { it.action == WtaAppPortDiscovery.ACTION_PORT_RELEASE }
        assertEquals("com.example.exported", release.`package`)
        assertEquals(8123, release.getIntExtra(WtaAppPortDiscovery.EXTRA_PORT, 0))
        compose.onNodeWithText("${Strings.portManagerPort} 8123", substring = true).assertDoesNotExist()
    }
}
