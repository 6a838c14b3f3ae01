/*
 * Turns a single value from a form field or picker into a call on a screen handler, passing it
 * along with the captured MutableState. invoke casts the value to the type that handler takes.
 * classId is a val, so each instance keeps sending values to the same handler. Instances of this
 * one class serve the multi-web, Node.js, offline pack and PHP forms.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.PortConflictMode

// Shared single-argument callback; classId selects which screen handler receives the state and the value.
class CreatePhpAppScreenKtExternalSyntheticLambda15(
    @JvmField val classId: Int,
    @JvmField val state: MutableState<*>
) : Function1<Any?, Any?> {

    /**
     * Returns whatever the selected handler returns. A null value, or one of the wrong runtime
     * type, makes the cast throw before any handler runs.
     */
    override fun invoke(p1: Any?): Any? {
        // Codes 0 to 28 are matched exactly, and every other code, negative ones included, falls
        // through to the PHP entry file handler. For example, classId 29 with "main.php" calls
        // updatePhpEntryFile(state, "main.php").
        return when (classId) {
            0 -> updatePhpAppName(state, p1 as String)
            // The value must already be a boxed Long; an Int id fails the cast rather than being
            // widened.
            1 -> updateMultiWebSelectedSiteId(state, p1 as Long)
            2 -> onMultiWebIconPicked(state, p1 as Uri)
            3 -> {
                val booleanValue = p1 as Boolean
                setMultiWebDialogVisible(state, booleanValue)
            }
            4 -> updateMultiWebSelectedSites(state, p1 as Set<*>)
            5 -> updateMultiWebAppName(state, p1 as String)
            6 -> updateMultiWebSiteName(state, p1 as String)
            7 -> updateMultiWebSites(state, p1 as List<*>)
            8 -> updateMultiWebSiteUrl(state, p1 as String)
            9 -> updateNodeJsAppName(state, p1 as String)
            10 -> {
                val booleanValue = p1 as Boolean
                setNodeJsAdvancedExpanded(state, booleanValue)
            }
            11 -> updateNodeJsEntryFile(state, p1 as String)
            12 -> updateNodeJsStartCommand(state, p1 as String)
            13 -> updateNodeJsBuildCommand(state, p1 as String)
            14 -> onNodeJsIconPicked(state, p1 as Uri)
            15 -> updateNodeJsPort(state, p1 as String)
            16 -> updateNodeJsPortConflictMode(state, p1 as PortConflictMode)
            17 -> updateNodeJsEnvVars(state, p1 as List<*>)
            // Unlike the other branches, the tab handlers take the index first and the state
            // second.
            18 -> selectNodeJsTab(p1 as Int, state)
            19 -> updateNodeJsVersion(state, p1 as String)
            20 -> {
                val booleanValue = p1 as Boolean
                setOfflinePackIncludeImages(state, booleanValue)
            }
            21 -> {
                val booleanValue = p1 as Boolean
                setOfflinePackIncludeScripts(state, booleanValue)
            }
            22 -> updateOfflinePackUrl(state, p1 as String)
            23 -> {
                val booleanValue = p1 as Boolean
                setOfflinePackFollowLinks(state, booleanValue)
            }
            24 -> updateOfflinePackAppName(state, p1 as String)
            25 -> updatePhpDocumentRoot(state, p1 as String)
            26 -> selectPhpTab(p1 as Int, state)
            27 -> updatePhpPortConflictMode(state, p1 as PortConflictMode)
            28 -> {
                val booleanValue = p1 as Boolean
                setPhpAdvancedExpanded(state, booleanValue)
            }
            else -> updatePhpEntryFile(state, p1 as String)
        }
    }
}
