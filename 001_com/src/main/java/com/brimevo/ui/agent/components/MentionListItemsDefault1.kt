/*
 * A singleton function that ignores its argument and always returns null.
 */
package com.brimevo.ui.agent.components

object MentionListItemsDefault1 : Function1<Any?, Nothing?> {
    override fun invoke(o: Any?): Nothing? = null
}
