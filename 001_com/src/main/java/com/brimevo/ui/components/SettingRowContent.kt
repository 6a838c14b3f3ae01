/*
 * Stores the arguments of two differently shaped callers under shared field names. When invoked as
 * composable content, it passes them to the matching function in that function's own parameter
 * order. Because the second constructor reorders its parameters onto these fields, for classId 1
 * the field names show position, not meaning.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.Composer
import com.brimevo.ui.screens.createMediaAppContent

/**
 * Composable `(Composer, Int) -> Unit` content with two capture layouts:
 *
 *   classId 0 — lyric aligner content
 *   classId 1 — media app screen content
 */
internal class SettingRowContent private constructor(
    private val classId: Int,
    private val intValue: Int,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val thirdFlag: Boolean,
    // text for classId 0, second callback for classId 1
    private val extra: Any?,
    private val callback: (Any?) -> Unit,
    private val longValue: Long,
) : (Composer, Int) -> Unit {

    constructor(
        intValue: Int,
        firstFlag: Boolean,
        secondFlag: Boolean,
        thirdFlag: Boolean,
        text: String,
        callback: (Any?) -> Unit,
        longValue: Long,
    ) : this(0, intValue, firstFlag, secondFlag, thirdFlag, text, callback, longValue)

    /**
     * callback receives the first callback and extra the second. intValue, passed last here, moves
     * to the front of the field order.
     */
    constructor(
        firstFlag: Boolean,
        callback: (Any?) -> Unit,
        secondFlag: Boolean,
        secondCallback: (Any?) -> Unit,
        thirdFlag: Boolean,
        longValue: Long,
        intValue: Int,
    ) : this(1, intValue, firstFlag, secondFlag, thirdFlag, secondCallback, callback, longValue)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        // Any classId other than 0 takes the media branch. There, extra is cast to a function
        // type, which only the second constructor supplies.
        when (classId) {
            0 -> settingTextContent(
                intValue, firstFlag, secondFlag, thirdFlag,
                extra as String, callback, longValue,
                p1, p2,
            )
            else -> createMediaAppContent(
                firstFlag, callback, secondFlag, extra as (Any?) -> Unit,
                thirdFlag, longValue, intValue,
                p1, p2,
            )
        }
    }
}
