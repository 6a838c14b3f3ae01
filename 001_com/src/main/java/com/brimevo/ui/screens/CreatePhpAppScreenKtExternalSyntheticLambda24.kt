/*
 * Routes one incoming value to a handler for the PHP, Python or WordPress form, passing it along
 * with the captured MutableState. invoke casts the value to the type the handler expects and
 * returns the handler's result. classId is a val, so each instance keeps one target for its whole
 * life.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.PortConflictMode

// Shared single-argument callback; classId selects which screen handler receives the state and the value.
class CreatePhpAppScreenKtExternalSyntheticLambda24(
    @JvmField val classId: Int,
    @JvmField val state: MutableState<*>
) : Function1<Any?, Any?> {

    /**
     * A value that does not match the cast in its branch, or a null where a String, Uri, Boolean
     * or Int is expected, throws a cast exception.
     */
    override fun invoke(p1: Any?): Any? {
        // Any classId outside 0 to 28 selects the WordPress tab. For example, classId 40 with 2
        // calls selectWordPressTab(2, state).
        return when (classId) {
            0 -> updatePhpVersion(state, p1 as String)
            1 -> updatePhpEnvVars(state, p1 as List<*>)
            2 -> updatePhpPort(state, p1 as String)
            3 -> updatePhpFramework(state, p1 as String)
            4 -> updatePhpProjectPath(state, p1 as String)
            5 -> updatePhpEnvKey(state, p1 as String)
            6 -> updatePhpEnvValue(state, p1 as String)
            7 -> updatePhpIconPath(state, p1 as String)
            8 -> onPhpIconPicked(state, p1 as Uri)
            9 -> updatePythonAppName(state, p1 as String)
            10 -> onPythonIconPicked(state, p1 as Uri)
            // The tab index is passed before the state, the reverse of the other branches.
            11 -> selectPythonTab(p1 as Int, state)
            12 -> updatePythonPortConflictMode(state, p1 as PortConflictMode)
            13 -> updatePythonEnvVars(state, p1 as List<*>)
            14 -> updatePythonEntryFile(state, p1 as String)
            15 -> updatePythonStartCommand(state, p1 as String)
            16 -> updatePythonPort(state, p1 as String)
            17 -> updatePythonVersion(state, p1 as String)
            18 -> {
                val booleanValue = p1 as Boolean
                setPythonAdvancedExpanded(state, booleanValue)
            }
            19 -> updatePythonFramework(state, p1 as String)
            20 -> updatePythonRequirementsFile(state, p1 as String)
            21 -> updatePythonWsgiModule(state, p1 as String)
            22 -> updateWordPressAppName(state, p1 as String)
            23 -> updateWordPressSiteTitle(state, p1 as String)
            24 -> updateWordPressAdminUser(state, p1 as String)
            25 -> updateWordPressAdminEmail(state, p1 as String)
            26 -> updateWordPressPlugins(state, p1 as List<*>)
            27 -> updateWordPressThemeName(state, p1 as String)
            28 -> updateWordPressPort(state, p1 as String)
            else -> selectWordPressTab(p1 as Int, state)
        }
    }
}
