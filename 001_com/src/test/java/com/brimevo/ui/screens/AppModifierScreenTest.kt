/*
 * Exercises the app modifier under Robolectric against a package that the test registers itself.
 * It covers the list-and-clone flow through the UI, a splash shortcut made through AppCloner
 * directly, and the cases where the cloner refuses. setUp registers target, backed by this app's
 * own APK, and marks onboarding complete. await runs the cloner's suspend calls on Dispatchers.IO
 * while it idles the main looper. The clone test then reads the written APK with apksig to check
 * its signature, its manifest's package name and its first ZIP entry.
 */
package com.brimevo.ui.screens

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.android.apksig.ApkVerifier
import com.android.apksig.apk.ApkUtils
import com.android.apksig.util.DataSources
import com.brimevo.core.appmodifier.AppCloner
import com.brimevo.core.appmodifier.AppListProvider
import com.brimevo.core.appmodifier.AppModifyResult
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.data.model.SplashConfig
import com.brimevo.ui.MainActivity
import com.brimevo.ui.splash.SplashLauncherActivity
import com.brimevo.ui.waitForText
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** App modifier (J20): an installed app is listed, cloned under a new package, or given a splash shortcut. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class AppModifierScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule(MainActivity::class.java, effectContext = Dispatchers.Main)

    /**
     * Package name of the registered source app. The clone test compares the clone's package
     * length with the length of this name, 20 characters.
     */
    private val target = "org.test.clonesource"

    /** Registers [packageName] as a launchable app whose APK is [apk]. */
    private fun register(packageName: String, label: String, apk: File) {
        // Installs a PackageInfo whose label and version the modifier can read, and whose
        // sourceDir points at [apk].
        val pm = shadowOf(compose.activity.packageManager)
        pm.installPackage(PackageInfo().apply {
            this.packageName = packageName
            versionName = "2.1"
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                nonLocalizedLabel = label
                sourceDir = apk.absolutePath
            }
        })
        // A MAIN activity with a LAUNCHER category filter makes the package launchable. The splash
        // test later expects an activity in this package to be started.
        val main = ComponentName(packageName, "$packageName.MainActivity")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /**
     * The source APK for target is this app's own APK file, taken from applicationInfo.sourceDir.
     */
    private val templateApk get() = File(compose.activity.applicationInfo.sourceDir)

    @Before
    fun setUp() {
        register(target, "Clone Source", templateApk)
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(true) }
    }

    /** Runs [block] off the main thread, letting the main looper run its progress callbacks meanwhile. */
    private fun <T> await(block: suspend () -> T): T {
        // The block runs on an IO thread while the loop below keeps draining the main looper every
        // 10 ms.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The deferred has already completed at this point, so runBlocking only returns its value,
        // or rethrows the block's failure.
        return runBlocking { result.await() }
    }

    @After
    fun tearDown() {
        runBlocking { OnboardingPrefs(compose.activity).setCompleted(false) }
    }

    @Test
    fun anInstalledAppIsListedAndItsCloneVerifiesUnderTheNewPackage() {
        compose.waitForText(Strings.myApps)
        compose.onNodeWithContentDescription(Strings.more).performClick()
        compose.waitForText(Strings.menuAppModifier)
        compose.onNodeWithText(Strings.menuAppModifier).performScrollTo().performClick()
        compose.waitForText("Clone Source")
        // The registered app is picked by its package name, which the list shows beside the label
        // "Clone Source".
        compose.onNodeWithText(target).performClick()
        compose.waitForText(Strings.appModifierOutputMode)
        // The first Strings.cloneInstall tap brings up the
        // Strings.appModifierCloneNeedsOriginalIcon notice. The second node with that text,
        // scrolled into view, then confirms the clone.
        compose.onAllNodesWithText(Strings.cloneInstall)[0].performClick()
        compose.waitForText(Strings.appModifierCloneNeedsOriginalIcon)
        compose.onAllNodesWithText(Strings.cloneInstall)[1].performScrollTo().performClick()
        // Cloning a whole APK can be slow, so the wait allows up to a minute for a file to appear
        // in cloneDir().
        compose.waitUntil(60_000) { cloneDir().listFiles().orEmpty().isNotEmpty() }
        compose.waitForText(Strings.cloneSuccess)

        // single() requires that exactly one APK was written.
        val apk = cloneDir().listFiles()!!.single()
        val result = ApkVerifier.Builder(apk).build().verify()
        assertTrue(result.errors.toString(), result.isVerified)
        val manifest = RandomAccessFile(apk, "r").use { ApkUtils.getAndroidManifest(DataSources.asDataSource(it)) }
        val clonePackage = ApkUtils.getPackageNameFromBinaryAndroidManifest(manifest)
        // The file name begins with the clone's package name, which ends at the first underscore.
        assertEquals(apk.name.substringBefore('_'), clonePackage)
        // The new package starts with "c." and keeps the source's length, so for
        // org.test.clonesource it has 20 characters.
        assertTrue(clonePackage.startsWith("c.") && clonePackage.length == target.length)
        // The test requires resources.arsc to be the first entry in the clone's ZIP.
        ZipFile(apk).use { assertEquals("resources.arsc", it.entries().nextElement().name) }
    }

    /**
     * Uses the external files directory when one exists, or else internal storage, and puts
     * cloned_apks under it.
     */
    private fun cloneDir() = File(compose.activity.getExternalFilesDir(null) ?: compose.activity.filesDir, "cloned_apks")

    @Test
    fun aSplashShortcutShowsTheSplashThenStartsTheOriginal() {
        val context = compose.activity
        shadowOf(context.getSystemService(ShortcutManager::class.java)!!).setIsRequestPinShortcutSupported(true)
        // A real 4×4 PNG, so the splash media is an image that can be decoded.
        val image = File(context.filesDir, "splash_test.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val app = AppListProvider(context).loadInstalledApps().single { it.packageName == target }
        // The shortcut is renamed and given a two-unit splash duration, short enough for the
        // ten-second loop below.
        val state = AppModifierEditState(appName = "Renamed", splashEnabled = true, splashConfig = SplashConfig(mediaPath = image.path, duration = 2))
        val result = await { AppCloner(context).createModifiedShortcut(state.toConfig(app)) { _, _ -> } }
        assertEquals(AppModifyResult.ShortcutSuccess, result)

        // The pinned shortcut is found by its new label, which shows that the rename reached the
        // shortcut.
        val pinned = context.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.single { it.shortLabel == "Renamed" }
        assertEquals(SplashLauncherActivity::class.java.name, pinned.intent!!.component!!.className)
        // The splash activity is built from the shortcut's own intent, as a launcher would start
        // it.
        val splash = Robolectric.buildActivity(SplashLauncherActivity::class.java, pinned.intent).setup().get()
        // At most 40 steps of 250 ms, ten seconds in all. Once the splash is finishing, the
        // remaining steps do nothing. Both the compose clock and the main looper are advanced so
        // that time moves on for each of them.
        repeat(40) {
            if (!splash.isFinishing) {
                compose.mainClock.advanceTimeBy(250)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            }
        }
        // After the splash, the activity it started must belong to target's package.
        val started = shadowOf(splash).nextStartedActivity
        assertEquals(target, started.component!!.packageName)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun cloningRefusesAnInvalidOrInstalledPackageAndASignatureBoundEncryptedApk() {
        val context = compose.activity
        val cloner = AppCloner(context)
        val app = AppListProvider(context).loadInstalledApps().single { it.packageName == target }
        // Clones [source] under [pkg] through await, with the progress callback ignored.
        fun clone(pkg: String, source: com.brimevo.core.appmodifier.InstalledAppInfo = app) =
            await { cloner.cloneAndInstall(AppModifierEditState(appName = "X", packageName = pkg).toConfig(source)) { _, _ -> } }

        // The test expects both names to fail the format check: one under the android. prefix, the
        // other starting with a digit.
        assertEquals(AppModifyResult.Error(Strings.packageNameInvalidFormat), clone("android.evil"))
        assertEquals(AppModifyResult.Error(Strings.packageNameInvalidFormat), clone("1bad"))
        // target is installed (see setUp), so a clone under its name is refused as a package in
        // use.
        assertEquals(AppModifyResult.Error(Strings.appModifierPackageInUse), clone(target))

        // A ZIP whose only entry is an encryption_meta.json with keyMode SIGNATURE. Copying app
        // with this apkPath makes the cloner read this file and refuse it.
        val encrypted = File(context.cacheDir, "encrypted.apk")
        ZipOutputStream(encrypted.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("assets/encryption_meta.json"))
            zip.write("""{"keyMode":"SIGNATURE"}""".toByteArray())
        }
        assertEquals(AppModifyResult.Error(Strings.appModifierCloneEncryptedUnsupported), clone("org.test.encclone", app.copy(apkPath = encrypted.path)))
    }
}
