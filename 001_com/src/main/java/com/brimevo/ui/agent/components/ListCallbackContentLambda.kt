package com.brimevo.ui.agent.components

import androidx.compose.runtime.Composer

// Composable body that receives a list and a callback; classId selects which body runs.
class ListCallbackContentLambda(
    val list: List<*>,
    val classId: Int,
    val function: (Any?) -> Any?
) : (Any?, Any?) -> Any? {
    /**
     * Both casts throw ClassCastException unless a Composer and an Int are passed.
     */
    override fun invoke(composer: Any?, intValue: Any?): Any? {
        val composer = composer as Composer
        val intValue = intValue as Int
        return when (classId) {
            // Every classId except 0, including negatives, runs the popup body.
            0 -> composerListContent(list, function, composer, intValue)
            else -> composerListPopupContent(list, function, composer, intValue)
        }
    }
}
