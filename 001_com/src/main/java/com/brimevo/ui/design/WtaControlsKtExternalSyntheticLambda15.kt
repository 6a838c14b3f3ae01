/*
 * Binds the fifteen arguments of a SettingsCard call so Compose can rerun it later with a fresh
 * composer. The two constructors differ only in the title. A composable Function2 selects variant
 * 0 and a plain String selects variant 1, and both are stored in the untyped title field. invoke
 * casts title back to the matching type and passes every other field through unchanged, including
 * the changed, changed1 and defaults integers the target call receives.
 */
package com.brimevo.ui.design

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

// Shared holder for several composable lambdas; [variant] selects the body that runs.
class WtaControlsKtExternalSyntheticLambda15 : (Any?, Any?) -> Any? {
    /**
     * 0 when title holds a composable lambda, 1 when it holds a String. The constructors set no
     * other value.
     */
    @JvmField val variant: Int
    @JvmField val firstFlag: Boolean
    @JvmField val onClick: Function0<*>?
    @JvmField val modifier: Modifier?
    @JvmField val secondFlag: Boolean
    @JvmField val icon: ImageVector?
    @JvmField val thirdFlag: Boolean
    @JvmField val onSecondaryClick: Function0<*>?
    @JvmField val firstColor: Color?
    @JvmField val secondColor: Color?
    @JvmField val trailing: Function2<*, *, *>?
    @JvmField val content: Function3<*, *, *, *>?
    @JvmField val title: Any?
    @JvmField val changed: Int
    /**
     * changed and changed1 are two separate integers handed to the target next to defaults. This
     * class never reads or alters them.
     */
    @JvmField val changed1: Int
    @JvmField val defaults: Int

    constructor(
        firstFlag: Boolean,
        onClick: Function0<*>?,
        modifier: Modifier?,
        secondFlag: Boolean,
        icon: ImageVector?,
        thirdFlag: Boolean,
        onSecondaryClick: Function0<*>?,
        firstColor: Color?,
        secondColor: Color?,
        trailing: Function2<*, *, *>?,
        content: Function3<*, *, *, *>?,
        title: Function2<*, *, *>?,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        variant = 0
        this.firstFlag = firstFlag
        this.onClick = onClick
        this.modifier = modifier
        this.secondFlag = secondFlag
        this.icon = icon
        this.thirdFlag = thirdFlag
        this.onSecondaryClick = onSecondaryClick
        this.firstColor = firstColor
        this.secondColor = secondColor
        this.trailing = trailing
        this.content = content
        this.title = title
        this.changed = changed
        this.changed1 = changed1
        this.defaults = defaults
    }

    /**
     * Only title needs a cast, since every other field keeps its declared type. The composer and
     * changed-bits arguments come from the caller, and the Int cast throws on null.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val titleValue = title
        return when (variant) {
            0 -> {
                val titleContent = titleValue as Function2<*, *, *>?
                val composer = composerArg as Composer?
                val intValue = changedArg as Int
                WtaControlsKt.`m965SettingsCardZ0iNdd8$lambda$2`(
                    firstFlag, onClick, modifier, secondFlag, icon, thirdFlag, onSecondaryClick, firstColor,
                    secondColor, trailing, content, titleContent, changed, changed1, defaults, composer, intValue
                )
            }
            else -> {
                // This branch passes the text third, right after onClick, while variant 0 passes
                // its composable title after content. The two targets take their arguments in
                // different orders.
                val text = titleValue as String?
                val composer = composerArg as Composer?
                val intValue = changedArg as Int
                WtaControlsKt.`m966SettingsCardZ0iNdd8$lambda$4`(
                    firstFlag, onClick, text, modifier, secondFlag, icon, thirdFlag, onSecondaryClick,
                    firstColor, secondColor, trailing, content, changed, changed1, defaults, composer, intValue
                )
            }
        }
    }

    /**
     * Takes the same arguments as the first constructor, except that title is a String and sits
     * third in the list.
     */
    constructor(
        firstFlag: Boolean,
        onClick: Function0<*>?,
        title: String?,
        modifier: Modifier?,
        secondFlag: Boolean,
        icon: ImageVector?,
        thirdFlag: Boolean,
        onSecondaryClick: Function0<*>?,
        firstColor: Color?,
        secondColor: Color?,
        trailing: Function2<*, *, *>?,
        content: Function3<*, *, *, *>?,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        variant = 1
        this.firstFlag = firstFlag
        this.onClick = onClick
        this.title = title
        this.modifier = modifier
        this.secondFlag = secondFlag
        this.icon = icon
        this.thirdFlag = thirdFlag
        this.onSecondaryClick = onSecondaryClick
        this.firstColor = firstColor
        this.secondColor = secondColor
        this.trailing = trailing
        this.content = content
        this.changed = changed
        this.changed1 = changed1
        this.defaults = defaults
    }
}
