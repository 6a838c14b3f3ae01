/*
 * Maps a list index to contentType(items[i]). An index outside items throws
 * IndexOutOfBoundsException.
 */
package com.brimevo.ui.agent.components

class AttachmentListItemsDefault3(
    internal val contentType: Function1<Any?, Any?>,
    internal val items: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(i: Int): Any? = contentType(items[i])
}
