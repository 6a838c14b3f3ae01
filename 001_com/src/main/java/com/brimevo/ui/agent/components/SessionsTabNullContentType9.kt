/*
 * A stateless function that returns null for any argument, shared through its single INSTANCE.
 */
package com.brimevo.ui.agent.components

class SessionsTabNullContentType9 : Function1<Any?, Any?> {
    override fun invoke(session: Any?): Nothing? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = SessionsTabNullContentType9()
    }
}
