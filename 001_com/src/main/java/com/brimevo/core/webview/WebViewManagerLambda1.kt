/*
 * Packs four no-argument actions on one WebViewManager into a single function type, with the
 * classId fixed at construction choosing the action.
 */
package com.brimevo.core.webview

/* synthetic class */
class WebViewManagerLambda1(
    val manager: com.brimevo.core.webview.WebViewManager,
    val classId: Int
) : Function0<Any?> {
    /**
     * Any classId other than 0, 1 or 2, negatives included, runs the last branch.
     */
    override fun invoke(): Any? =
        when (classId) {
            0 -> WebViewManager.`$r8$lambda$ToD_LPrmJTs2ptR7buDi0euFXj0`(manager)
            1 -> WebViewManager.`$r8$lambda$vcQCnIA0HzX_bHkjJcTkwaYMizU`(manager)
            2 -> WebViewManager.`$r8$lambda$oSKd2CkNKqeDktdW38heMwPgZus`(manager)
            else -> WebViewManager.`$r8$lambda$knvwy9DoVVxejfrQJnEuAUVJIxg`(manager)
        }
}
