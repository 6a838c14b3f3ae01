package com.brimevo.data

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.brimevo.core.activation.ActivationCode
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.home.AppListSort
import com.brimevo.data.home.sortedSummariesForHome
import com.brimevo.data.model.ApkArchitecture
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.AppType
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.BgmTag
import com.brimevo.data.model.DnsConfig
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlFile
import com.brimevo.data.model.HtmlFileType
import com.brimevo.data.model.LongPressMenuStyle
import com.brimevo.data.model.LrcData
import com.brimevo.data.model.LrcLine
import com.brimevo.data.model.ScriptRunTime
import com.brimevo.data.model.UserScript
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.util.GsonProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebAppRepositoryTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val repository = WebAppRepository(db.webAppDao())

    @After
    fun close() = db.close()

    @Test
    fun webAppWithConfigsReadsBackAsSaved() = runBlocking {
        val app = WebApp(
            name = "Docs",
            url = "",
            appType = AppType.HTML,
            htmlConfig = HtmlConfig(projectId = "p1", files = listOf(HtmlFile("app.js", "/x/app.js", HtmlFileType.JS)), port = 8081),
            webViewConfig = WebViewConfig(
                desktopMode = true,
                longPressMenuStyle = LongPressMenuStyle.FULL,
                injectScripts = listOf(UserScript("dark", "document.body.style.background='#000'", runAt = ScriptRunTime.DOCUMENT_START)),
                dnsConfig = DnsConfig(provider = "custom", customDohUrl = "https://dns.test/q")
            ),
            bgmEnabled = true,
            bgmConfig = BgmConfig(
                playlist = listOf(BgmItem(id = "b1", path = "/m/a.mp3", tags = listOf(BgmTag.JAZZ), lrcData = LrcData(lines = listOf(LrcLine(1500, "la"))))),
                volume = 0.8f
            ),
            apkExportConfig = ApkExportConfig(versionCode = 3, architecture = ApkArchitecture.ARM64, deepLinkHosts = listOf("docs.test")),
            activationEnabled = true,
            activationCodes = listOf(ActivationCode("CODE-1")),
            adBlockRules = listOf("ads.test"),
            categoryId = 7
        )

        val id = repository.createWebApp(app)

        val loaded = repository.getWebApp(id)
        assertEquals(GsonProvider.gson.toJson(app.copy(id = id)), GsonProvider.gson.toJson(loaded))
        assertEquals(app.webViewConfig, loaded?.webViewConfig)
    }

    @Test
    fun customHomeOrderFollowsSavedSortOrder() = runBlocking {
        val a = repository.createWebApp(WebApp(name = "A", url = "https://a.test", updatedAt = 3))
        val b = repository.createWebApp(WebApp(name = "B", url = "https://b.test", updatedAt = 2))
        val c = repository.createWebApp(WebApp(name = "C", url = "https://c.test", updatedAt = 1))

        repository.updateHomeSortOrder(listOf(c, a, b))

        val summaries = repository.allSummaries.first()
        assertEquals(listOf("C", "A", "B"), sortedSummariesForHome(summaries, AppListSort.CUSTOM).map { it.name })
        assertEquals(listOf("A", "B", "C"), sortedSummariesForHome(summaries, AppListSort.UPDATED).map { it.name })
    }
}
