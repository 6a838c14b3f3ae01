/*
 * Wraps two strings and a Long as a function of Composer and an int, choosing the handler by
 * classId.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

class OfflinePackTextLambda(
    private val classId: Int,
    private val firstText: String,
    private val secondText: String,
    private val amount: Long
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, intValue: Int): Any? {
        return when (classId) {
            // The amount is passed between the two texts, not after them.
            0 -> handleOfflinePackText(firstText, amount, secondText, composer, intValue)
            else -> handlePermissionText(firstText, amount, secondText, composer, intValue)
        }
    }
}
