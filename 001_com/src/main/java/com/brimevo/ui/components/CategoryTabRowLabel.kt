/*
 * Renders the captured category's name as a tab label, in the labelLarge style of the typography
 * read from the current Material theme.
 */
package com.brimevo.ui.components

import androidx.compose.material3.`MaterialTheme$Values`
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import com.brimevo.data.model.AppCategory

internal class CategoryTabRowLabel(
    private val category: AppCategory
) : Function2<Any?, Any?, Any?> {

    fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed set parametersChanged and changedBit. For changed 2,
        // parametersChanged is false and changedBit is 0; for 3, it is true and changedBit is 1.
        // When shouldExecute returns false for these, the text is skipped.
        val parametersChanged = (changed and 3) != 2
        val changedBit = changed and 1
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(changedBit, parametersChanged)) {
            TextKt.Text_Nvy7gAk(category.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as `MaterialTheme$Values`).typography.labelLarge,
                gapComposer, 0, 0, 131070)
            return
        }
        gapComposer.skipToGroupEnd()
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // This bridges the untyped Function2 form: the flags arrive boxed, so they pass through
        // Number before the typed overload is called.
        invoke(composerArg as Composer, (changedArg as Number).toInt())
        return Unit
    }
}
