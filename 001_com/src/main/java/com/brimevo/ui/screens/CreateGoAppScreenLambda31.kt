/*
 * Captures a list, a String and a Function1 and forwards them with its three cast arguments to one
 * of five calls chosen by $r8$classId. Ids 0, 2 and 3 expect a ColumnScope and pass the String,
 * the function and the list in that order. Id 1 and every other id expect a FlowRowScope and pass
 * the list first.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

// Shared lambda class: the class id picks the body invoke() runs.
class CreateGoAppScreenLambda31 : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$1`: String
    @JvmField val `f$2`: Function1<*, *>
    @JvmField val `f$0`: List<*>

    /**
     * Fixes the id at 3 without a classId argument, so these instances always take the id 3
     * ColumnScope branch.
     */
    constructor(list: List<*>, text: String, function: Function1<*, *>) {
        `$r8$classId` = 3
        `f$1` = text
        `f$2` = function
        `f$0` = list
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                `$r8$lambda$qanG1bNNJa8QzdJxmkf9DQEEAvo`(`f$1`, `f$2`, `f$0`, scope, composer, intValue)
            }
            // A first argument that is not a FlowRowScope makes this cast throw
            // ClassCastException.
            1 -> {
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                `$r8$lambda$KnZvPFpzvmF24aCZ6QhCma8qOK0`(`f$0`, `f$1`, `f$2`, scope, composer, intValue)
            }
            2 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                `$r8$lambda$B3idtRQJGzTLIKjTwHrH6DtYTrY`(`f$1`, `f$2`, `f$0`, scope, composer, intValue)
            }
            3 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                `$r8$lambda$ynVN3Hmqs0ZM6J92Elg1veOGc0U`(`f$1`, `f$2`, `f$0`, scope, composer, intValue)
            }
            else -> {
                // Covers id 4 and any other value given to the second constructor, for example -1
                // or 9, with the same order as id 1.
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                `$r8$lambda$GrSGFLfcwJxifFYtvCtokwu9iZY`(`f$0`, `f$1`, `f$2`, scope, composer, intValue)
            }
        }
    }

    /**
     * Takes the id from the caller without checking its range.
     */
    constructor(list: List<*>, text: String, function: Function1<*, *>, classId: Int) {
        `$r8$classId` = classId
        `f$0` = list
        `f$1` = text
        `f$2` = function
    }
}
