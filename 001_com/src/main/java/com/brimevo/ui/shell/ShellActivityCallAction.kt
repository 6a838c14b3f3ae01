/*
 * Wraps a no-argument call so that one class can stand in for nine ShellActivity actions, chosen
 * by classId when the wrapper is invoked.
 */
package com.brimevo.ui.shell

/** Runs one of the no-argument [ShellActivity] actions. */
class ShellActivityCallAction(
    private val classId: Int,
    private val activity: ShellActivity,
) : () -> Any? {
    /**
     * Any classId outside 0 to 7 falls through to callAction8.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> activity.callAction0()
        1 -> activity.callAction1()
        2 -> activity.callAction2()
        3 -> activity.callAction3()
        4 -> activity.callAction4()
        5 -> activity.callAction5()
        6 -> activity.callAction6()
        7 -> activity.callAction7()
        else -> activity.callAction8()
    }
}
