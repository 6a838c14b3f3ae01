/*
 * Answers null for any item, so no key is supplied.
 */
package com.brimevo.ui.agent.components

internal object SlashItemNoKey : (Any?) -> Void? {
    override fun invoke(obj: Any?): Void? {
        return null
    }
}
