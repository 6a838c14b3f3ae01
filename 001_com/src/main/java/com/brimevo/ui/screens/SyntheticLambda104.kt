package com.brimevo.ui.screens

/** Forwards to one of two int callbacks, chosen by [classId]. */
class SyntheticLambda104(
    private val value: Int,
    private val classId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Any classId other than 0 takes the permission-config callback.
        return when (classId) {
            0 -> appModifierIntCallback(value)
            else -> permissionConfigIntCallback(value)
        }
    }
}
