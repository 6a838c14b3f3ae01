package com.brimevo.ui.components

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.AppLanguage
import com.brimevo.core.plugin.Plugin
import com.brimevo.data.model.CustomPhpExtension
import com.brimevo.data.model.SavedModel

/**
 * Composable `(Composer, Int) -> Unit` content capturing a single value;
 * [classId] selects the component whose content runs and the type
 * [target] is cast to.
 */
internal class ComposableSlot(
    private val target: Any?,
    private val classId: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        // Each id fixes the type target must have. A wrong type or a null target throws on the
        // cast during composition. Ids above 5 all go to the plugin picker.
        when (classId) {
            0 -> intStateContent(target as MutableIntState, p1, p2)
            1 -> iconGeneratorContent(target as SavedModel, p1, p2)
            2 -> iconPickerContent(target as Modifier, p1, p2)
            3 -> languageSelectorContent(target as AppLanguage, p1, p2)
            4 -> onlineMusicSearchContent(target as SnackbarHostState, p1, p2)
            5 -> phpExtensionKindContent(target as CustomPhpExtension.Kind, p1, p2)
            else -> pluginPickerContent(target as Plugin, p1, p2)
        }
    }
}
