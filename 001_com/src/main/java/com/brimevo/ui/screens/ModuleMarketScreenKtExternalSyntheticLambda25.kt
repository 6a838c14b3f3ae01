/*
 * Bundles a callback, three Ints and one extra captured value, so that a two-argument call with a
 * Composer and an Int can re-run one of three composable functions. Each constructor fixes classId
 * and decides what captured holds: another Function0 for 0, a Modifier for 1 and a GalleryItem for
 * 2. invoke casts captured back to that type before calling callbackPairRestart,
 * countdownOverlayRestart or galleryItemRestart.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.data.model.GalleryItem
import com.brimevo.ui.components.countdownOverlayRestart
import com.brimevo.ui.gallery.galleryItemRestart

class ModuleMarketScreenKtExternalSyntheticLambda25 : Function2<Any?, Any?, Any?> {
    // Selects which lambda body this instance runs.
    @JvmField val classId: Int
    @JvmField val firstNumber: Int
    @JvmField val callback: Function0<*>
    /**
     * Typed Any? because its meaning depends on classId. The branch of invoke that reads it must
     * match the constructor that wrote it, or the cast throws.
     */
    @JvmField val captured: Any?
    @JvmField val secondNumber: Int
    @JvmField val thirdNumber: Int

    /**
     * Each of the three five-parameter constructors has its own sequence of types, so the argument
     * types at a call site decide which classId the instance gets.
     */
    constructor(firstNumber: Int, secondNumber: Int, thirdNumber: Int, modifier: Modifier, callback: Function0<*>) {
        classId = 1
        this.firstNumber = firstNumber
        this.callback = callback
        captured = modifier
        this.secondNumber = secondNumber
        this.thirdNumber = thirdNumber
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val id = classId
        val value = captured
        // The three Int fields land in different positions for each target. For example,
        // firstNumber is the second argument of callbackPairRestart and galleryItemRestart but the
        // first argument of countdownOverlayRestart.
        return when (id) {
            0 -> {
                val function = value as Function0<*>
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                callbackPairRestart(callback, firstNumber, function, secondNumber, thirdNumber, composer, intValue)
            }
            1 -> {
                val modifier = value as Modifier
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                countdownOverlayRestart(firstNumber, callback, modifier, secondNumber, thirdNumber, composer, intValue)
            }
            else -> {
                val item = value as GalleryItem
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                galleryItemRestart(item, firstNumber, secondNumber, callback, thirdNumber, composer, intValue)
            }
        }
    }

    constructor(item: GalleryItem, firstNumber: Int, secondNumber: Int, callback: Function0<*>, thirdNumber: Int) {
        classId = 2
        captured = item
        this.firstNumber = firstNumber
        this.secondNumber = secondNumber
        this.callback = callback
        this.thirdNumber = thirdNumber
    }

    constructor(
        callback: Function0<*>, firstNumber: Int, otherCallback: Function0<*>, secondNumber: Int,
        thirdNumber: Int
    ) {
        classId = 0
        this.callback = callback
        this.firstNumber = firstNumber
        captured = otherCallback
        this.secondNumber = secondNumber
        this.thirdNumber = thirdNumber
    }
}
