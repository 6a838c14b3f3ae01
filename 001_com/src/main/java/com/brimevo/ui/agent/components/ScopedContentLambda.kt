/*
 * Routes a composable call made inside a layout scope to one of two content functions. Each public
 * constructor fixes the tag and what value holds: the text constructor sets tag 0, and the map
 * constructor sets tag 1.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.brimevo.ui.screens.nodeJsAppRowContent

// Composable body run inside a column or row scope; value holds a text or a map.
@Suppress("UNCHECKED_CAST")
class ScopedContentLambda private constructor(
    val classId: Int,
    val flag: Boolean,
    val amount: Long,
    val value: Any
) : Function3<Any?, Any?, Any?, Any?> {
    constructor(
        amount: Long,
        text: String,
        flag: Boolean
    ) : this(0, flag, amount, text)

    constructor(
        flag: Boolean,
        map: Map<String, String>,
        amount: Long
    ) : this(1, flag, amount, map)

    override fun invoke(scope: Any?, composer: Any?, intValue: Any?): Any? {
        composer as Composer
        intValue as Int
        return when (classId) {
            0 -> {
                val text = value as String
                // Tag 0 expects a ColumnScope; a different scope fails the cast.
                composerVisibleDetailsContent(flag, amount, text, scope as ColumnScope, composer, intValue)
            }

            else -> {
                val map = value as Map<String, String>
                // Tag 1 expects a RowScope and passes map before amount.
                nodeJsAppRowContent(flag, map, amount, scope as RowScope, composer, intValue)
            }
        }
    }
}
