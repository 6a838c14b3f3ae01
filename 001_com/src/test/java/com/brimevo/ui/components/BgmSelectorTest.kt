package com.brimevo.ui.components

import android.app.Application
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcData
import com.brimevo.data.model.LrcLine
import androidx.compose.runtime.mutableStateOf
import com.brimevo.ui.MainActivity
import com.brimevo.ui.screens.BgmConfigHandler
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.waitForText
import com.brimevo.util.BgmStorage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.io.IOException
import java.io.InputStream

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class BgmSelectorTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private lateinit var viewModel: MainViewModel

    /**
     * Hosts the BGM card over the create screen's form state, as CreateAppScreen does: under
     * Robolectric a dialog's text field composed beside the whole form never lets Compose idle.
     */
    @Before
    fun showBgmCard() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
        compose.waitForText(Strings.myApps)
        viewModel = ViewModelProvider(compose.activity)[MainViewModel::class.java]
        val app = viewModel.getApplication<Application>()
        BgmStorage.scanAllBgm(app).forEach { BgmStorage.deleteBgm(app, it) }
        compose.runOnUiThread {
            viewModel.resetEditState()
            compose.activity.setContent {
                val state by viewModel.editState.collectAsState()
                BgmCard(
                    enabled = true,
                    config = state.bgmConfig,
                    onEnabledChange = {},
                    onConfigChange = BgmConfigHandler(viewModel),
                )
            }
        }
        compose.waitForText(Strings.selectBgm)
    }

    @After
    fun resetOnboarding() = runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }

    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) {
        compose.waitForIdle()
        condition()
    }

    /**
     * Uploads a picked file as "Morning" through the upload dialog's task. The dialog itself isn't
     * driven: under Robolectric a dialog with a text field over another dialog never lets Compose idle.
     */
    private fun uploadMorning(): BgmItem {
        val picked = File(compose.activity.cacheDir, "morning.mp3").apply { writeText("ID3 audio") }
        var uploaded: BgmItem? = null
        compose.runOnIdle {
            val task = UploadBgmDialogTask(
                compose.activity, Uri.fromFile(picked), "Morning", mutableStateOf(null), { uploaded = it }, mutableStateOf(true),
            )
            runBlocking { task.run() }
        }
        return uploaded!!
    }

    @Test
    fun uploadedTrackAddedAndConfirmedInSelectorGivesTheHostThatPlaylist() {
        uploadMorning()
        compose.onNodeWithText(Strings.selectBgm).performClick()
        compose.waitForText("Morning")
        compose.onNodeWithContentDescription("${Strings.selectMusic} Morning").performClick()
        compose.onNode(hasText(Strings.btnOk) and hasAnyAncestor(isDialog())).performClick()

        waitFor { viewModel.editState.value.bgmConfig.playlist.isNotEmpty() }
        val track = viewModel.editState.value.bgmConfig.playlist.single()
        assertEquals("Morning", track.name)
        assertEquals("ID3 audio", File(track.path).readText())
        assertEquals(listOf(track.path), BgmStorage.scanAllBgm(compose.activity).map { it.path })
    }

    @Test
    fun anUploadWhoseReadFailsPartwayAddsNoTrackToTheLibrary() {
        val picked = Uri.parse("content://picker.example/evening.mp3")
        shadowOf(compose.activity.contentResolver).registerInputStream(picked, object : InputStream() {
            private var sent = 0
            override fun read(): Int = if (sent++ < 4) 'I'.code else throw IOException("connection lost")
        })
        var uploaded: BgmItem? = null
        compose.runOnIdle {
            runBlocking { UploadBgmDialogTask(compose.activity, picked, "Evening", mutableStateOf(null), { uploaded = it }, mutableStateOf(true)).run() }
        }
        assertEquals(null, uploaded)
        assertEquals(emptyList<BgmItem>(), BgmStorage.scanAllBgm(compose.activity))
    }

    @Test
    fun savingLyricsFromTheEditorShowsLyricsUpdated() {
        uploadMorning()
        compose.onNodeWithText(Strings.selectBgm).performClick()
        compose.waitForText("Morning")
        compose.onNodeWithContentDescription("${Strings.moreOptions} Morning").performClick()
        compose.onNodeWithText(Strings.editLrc).performClick()
        compose.waitForText(Strings.lrcSave)
        compose.onNodeWithText(Strings.lrcSave).performClick()
        compose.waitForText(Strings.lyricsUpdated)
    }

    @Test
    fun lrcSavedByTheEditorComesBackFromTheLibraryScan() {
        val track = uploadMorning()
        val lrc = LrcData(title = "Morning", lines = listOf(LrcLine(1_500, "Hello", translation = "Bonjour"), LrcLine(62_340, "World")))
        runBlocking { BgmSelectorDialog12SaveLrc(compose.activity, track, lrc) }
        assertEquals(lrc, BgmStorage.scanAllBgm(compose.activity).single().lrcData)
    }
}
