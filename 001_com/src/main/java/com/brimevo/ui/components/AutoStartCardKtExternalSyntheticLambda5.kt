/*
 * Turns a Boolean change event into a call to one of four AutoStartCardKt methods, passing six
 * captured MutableStates and one captured Function1. All four targets receive the same argument
 * layout, which ends with the Boolean. One constructor fixes the id at 1, and the other lets the
 * caller choose it.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState

class `AutoStartCardKt$$ExternalSyntheticLambda5` : Function1<Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: MutableState<*>?
    @JvmField val `f$1`: Function1<*, *>?
    @JvmField val `f$2`: MutableState<*>?
    @JvmField val `f$3`: MutableState<*>?
    @JvmField val `f$4`: MutableState<*>?
    @JvmField val `f$5`: MutableState<*>?
    @JvmField val `f$6`: MutableState<*>?

    constructor(
        onChange: Function1<*, *>?,
        firstState: MutableState<*>?,
        secondState: MutableState<*>?,
        thirdState: MutableState<*>?,
        fourthState: MutableState<*>?,
        fifthState: MutableState<*>?,
        sixthState: MutableState<*>?
    ) {
        // This constructor always selects the `$r8$lambda$xEhAAHEe3MTlkhmDc7pDh5cnsE8` branch.
        `$r8$classId` = 1
        `f$0` = firstState
        // The second state is stored in f$2 and the callback in f$1, yet invoke reads f$0, f$2,
        // f$1, so targets receive firstState, secondState and then onChange.
        `f$2` = secondState
        `f$1` = onChange
        `f$3` = thirdState
        `f$4` = fourthState
        `f$5` = fifthState
        `f$6` = sixthState
    }

    override fun invoke(p1: Any?): Any? {
        // The argument is cast to a non-null Boolean before dispatch, so every branch fails alike
        // on null or non-Boolean input.
        val checked = p1 as Boolean
        return when (`$r8$classId`) {
            0 -> AutoStartCardKt.`$r8$lambda$gAbN7VBVG_rM_P9Q4MZEb7IHSbA`(
                `f$0`, `f$2`, `f$1`, `f$3`, `f$4`, `f$5`, `f$6`, checked
            )
            1 -> AutoStartCardKt.`$r8$lambda$xEhAAHEe3MTlkhmDc7pDh5cnsE8`(
                `f$0`, `f$2`, `f$1`, `f$3`, `f$4`, `f$5`, `f$6`, checked
            )
            2 -> AutoStartCardKt.`$r8$lambda$rUtRqrLjE812iSycVN4ryNDD5KY`(
                `f$0`, `f$2`, `f$1`, `f$3`, `f$4`, `f$5`, `f$6`, checked
            )
            else -> AutoStartCardKt.`$r8$lambda$4hLFyobuCiqjh2TbW6UPKMxEWq0`(
                `f$0`, `f$2`, `f$1`, `f$3`, `f$4`, `f$5`, `f$6`, checked
            )
        }
    }

    /**
     * The caller passes the id directly. 0, 1 and 2 pick their own targets, and any other value
     * goes to the last method. Field layout is the same as in the other constructor, so both feed
     * identical argument lists.
     */
    constructor(
        classId: Int,
        firstState: MutableState<*>?,
        secondState: MutableState<*>?,
        thirdState: MutableState<*>?,
        fourthState: MutableState<*>?,
        fifthState: MutableState<*>?,
        sixthState: MutableState<*>?,
        onChange: Function1<*, *>?
    ) {
        `$r8$classId` = classId
        `f$0` = firstState
        `f$1` = onChange
        `f$2` = secondState
        `f$3` = thirdState
        `f$4` = fourthState
        `f$5` = fifthState
        `f$6` = sixthState
    }
}
