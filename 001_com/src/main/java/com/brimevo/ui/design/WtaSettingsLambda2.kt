/*
 * Captures a row's label, modifier, description, icon, enabled flag, click callback and two
 * changed-flag Ints, then passes them with the Composer and p2 to one of two row composables. Only
 * the constructor that built the object decides which one runs: the constructors differ in
 * parameter order, and Kotlin chooses between them by argument types, with a String first in one
 * and a () -> Unit first in the other.
 */
package com.brimevo.ui.design

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.ui.plugin.pluginSurfaceRowContent

/** Composable lambda over a row's arguments; the constructor used picks the body. */
class WtaSettingsLambda2 : (Any?, Any?) -> Any? {
    val classId: Int
    val label: String
    val modifier: Modifier
    val description: String
    val icon: ImageVector
    val enabled: Boolean
    val onClick: () -> Unit
    val changed: Int
    val changedMask: Int

    /**
     * A String first argument selects this constructor, which fixes classId 0 and so routes invoke
     * to settingsRowContent.
     */
    constructor(
        label: String,
        modifier: Modifier,
        description: String,
        icon: ImageVector,
        enabled: Boolean,
        onClick: () -> Unit,
        changed: Int,
        changedMask: Int
    ) {
        this.classId = 0
        this.label = label
        this.modifier = modifier
        this.description = description
        this.icon = icon
        this.enabled = enabled
        this.onClick = onClick
        this.changed = changed
        this.changedMask = changedMask
    }

    /**
     * A () -> Unit first argument selects this one. Description and icon sit in different
     * positions here, but they land in the same fields, so both bodies receive the same argument
     * order; classId 1 routes to pluginSurfaceRowContent.
     */
    constructor(
        onClick: () -> Unit,
        label: String,
        modifier: Modifier,
        icon: ImageVector,
        description: String,
        enabled: Boolean,
        changed: Int,
        changedMask: Int
    ) {
        this.classId = 1
        this.onClick = onClick
        this.label = label
        this.modifier = modifier
        this.icon = icon
        this.description = description
        this.enabled = enabled
        this.changed = changed
        this.changedMask = changedMask
    }

    /**
     * The constructors only ever store 0 or 1, so the else branch means classId 1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (classId) {
        0 -> {
            settingsRowContent(
                label,
                modifier,
                description,
                icon,
                enabled,
                onClick,
                changed,
                changedMask,
                p1 as Composer,
                p2 as Int
            )
        }
        else -> {
            pluginSurfaceRowContent(
                label,
                modifier,
                description,
                icon,
                enabled,
                onClick,
                changed,
                changedMask,
                p1 as Composer,
                p2 as Int
            )
        }
    }
}
