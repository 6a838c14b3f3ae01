package com.brimevo.core.i18n

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brimevo.screenText
import com.brimevo.ui.components.FirstLaunchLanguageSelector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun backToDefault() = runBlocking { LanguageManager.getInstance(activity).setLanguage(AppLanguage.CHINESE) }

    /** Taps the node that shows [text], as a user would. */
    private fun tap(text: String) {
        fun owner(view: android.view.View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { owner(group.getChildAt(it)) } }
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
            else node.children.firstNotNullOfOrNull(::find)
        var node = find(owner(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun pickedLanguageSwitchesTextsAndIsReadBackAfterRestart() {
        var picked = false
        activity.setContent { FirstLaunchLanguageSelector(onLanguageSelected = { picked = true }) }
        ShadowLooper.idleMainLooper()
        val chineseTitle = Strings.selectLanguage
        tap("English")
        repeat(300) { if (!picked) { Thread.sleep(100); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        assertTrue(picked)
        assertTrue(Strings.selectLanguage != chineseTitle && Strings.selectLanguage in screenText(activity.window.decorView))

        // A restart starts from the default language and applies the saved one, as MainActivity does.
        Strings.setLanguage(AppLanguage.CHINESE)
        HostLanguage.applyBlocking(activity)
        assertEquals(AppLanguage.ENGLISH, runBlocking { LanguageManager.getInstance(activity).getCurrentLanguage() })
        assertEquals(AppLanguage.ENGLISH, Strings.currentLanguage.value)
    }

    @Test
    fun templateKeyFormatsItsArgumentsInBothLanguages() {
        Strings.setLanguage(AppLanguage.ENGLISH)
        assertEquals("1 h 2 min", String.format(Strings.statsDurationHoursMinutes, 1L, 2L))
        Strings.setLanguage(AppLanguage.CHINESE)
        assertEquals("1 小时 2 分钟", String.format(Strings.statsDurationHoursMinutes, 1L, 2L))
    }
}
