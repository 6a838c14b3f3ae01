/*
 * Stores a flag and four untyped slots, which the constructors fill in different orders; invoke
 * then casts each slot to the type the id's body needs. Ids 0 to 3 cast the scope to ColumnScope,
 * while 4 and any higher id cast it to AnimatedVisibilityScope. A constructor given an id whose
 * slot layout does not match fails on the casts when invoked, not when built.
 */
package com.brimevo.ui.plugin

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.plugin.PluginSession
import com.brimevo.core.privacy.IsolationConfig
import com.brimevo.data.model.DnsConfig
import com.brimevo.ui.agent.components.reviewCardContent
import com.brimevo.ui.components.dnsConfigDetails
import com.brimevo.ui.components.isolationConfigDetails
import com.brimevo.ui.components.painterOptionContent
import com.brimevo.ui.components.vectorOptionContent

/** Shared scoped composable lambda with a flag and four captured values; [id] selects the body to run. */
class ScopedContentLambda : Function3<Any, Any, Any, Any> {
    /**
     * Passed to every body, but in a different argument position per id.
     */
    val flag: Boolean
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val id: Int

    /**
     * Sets id 1. The selection callback goes into second and the two actions into third and
     * fourth; invoke reorders them so that reviewCardContent gets items, flag, onFirst, onSecond,
     * onSelect.
     */
    constructor(items: List<String>, flag: Boolean, onFirst: Function0<Unit>, onSecond: Function0<Unit>, onSelect: Function1<String, Unit>) {
        this.id = 1
        this.first = items
        this.flag = flag
        this.third = onFirst
        this.fourth = onSecond
        this.second = onSelect
    }

    /**
     * Sets id 4. The slot order matches the argument order of dnsConfigDetails, so no reordering
     * is needed.
     */
    constructor(onChange: Function1<*, *>, config: DnsConfig, text: String, onTextChange: Function1<*, *>, flag: Boolean) {
        this.id = 4
        this.first = config
        this.second = onChange
        this.third = text
        this.fourth = onTextChange
        this.flag = flag
    }

    /**
     * Slot layout for ids 2 and 3: image must be a Painter for 2 and an ImageVector for 3.
     */
    constructor(image: Any?, title: String, subtitle: String, flag: Boolean, onChange: Function1<*, *>, id: Int) {
        this.id = id
        this.first = image
        this.second = title
        this.third = subtitle
        this.flag = flag
        this.fourth = onChange
    }

    /**
     * Slot layout for id 0, where first is read as State, and for ids 5 and up, where it is read
     * as MutableState. The other three slots need different types in each case.
     */
    constructor(flag: Boolean, state: MutableState<*>, second: Any?, third: Any?, fourth: Any?, id: Int) {
        this.id = id
        this.flag = flag
        this.first = state
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Arguments arrive untyped; scope, composer and changed are cast here, and the result of the
     * chosen body is returned.
     */
    override operator fun invoke(scope: Any, composer: Any, changed: Any): Any {
        when(id) {
            0 -> {
                return pluginMenuContent(flag, first as State<*>, second as PluginSession, third as Function0<Unit>, fourth as Function0<Unit>, scope as ColumnScope, composer as Composer, changed as Int)
            }
            1 -> {
                return reviewCardContent(first as List<*>, flag, third as Function0<Unit>, fourth as Function0<Unit>, second as Function1<Any?, Unit>, scope as ColumnScope, composer as Composer, changed as Int)
            }
            2 -> {
                return painterOptionContent(first as Painter, second as String, third as String, flag, fourth as Function1<Any?, Unit>, scope as ColumnScope, composer as Composer, changed as Int)
            }
            3 -> {
                return vectorOptionContent(first as ImageVector, second as String, third as String, flag, fourth as Function1<Any?, Unit>, scope as ColumnScope, composer as Composer, changed as Int)
            }
            4 -> {
                return dnsConfigDetails(first as DnsConfig, second as Function1<Any?, Unit>, third as String, fourth as Function1<Any?, Unit>, flag, scope as AnimatedVisibilityScope, composer as Composer, changed as Int)
            }
            else -> {
                return isolationConfigDetails(flag, first as MutableState<*>, second as Function1<Any?, Unit>, third as IsolationConfig, fourth as MutableState<*>, scope as AnimatedVisibilityScope, composer as Composer, changed as Int)
            }
        }
    }
}
