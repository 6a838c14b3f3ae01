/*
 * Stateless function returning null for every input; INSTANCE is the shared object.
 */
package com.brimevo.ui.agent.components

class SessionsTabNullKey5 : Function1<Any?, Any?> {
    override fun invoke(session: Any?): Nothing? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = SessionsTabNullKey5()
    }
}
