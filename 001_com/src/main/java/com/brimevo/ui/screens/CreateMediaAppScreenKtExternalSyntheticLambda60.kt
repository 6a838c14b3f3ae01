/*
 * Stores a Float, a Long, an Int and one object that is either a callback or a String, and
 * forwards them as a (Composer, Int) callback to one of two functions. The constructor called
 * decides both the id and how the object is cast later.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import com.brimevo.ui.components.`BrowserDisguiseCard$lambda$83`

// Shared lambda class: the constructor used decides which composable lambda body runs.
class CreateMediaAppScreenKtExternalSyntheticLambda60 private constructor(
    @JvmField val classId: Int,
    @JvmField val floatValue: Float,
    @JvmField val captured: Any?,
    @JvmField val value: Long,
    @JvmField val number: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The String variant sets id 1, which leads to the disguise-card function.
     */
    constructor(floatValue: Float, value: Long, text: String, number: Int) :
        this(1, floatValue, text, value, number)

    /**
     * The Function1 variant sets id 0. Since the object is typed only Any?, the id stored here is
     * what keeps the later cast correct.
     */
    constructor(floatValue: Float, callback: Function1<*, *>, value: Long, number: Int) :
        this(0, floatValue, callback, value, number)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                val callback = captured as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                return `CheckboxWithContent$lambda$345$lambda$344$lambda$343`(floatValue, callback, value, number,
                    composer, changed)
            }
            else -> {
                // Here the String goes third, after the Long, whereas id 0 puts the callback
                // before the Long.
                val text = captured as String
                val composer = p1 as Composer
                val changed = p2 as Int
                return `BrowserDisguiseCard$lambda$83`(floatValue, value, text, number, composer, changed)
            }
        }
    }
}
