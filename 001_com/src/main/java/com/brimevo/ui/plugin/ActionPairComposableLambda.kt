/*
 * Wraps one of two composable bodies as a single (Composer, Int) function; invoke passes the
 * captured count, enabled flag, both actions and changedFlags, plus the caller's composer and
 * changed bits, to the body that id picks.
 */
package com.brimevo.ui.plugin

import androidx.compose.runtime.Composer
import com.brimevo.ui.agent.components.reviewCardActions

/** Shared composable lambda capturing two actions; [id] selects the body to run. */
class ActionPairComposableLambda private constructor(
    val id: Int,
    val onFirst: Function0<Unit>,
    val onSecond: Function0<Unit>,
    val enabled: Boolean,
    val count: Int,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Parameter order picks the body: this order sets id 0 and the count-first order sets id 1.
     * The primary constructor is private, so id is never anything else.
     */
    constructor(onFirst: Function0<Unit>, onSecond: Function0<Unit>, enabled: Boolean, count: Int, changedFlags: Int) : this(0, onFirst, onSecond, enabled, count, changedFlags)
    constructor(count: Int, enabled: Boolean, onFirst: Function0<Unit>, onSecond: Function0<Unit>, changedFlags: Int) : this(1, onFirst, onSecond, enabled, count, changedFlags)

    override operator fun invoke(composer: Composer, changed: Int) {
        when(id) {
            0 -> return pluginToggleButton(count, enabled, onFirst, onSecond, changedFlags, composer, changed)
            else -> return reviewCardActions(count, enabled, onFirst, onSecond, changedFlags, composer, changed)
        }
    }
}
