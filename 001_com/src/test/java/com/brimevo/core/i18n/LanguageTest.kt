/*
 * Runs MainActivity in a Compose rule and checks switching languages on the onboarding language
 * list. Strings holds the current language's texts, LanguageManager stores the chosen language,
 * and HostLanguage.applyBlocking applies the stored one at start. The After hook stores Chinese
 * again so later tests begin from the default language.
 */
package com.brimevo.core.i18n

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brimevo.ui.MainActivity
import com.brimevo.ui.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun backToDefault() = runBlocking { LanguageManager.getInstance(compose.activity).setLanguage(AppLanguage.CHINESE) }

    /** The onboarding's first page is the language list: a tap there switches the texts at once. */
    @Test
    fun pickedLanguageSwitchesTextsAndIsReadBackAfterRestart() {
        compose.waitForText(Strings.selectLanguage)
        // The title is read in the default language before the tap, so the wait below can tell
        // when it has changed.
        val chineseTitle = Strings.selectLanguage
        compose.onNodeWithText("English").performClick()
        // Waits up to 30 seconds for the switch to reach Strings, then waits for the new title to
        // be shown.
        compose.waitUntil(30_000) { Strings.selectLanguage != chineseTitle }
        compose.waitForText(Strings.selectLanguage)

        // A restart starts from the default language and applies the saved one, as MainActivity does.
        Strings.setLanguage(AppLanguage.CHINESE)
        // Applying the stored language must bring back English, although Strings was just reset to
        // Chinese.
        HostLanguage.applyBlocking(compose.activity)
        assertEquals(AppLanguage.ENGLISH, runBlocking { LanguageManager.getInstance(compose.activity).getCurrentLanguage() })
        assertEquals(AppLanguage.ENGLISH, Strings.currentLanguage.value)
    }

    @Test
    fun templateKeyFormatsItsArgumentsInBothLanguages() {
        Strings.setLanguage(AppLanguage.ENGLISH)
        // The template takes its hours and minutes as Long values, and each language puts its own
        // units around them.
        assertEquals("1 h 2 min", String.format(Strings.statsDurationHoursMinutes, 1L, 2L))
        Strings.setLanguage(AppLanguage.CHINESE)
        assertEquals("1 小时 2 分钟", String.format(Strings.statsDurationHoursMinutes, 1L, 2L))
    }
}
