/*
 * Captures one Boolean and, when invoked with a Composer and changed flags, routes them to one of
 * twenty-one composable bodies by classId. Ids 0 to 19 each match one branch, and any other value,
 * negative ones included, falls through to shellGalleryFlagContent. Every body except id 1
 * receives the flag, Composer and flags unchanged, while body 1 runs its own skip check.
 */
package com.brimevo.ui.design

import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import com.brimevo.ui.codepreview.htmlPreviewFlagContent
import com.brimevo.ui.components.bgmSelectorFirstFlagContent
import com.brimevo.ui.components.bgmSelectorSecondFlagContent
import com.brimevo.ui.components.bgmSelectorThirdFlagContent
import com.brimevo.ui.components.lrcAlignerFirstFlagContent
import com.brimevo.ui.components.lrcAlignerSecondFlagContent
import com.brimevo.ui.components.lrcAlignerThirdFlagContent
import com.brimevo.ui.components.lrcAlignerFourthFlagContent
import com.brimevo.ui.components.onlineMusicSearchFlagContent
import com.brimevo.ui.gallery.galleryPlayerFlagContent
import com.brimevo.ui.screens.appModifierFlagContent
import com.brimevo.ui.screens.createAppApkFlagContent
import com.brimevo.ui.screens.installProjectDepsFlagContent
import com.brimevo.ui.screens.linuxEnvironmentFlagContent
import com.brimevo.ui.screens.pluginManagerFirstFlagContent
import com.brimevo.ui.screens.pluginManagerSecondFlagContent
import com.brimevo.ui.shell.bgmFloatingPlayerFlagContent
import com.brimevo.ui.shell.multiWebShellFlagContent
import com.brimevo.ui.shell.shellGalleryFlagContent

/** Composable lambda over one flag that runs one of several bodies, chosen by [classId]. */
class WtaSettingsLambda23(
    val flag: Boolean,
    val classId: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both casts throw ClassCastException unless the first argument is a Composer and the
        // second an Int.
        val composer = p1 as Composer
        val changed = p2 as Int
        return when (classId) {
            0 -> settingsFlagContent(flag, composer, changed)
            1 -> {
                // The low two bits of changed decide whether the parameters count as changed. For
                // changed = 2, (2 and 3) = 2 gives false, while 0, 1 or 3 give true. forceBit
                // keeps only bit 0, so 3 gives 1 and 2 gives 0.
                val parametersChanged = (changed and 3) != 2
                val forceBit = changed and 1
                // Body 1 requires the GapComposer implementation; any other Composer makes this
                // cast throw.
                val gapComposer = composer as GapComposer
                // When shouldExecute returns false, no icon is emitted and skipToGroupEnd moves
                // past the group. The icon call receives the fixed 3072 rather than the caller's
                // changed value.
                if (gapComposer.shouldExecute(parametersChanged, forceBit)) {
                    SegmentedButtonDefaults.Icon(null, flag, gapComposer, 3072)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                // Returns Unit so that this branch yields a value like the others.
                Unit
            }
            2 -> htmlPreviewFlagContent(flag, composer, changed)
            3 -> bgmSelectorFirstFlagContent(flag, composer, changed)
            4 -> bgmSelectorSecondFlagContent(flag, composer, changed)
            5 -> bgmSelectorThirdFlagContent(flag, composer, changed)
            6 -> lrcAlignerFirstFlagContent(flag, composer, changed)
            7 -> lrcAlignerSecondFlagContent(flag, composer, changed)
            8 -> lrcAlignerThirdFlagContent(flag, composer, changed)
            9 -> lrcAlignerFourthFlagContent(flag, composer, changed)
            10 -> onlineMusicSearchFlagContent(flag, composer, changed)
            11 -> galleryPlayerFlagContent(flag, composer, changed)
            12 -> appModifierFlagContent(flag, composer, changed)
            13 -> createAppApkFlagContent(flag, composer, changed)
            14 -> installProjectDepsFlagContent(flag, composer, changed)
            15 -> linuxEnvironmentFlagContent(flag, composer, changed)
            16 -> pluginManagerFirstFlagContent(flag, composer, changed)
            17 -> pluginManagerSecondFlagContent(flag, composer, changed)
            18 -> bgmFloatingPlayerFlagContent(flag, composer, changed)
            19 -> multiWebShellFlagContent(flag, composer, changed)
            else -> shellGalleryFlagContent(flag, composer, changed)
        }
    }
}
