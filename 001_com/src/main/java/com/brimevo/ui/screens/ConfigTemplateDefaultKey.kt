/*
 * Function object that maps every item, including null, to null.
 */
package com.brimevo.ui.screens

object ConfigTemplateDefaultKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
