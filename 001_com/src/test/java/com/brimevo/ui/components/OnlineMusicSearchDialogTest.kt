/*
 * Tests online music search and download against a MockWebServer that answers like an iTunes
 * search API. Before each test the dispatcher is installed, the server is started and
 * OnlineMusicApi.baseUrl is pointed at it. Onboarding is also marked done and the BGM library
 * emptied. After each test the earlier base URL is restored, the server is shut down and
 * onboarding is reset. One test searches and downloads through OnlineMusicSearchDialog and checks
 * the stored audio and cover. The other calls OnlineMusicApi and OnlineMusicDownloader directly
 * for a track whose lookup answer has no preview URL.
 */
package com.brimevo.ui.components

import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.brimevo.core.bgm.OnlineMusicApi
import com.brimevo.core.bgm.OnlineMusicDownloader
import com.brimevo.core.bgm.OnlineMusicTrack
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.data.model.BgmItem
import com.brimevo.ui.MainActivity
import com.brimevo.ui.waitForText
import com.brimevo.util.BgmStorage
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class OnlineMusicSearchDialogTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val server = MockWebServer()
    /**
     * This is read when the test object is built, before startMusicServer changes the global base
     * URL, so stopMusicServer can put it back.
     */
    private val defaultBaseUrl = OnlineMusicApi.baseUrl

    /** An iTunes-style search API: "Sunrise" has a preview and artwork; track 202 has no preview (paid). */
    @Before
    fun startMusicServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                // Artwork and preview URLs in the search answer point back at this same server, so
                // the download requests are answered here too.
                val base = server.url("/").toString().trimEnd('/')
                // Dispatch goes by path only: any other path gets a 404, and any search term but
                // Sunrise gets an empty result list.
                return when (url.encodedPath) {
                    "/search" -> MockResponse().setBody(
                        if (url.queryParameter("term") == "Sunrise") {
                            """{"resultCount":1,"results":[{"trackId":101,"trackName":"Sunrise","artistName":"Aurora",""" +
                                """"collectionName":"Dawn","artworkUrl100":"$base/art/101.jpg","previewUrl":"$base/audio/101.m4a",""" +
                                """"trackTimeMillis":215000}]}"""
                        } else {
                            """{"resultCount":0,"results":[]}"""
                        },
                    )
                    "/lookup" -> MockResponse().setBody(
                        """{"resultCount":1,"results":[{"trackId":${url.queryParameter("id")},"trackName":"Paid","artistName":"Label"}]}""",
                    )
                    "/audio/101.m4a" -> MockResponse().setBody("AAC audio of Sunrise")
                    "/art/101.jpg" -> MockResponse().setBody("JPEG cover of Sunrise")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        // This global is changed here and restored in stopMusicServer, which JUnit runs even when
        // the test fails.
        OnlineMusicApi.baseUrl = server.url("/").toString()
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        // Waiting for Home confirms the activity has passed onboarding before the dialog content
        // replaces it.
        compose.waitForText(Strings.myApps)
        BgmStorage.scanAllBgm(compose.activity).forEach { BgmStorage.deleteBgm(compose.activity, it) }
    }

    @After
    fun stopMusicServer() {
        OnlineMusicApi.baseUrl = defaultBaseUrl
        server.shutdown()
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    @Test
    fun searchedTrackDownloadedFromTheDialogLandsInTheLibraryWithItsCover() {
        var downloaded: BgmItem? = null
        compose.runOnUiThread {
            compose.activity.setContent { OnlineMusicSearchDialog(onDismiss = {}, onMusicDownloaded = { downloaded = it }) }
        }
        compose.waitForText(Strings.searchOnlineMusic)
        compose.onNode(hasSetTextAction()).performTextInput("Sunrise")
        compose.onNodeWithContentDescription(Strings.search).performClick()
        // Results arrive asynchronously. The download button, labelled with the track name, only
        // appears once they are shown.
        compose.waitUntil(10_000) {
            compose.onAllNodesWithContentDescription("${Strings.download} Sunrise").fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithContentDescription("${Strings.download} Sunrise").performClick()
        compose.waitUntil(10_000) { downloaded != null }

        // single() fails if the library holds anything besides the one downloaded track; the
        // library was emptied in startMusicServer.
        val track = BgmStorage.scanAllBgm(compose.activity).single()
        // The stored name joins title and artist with a spaced dash.
        assertEquals("Sunrise - Aurora", track.name)
        assertEquals(downloaded!!.path, track.path)
        // The file bodies equal what the server returned for the preview and artwork paths. This
        // shows the audio came from the preview URL and the cover from the artwork URL.
        assertEquals("AAC audio of Sunrise", File(track.path).readText())
        assertEquals("JPEG cover of Sunrise", File(track.coverPath!!).readText())
    }

    @Test
    fun trackWithoutPlayUrlStaysUndownloadable() = runBlocking {
        // Built with an id but no play URL, so getTrackDetail has to use the lookup answer, which
        // has no preview URL.
        val paid = OnlineMusicTrack(id = "202", name = "Paid", artist = "Label", sourceChannelId = OnlineMusicApi.ITUNES)
        // The failure carries the paid-track message; downloadMusic then returns null and the
        // library stays empty.
        assertEquals(Strings.musicCannotGetPlayUrlPaid, OnlineMusicApi.getTrackDetail(paid).exceptionOrNull()?.message)
        assertNull(OnlineMusicDownloader.downloadMusic(compose.activity, paid) {})
        assertTrue(BgmStorage.scanAllBgm(compose.activity).isEmpty())
    }
}
