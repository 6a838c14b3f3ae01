package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import com.brimevo.data.model.SavedModel

/**
 * Implements Function2 over a captured SavedModel. invoke passes the model, composer and int to
 * savedModelItemContent when classId is 0 and to savedModelRowContent otherwise.
 */
class AiSettingsScreenLambda44 : Function2<Any?, Any?, Any?> {
    // Selects which captured call invoke() performs.
    @JvmField val classId: Int
    @JvmField val savedModel: SavedModel?

    constructor(savedModel: SavedModel?, i: Int) {
        this.classId = i
        this.savedModel = savedModel
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val model = savedModel
        // Both arguments are cast before the branch, so a bad composer or a null int throws
        // whichever content was selected.
        val composer = obj as Composer?
        val intValue = obj2 as Int
        return when (classId) {
            0 -> AiSettingsScreenKt.savedModelItemContent(model, composer, intValue)
            else -> AiSettingsScreenKt.savedModelRowContent(model, composer, intValue)
        }
    }
}
