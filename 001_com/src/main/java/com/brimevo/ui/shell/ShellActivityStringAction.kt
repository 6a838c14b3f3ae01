/*
 * Casts one untyped argument and forwards it to one of four ShellActivity handlers chosen by
 * classId.
 */
package com.brimevo.ui.shell

/** Forwards one-argument callbacks to [ShellActivity]. */
class ShellActivityStringAction(
    private val classId: Int,
    private val activity: ShellActivity,
) : (Any?) -> Any? {
    /**
     * Any classId above 2 expects a Boolean.
     */
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> activity.onStringAction0(p1 as String)
        1 -> activity.onStringAction1(p1 as String)
        2 -> activity.onStringAction2(p1 as String)
        else -> activity.onBooleanAction(p1 as Boolean)
    }
}
