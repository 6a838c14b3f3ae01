/*
 * Exercises the About screen and the update flow against a MockWebServer. The server serves a
 * release list, an author's repository list and a small package file. setUp points
 * UpdateChecker.baseUrl at the releases path. tearDown clears that URL, turns automatic checks
 * off, resets the last seen version code and onboarding, and shuts the server down. openHome marks
 * onboarding done and waits for Home, and openAbout continues through the more menu to About. The
 * tests cover direct version comparison, checking and installing from About, the startup prompt
 * with a skipped version, and the licence list.
 */
package com.brimevo.ui.screens

import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollAction
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.core.update.UpdateChecker
import com.brimevo.core.update.UpdatePrefs
import com.brimevo.ui.MainActivity
import com.brimevo.ui.waitForText
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** About and updates against a local release feed; the app itself is version 1.0.0. */
@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val server = MockWebServer()
    /**
     * A getter, so getInstance is called with the current activity each time prefs is read.
     */
    private val prefs get() = UpdatePrefs.getInstance(compose.activity)

    /** A package the installer accepts: a ZIP holding a manifest. */
    private val apk = ByteArrayOutputStream().also { bytes ->
        ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("AndroidManifest.xml")); it.write(1) }
    }.toByteArray()

    /**
     * Builds one feed entry. Every release offers the same app.apk asset, with the real byte count
     * as its size and a download URL on this server.
     */
    private fun release(tag: String, draft: Boolean = false) = """{"tag_name":"$tag","name":"$tag","draft":$draft,
        "body":"## New\n- Faster builds","published_at":"2026-01-02T00:00:00Z",
        "assets":[{"name":"app.apk","size":${apk.size},"browser_download_url":"${server.url("/app.apk")}"}]}"""

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // The release list holds a draft 2.0.0 and two published versions, one tag with a
            // leading v. Unknown paths answer 404, which the Error case in the first test relies
            // on.
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/repos/author/app/releases" -> MockResponse().setBody("[${release("2.0.0", draft = true)},${release("v1.10.0")},${release("v1.9.2")}]")
                "/users/author/repos" -> MockResponse().setBody("""[{"name":"demo-repo","description":"A demo","html_url":"https://example.org/demo","stargazers_count":7}]""")
                "/app.apk" -> MockResponse().setBody(Buffer().write(apk))
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // The dispatcher's releases path is this base followed by /releases.
        UpdateChecker.baseUrl = "http://127.0.0.1:${server.port}/repos/author/app"
    }

    @After
    fun tearDown() = runBlocking {
        UpdateChecker.baseUrl = ""
        prefs.setAutoCheckEnabled(false)
        prefs.setLastSeenVersionCode(0L)
        OnboardingPrefs(compose.activity).setCompleted(false)
        server.shutdown()
    }

    private fun openHome() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
    }

    private fun openAbout() {
        openHome()
        compose.onNodeWithContentDescription(Strings.more).performClick()
        compose.onNodeWithText(Strings.menuAbout).performScrollTo().performClick()
        compose.waitForText(Strings.aboutAppDescription)
    }

    @Test
    fun newerFeedVersionIsOfferedComparingVersionsNumerically() = runBlocking {
        // The cast fails the test unless the result is UpdateAvailable. The reported version is
        // 1.10.0 even though the tag is v1.10.0.
        val offered = UpdateChecker.check("1.9.2") as UpdateChecker.Result.UpdateAvailable
        // The draft 2.0.0 is not offered, and 1.10.0 is newer than 1.9.2.
        assertEquals("1.10.0", offered.info.version)
        // An equal version counts as up to date.
        assertTrue(UpdateChecker.check("1.10.0") is UpdateChecker.Result.UpToDate)
        // This owner has no route on the server, so the request gets a 404 and check reports
        // Error.
        UpdateChecker.baseUrl = "http://127.0.0.1:${server.port}/repos/nobody/app"
        assertTrue(UpdateChecker.check("1.9.2") is UpdateChecker.Result.Error)
    }

    @Test
    fun checkOffersTheNewerVersionAndItsDownloadedPackageGoesToTheInstaller() {
        openAbout()
        compose.onNodeWithText(Strings.updateCheckTitle).performClick()
        compose.waitForText(Strings.updateAvailableTitle)
        compose.onNodeWithText(Strings.updateNow).performClick()
        compose.waitForText(Strings.updateInstallReady)

        compose.onNodeWithText(Strings.versionHistoryInstall).performClick()
        // Under Robolectric the started activity is only recorded, so the install intent can be
        // read back here.
        val install = shadowOf(compose.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The author's repositories from the same feed.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("demo-repo"))
    }

    @Test
    fun startupOffersTheUpdateUnlessThatVersionWasSkipped() {
        runBlocking {
            prefs.setAutoCheckEnabled(true)
            prefs.setLastSeenVersionCode(1L)
            prefs.setSkippedVersion("1.10.0")
        }
        openHome()
        // A request proves the startup check ran. The pause and idle wait give its result time to
        // reach the UI before asserting that no prompt appeared for the skipped 1.10.0.
        compose.waitUntil(10_000) { server.requestCount > 0 }
        Thread.sleep(300)
        compose.waitForIdle()
        compose.onNodeWithText(Strings.updateAvailableTitle).assertDoesNotExist()

        // Skipping a different version no longer suppresses 1.10.0, and recreating the activity
        // makes the startup prompt appear.
        runBlocking { prefs.setSkippedVersion("1.9.2") }
        compose.activityRule.scenario.recreate()
        compose.waitForText(Strings.updateAvailableTitle)
        compose.onNodeWithText(Strings.updateNow).performClick()
        // Accepting the prompt leads to the About screen.
        compose.waitForText(Strings.aboutAppDescription)
    }

    @Test
    fun licencesListTheShippedLibrariesWithTheBundledApacheText() {
        openAbout()
        // The licence entry lies further down the scrollable About content, so it is scrolled into
        // view before the click.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(Strings.thirdPartyLicenses))
        compose.onNodeWithText(Strings.thirdPartyLicenses).performClick()
        compose.waitForText("Jetpack Compose Material 3 1.5.0")
        // Index 0 opens the first listed library's licence text. The text shows up asynchronously,
        // so the wait polls for any node containing Apache License.
        compose.onAllNodesWithText(Strings.viewLicenseText)[0].performClick()
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("Apache License", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
