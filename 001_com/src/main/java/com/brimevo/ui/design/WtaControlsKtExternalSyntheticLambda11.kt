/*
 * Carries the captured arguments of one of three composable calls and forwards them when Compose
 * invokes it with a composer and a changed-bits integer. All fields are fixed at construction.
 * invoke casts the shared target, callback and extra slots back to the types the chosen call
 * expects, so every caller must pair a variant with slot contents of those types.
 */
package com.brimevo.ui.design

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.data.model.GalleryConfig
import com.brimevo.ui.gallery.GalleryPlayerScreenKt

// Shared holder for several composable lambdas; [variant] selects the body that runs.
class WtaControlsKtExternalSyntheticLambda11(
    @JvmField val target: Any?,
    @JvmField val index: Int,
    @JvmField val callback: Function<*>?,
    @JvmField val extra: Any?,
    @JvmField val flag: Boolean,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val variant: Int
) : (Any?, Any?) -> Any? {

    /**
     * Returns whatever the delegated function returns. changedArg is cast to a non-null Int, so a
     * null second argument throws before any delegation.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val extraValue = extra
        val function = callback
        val targetValue = target
        return when (variant) {
            0 -> {
                val list = targetValue as List<*>?
                val onSelect = function as Function1<*, *>?
                val modifier = extraValue as Modifier?
                val composer = composerArg as Composer?
                val intValue = changedArg as Int
                WtaControlsKt.`m968SpecPillGroupWH2ebY8$lambda$3$lambda$2`(
                    list, index, onSelect, modifier, flag, changed, defaults, composer, intValue
                )
            }
            // Variants 1 and 2 read the slots the same way, as a GalleryConfig, a no-argument
            // action and a string. They differ only in which GalleryPlayerContent body they call.
            // Any variant above 1 lands in the else branch.
            1 -> {
                val config = targetValue as GalleryConfig?
                val onAction = function as Function0<*>?
                val text = extraValue as String?
                val composer = composerArg as Composer?
                val intValue = changedArg as Int
                GalleryPlayerScreenKt.`GalleryPlayerContent$lambda$10$lambda$2`(
                    config, index, onAction, text, flag, changed, defaults, composer, intValue
                )
            }
            else -> {
                val config = targetValue as GalleryConfig?
                val onAction = function as Function0<*>?
                val text = extraValue as String?
                val composer = composerArg as Composer?
                val intValue = changedArg as Int
                GalleryPlayerScreenKt.`GalleryPlayerContent$lambda$10$lambda$5`(
                    config, index, onAction, text, flag, changed, defaults, composer, intValue
                )
            }
        }
    }
}
