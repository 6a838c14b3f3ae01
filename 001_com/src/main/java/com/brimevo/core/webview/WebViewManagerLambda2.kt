/*
 * Bundles seven two-argument WebViewManager actions behind one function type; classId picks the
 * action, both arguments are cast, and the captured manager is always passed first.
 */
package com.brimevo.core.webview

/* synthetic class */
class WebViewManagerLambda2(
    val manager: com.brimevo.core.webview.WebViewManager,
    val classId: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * The result is whatever the chosen manager function returns, typed as Any?; classId 6, or any
     * value outside 0 to 5, runs the final branch.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? =
        when (classId) {
            0 -> {
                WebViewManager.`$r8$lambda$jzyA8UXWCNeG2dl9Bwr9onvmLOc`(
                    manager,
                    p1 as String,
                    p2 as String
                )
            }
            // Only classId 1 takes a List as its second argument; every other branch expects two
            // Strings, so each classId has to be paired with matching argument types or the cast
            // throws.
            1 -> {
                WebViewManager.`$r8$lambda$I0TByQR5_gGR32_7qzWoJ3BTEts`(
                    manager,
                    p1 as String,
                    p2 as List<*>
                )
            }
            2 -> {
                WebViewManager.`$r8$lambda$ZLFBhAompJf14riYSRmN8BKCDfU`(
                    manager,
                    p1 as String,
                    p2 as String
                )
            }
            3 -> {
                WebViewManager.`$r8$lambda$jf2UcvX379eZ2uFegSeEeH7HM3k`(
                    manager,
                    p1 as String,
                    p2 as String
                )
            }
            4 -> {
                WebViewManager.`$r8$lambda$E9xL6RJS1wfwJgCHrbcag5948dk`(
                    manager,
                    p1 as String,
                    p2 as String
                )
            }
            5 -> {
                WebViewManager.`$r8$lambda$_9xVS3T6d4htzxu4MN01v9BYsZM`(
                    manager,
                    p1 as String,
                    p2 as String
                )
            }
            else -> {
                WebViewManager.`$r8$lambda$SKg5u7SxFC9LVF96wXy3f_VRfJU`(
                    manager,
                    p1 as String,
                    p2 as String
                )
            }
        }
}
