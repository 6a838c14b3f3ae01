/*
 * Binds a Context to one of seven no-argument actions chosen by classId; any value other than 0 to
 * 5, negative included, calls openHomeHelp.
 */
package com.brimevo.ui.screens

// Dispatches to the context action selected by classId.
class AboutScreenLambda47(val context: android.content.Context, val classId: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (classId) {
            0 -> openSourcePage(context)
            1 -> openLicensePage(context)
            2 -> copyVersionInfo(context)
            3 -> shareApp(context)
            4 -> sendFeedback(context)
            5 -> openKernelSettings(context)
            else -> openHomeHelp(context)
        }
    }
