package com.brimevo.ui.components

import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorPickerDialogTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun aPresetIsPickedAtOnceAndATypedColourOnceItIsHex() {
        val picked = mutableListOf<String>()
        compose.runOnUiThread { compose.activity.setContent { ColorPickerDialog("#000000", { picked += it }, {}) } }

        compose.onNodeWithContentDescription(Strings.colorRed).performClick()
        assertEquals(listOf("#F44336"), picked)
        compose.onNode(hasSetTextAction()).performTextReplacement("12345")
        compose.onNodeWithText(Strings.btnOk).assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextReplacement("80ff5722")
        compose.onNodeWithText(Strings.btnOk).performClick()
        assertEquals(listOf("#F44336", "#80FF5722"), picked)
    }
}
