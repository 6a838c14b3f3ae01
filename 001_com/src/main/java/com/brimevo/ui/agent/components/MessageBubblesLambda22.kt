/*
 * One Function3 class serves three composable column bodies, chosen by classId, which each
 * constructor fixes: 0 for a message bubble, 1 for a permission dialog and 2 for a web-app column.
 * Each constructor packs its arguments into the shared flag, flag2, payload, extra and amount
 * fields. invoke casts payload and extra back to the types that constructor received, then passes
 * them to the matching function along with the column scope, the composer and the change bits. The
 * meaning of each shared field therefore depends on classId.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.brimevo.core.agent.session.AgentMessage
import com.brimevo.data.model.WebApp
import com.brimevo.ui.screens.multiWebAppColumnContent

class MessageBubblesLambda22 : Function3<Any?, Any?, Any?, Any?> {
    val classId: Int
    val flag: Boolean
    val payload: Any?
    val flag2: Boolean
    val extra: Any?
    val amount: Long

    constructor(z: Boolean, message: AgentMessage, z1: Boolean, list: List<*>, l: Long) {
        classId = 0
        flag = z
        payload = message
        flag2 = z1
        extra = list
        amount = l
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only the three constructors set classId. Any value other than 0 or 1 falls to the else
        // branch, which the third constructor relies on with 2.
        return when (classId) {
            0 -> {
                val message = payload as AgentMessage
                val list = extra as List<*>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                messageBubbleColumnContent(flag, message, flag2, list, amount, scope, composer, intValue)
            }
            1 -> {
                // In this branch payload holds the first string from the second constructor and
                // extra holds the second. The order matters because both are Strings and a swap
                // would not fail a cast.
                val s = payload as String
                val s1 = extra as String
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                permissionDialogColumnContent(flag, flag2, amount, s, s1, scope, composer, intValue)
            }
            else -> {
                // The function is passed on unchecked as Function1<*, *>. Its argument and result
                // types are not verified here.
                val function = payload as Function1<*, *>
                val app = extra as WebApp
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                multiWebAppColumnContent(flag, flag2, function, app, amount, scope, composer, intValue)
            }
        }
    }

    /**
     * Sets classId 1 and stores s in payload and s1 in extra.
     */
    constructor(z: Boolean, z1: Boolean, l: Long, s: String, s1: String) {
        classId = 1
        flag = z
        flag2 = z1
        amount = l
        payload = s
        extra = s1
    }

    /**
     * Sets classId 2, so invoke takes the else branch and forwards function and app.
     */
    constructor(z: Boolean, z1: Boolean, function: Function1<*, *>, app: WebApp, l: Long) {
        classId = 2
        flag = z
        flag2 = z1
        payload = function
        extra = app
        amount = l
    }
}
