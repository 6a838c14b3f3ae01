/*
 * Packs one of twelve composable bodies into a single three-argument function object. The stored
 * long and the first and second captures are cast to whatever the chosen body needs. The three
 * call arguments are cast to its layout scope, the Composer and an int. Kinds 0 through 10 each
 * pick one body, and every other kind renders the port report. If the kind and the capture types
 * don't match, the call fails with ClassCastException when the function is invoked, not when it is
 * constructed.
 */
package com.brimevo.ui.plugin

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.internal.Decoration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import com.brimevo.core.plugin.PluginHostState
import com.brimevo.core.plugin.PluginSession
import com.brimevo.core.port.WtaAppPortDiscovery
import com.brimevo.data.model.ApkEncryptionConfig
import com.brimevo.data.model.BackgroundRunExportConfig
import com.brimevo.ui.agent.components.iconLabelContent
import com.brimevo.ui.components.backgroundRunConfigContent
import com.brimevo.ui.components.encryptionConfigContent
import com.brimevo.ui.components.runtimeTextContent
import com.brimevo.ui.screens.multiWebSelectionContent
import com.brimevo.ui.screens.nodeJsListContent
import com.brimevo.ui.screens.phpMapsContent
import com.brimevo.ui.screens.wordPressStatesContent
import com.brimevo.ui.screens.portReportContent
import kotlin.jvm.functions.Function3

// Shared implementation of several three-argument lambdas; [kind] selects which body runs.
class PluginSurfaceLambda53(
    val number: Long, val first: Any?, val second: Any?, val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * These overloads only reorder arguments, so callers can pass the long second or third. Each
     * one forwards unchanged to the primary constructor.
     */
    constructor(first: Any?, number: Long, second: Any?, kind: Int) : this(number, first, second, kind)

    constructor(first: Any?, second: Any?, number: Long, kind: Int) : this(number, first, second, kind)

    /**
     * p3 is unboxed as Int, so a null or non-Int third argument throws before any body runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = when (kind) {
        0 -> pluginEntryContent(first as PluginSession, second as PluginHostState.Entry, number, p1 as BoxScope, p2 as Composer, p3 as Int)
        1 -> {
            val style = first as TextStyle
            val function = second as @Composable () -> Unit
            // The long holds colour bits. toULong reinterprets them without any check, so a
            // negative long becomes a large unsigned value instead of failing.
            Box(modifier = p1 as Modifier, contentAlignment = Alignment.TopStart) { Decoration(Color(number.toULong()), style, function) }
        }
        2 -> iconLabelContent(first as ImageVector, number, second as String, p1 as ColumnScope, p2 as Composer, p3 as Int)
        // The cast only checks that the second capture is a one-argument function; a wrong
        // parameter type fails later, when that callback is invoked.
        3 -> backgroundRunConfigContent(first as BackgroundRunExportConfig, second as (Any?) -> Unit, number, p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
        4 -> encryptionConfigContent(first as ApkEncryptionConfig, second as (Any?) -> Unit, number, p1 as ColumnScope, p2 as Composer, p3 as Int)
        5 -> runtimeTextContent(number, first as String, second as String, p1 as ColumnScope, p2 as Composer, p3 as Int)
        6 -> pluginListBoxContent(first as () -> Unit, second as ArrayList<*>, number, p1 as BoxScope, p2 as Composer, p3 as Int)
        7 -> multiWebSelectionContent(first as Set<*>, second as List<*>, number, p1 as RowScope, p2 as Composer, p3 as Int)
        8 -> nodeJsListContent(first as String, second as List<*>, number, p1 as ColumnScope, p2 as Composer, p3 as Int)
        // Here the long is passed first, to match this body's parameter order.
        9 -> phpMapsContent(
            number,
            first as Map<*, *>,
            second as Map<*, *>,
            p1 as RowScope,
            p2 as Composer,
            p3 as Int
        )
        10 -> wordPressStatesContent(number, first as MutableState<*>, second as MutableState<*>, p1 as ColumnScope, p2 as Composer, p3 as Int)
        else -> portReportContent(first as WtaAppPortDiscovery.WtaAppPortReport, number, second as (Any?) -> Unit, p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
    }
}
