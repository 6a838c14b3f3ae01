/*
 * Maps a list index to key(items[i]). An index outside items throws IndexOutOfBoundsException.
 */
package com.brimevo.ui.agent.components

class MentionListItemsDefault2(
    internal val key: Function1<Any?, Any?>,
    internal val items: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(i: Int): Any? = key(items[i])
}
