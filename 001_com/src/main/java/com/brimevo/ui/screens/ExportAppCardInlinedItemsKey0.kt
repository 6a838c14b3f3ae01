/*
 * A shared function that returns null for any argument, whatever its value.
 */
package com.brimevo.ui.screens

object ExportAppCardInlinedItemsKey0 : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
