/*
 * Packs a Long and the arguments for one of two composable column bodies into one three-argument
 * function object, so a column can be given content that carries them. Each constructor stamps a
 * fixed variant, 0 or 1, and places its arguments in the shared slots. invoke reads that variant,
 * casts the slots back to what that constructor stored, and forwards them with the ColumnScope
 * receiver, Composer and changed flags to summaryColumnContent or screenAwakeColumnContent.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.brimevo.data.model.ScreenAwakeMode

/**
 * Column content lambda shared by two call sites; [variant] selects which body runs
 * and how the stored references are interpreted.
 */
class ColumnContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixed by the constructor used: 0 for the text form and 1 for the callback form, and nothing
     * else sets it.
     */
    val variant: Int
    val longArg: Long
    /**
     * The five reference slots hold three texts, a text and a number in variant 0, but a callback,
     * a mode, a list and two more callbacks in variant 1.
     */
    val firstRef: Any?
    val secondRef: Any?
    val thirdRef: Any?
    val firstInt: Int
    val secondInt: Int
    val flag: Boolean
    val fourthRef: Any?
    val fifthRef: Any?

    constructor(
        longArg: Long,
        firstText: String?,
        secondText: String?,
        thirdText: String?,
        firstInt: Int,
        secondInt: Int,
        flag: Boolean,
        fourthText: String?,
        number: Int?,
    ) {
        this.variant = 0
        this.longArg = longArg
        this.firstRef = firstText
        this.secondRef = secondText
        this.thirdRef = thirdText
        this.firstInt = firstInt
        this.secondInt = secondInt
        this.flag = flag
        this.fourthRef = fourthText
        this.fifthRef = number
    }

    /**
     * The casts to Function1<Any?, Unit> cannot be checked at run time, so a callback with other
     * parameter types would fail only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        // Any value other than 0 takes the callback branch, though the constructors only ever set
        // 0 or 1.
        return when (variant) {
            0 -> {
                val firstText = firstRef as String?
                val secondText = secondRef as String?
                val thirdText = thirdRef as String?
                val fourthText = fourthRef as String?
                val number = fifthRef as Int?
                val columnScope = receiver as ColumnScope
                val currentComposer = composer as Composer
                val changedFlags = changed as Int
                summaryColumnContent(
                    longArg, firstText, secondText, thirdText, firstInt, secondInt, flag,
                    fourthText, number, columnScope, currentComposer, changedFlags
                )
            }
            else -> {
                // The slot order differs from this branch's argument order: firstRef is the first
                // callback, secondRef the mode and thirdRef the list.
                val firstCallback = firstRef as Function1<Any?, Unit>?
                val mode = secondRef as ScreenAwakeMode?
                val items = thirdRef as List<*>?
                val secondCallback = fourthRef as Function1<Any?, Unit>?
                val thirdCallback = fifthRef as Function1<Any?, Unit>?
                val columnScope = receiver as ColumnScope
                val currentComposer = composer as Composer
                val changedFlags = changed as Int
                // flag leads the arguments here, following the callback constructor's parameter
                // order rather than the field order.
                screenAwakeColumnContent(
                    flag, firstCallback, longArg, mode, firstInt, items, secondInt,
                    secondCallback, thirdCallback, columnScope, currentComposer, changedFlags
                )
            }
        }
    }

    constructor(
        flag: Boolean,
        firstCallback: Function1<*, *>?,
        longArg: Long,
        mode: ScreenAwakeMode?,
        firstInt: Int,
        items: List<*>?,
        secondInt: Int,
        secondCallback: Function1<*, *>?,
        thirdCallback: Function1<*, *>?,
    ) {
        // Must stay 1 so invoke reads these slots as callbacks, mode and list, because the text
        // branch would cast a callback to String and throw.
        this.variant = 1
        this.flag = flag
        this.firstRef = firstCallback
        this.longArg = longArg
        this.secondRef = mode
        this.firstInt = firstInt
        this.thirdRef = items
        this.secondInt = secondInt
        this.fourthRef = secondCallback
        this.fifthRef = thirdCallback
    }
}
