/*
 * Holds prebuilt composable lambdas for the node extensions card: five text labels, one button
 * label drawn inside a RowScope, and a delete icon. Each one is built once, when the object is
 * first initialised, by composableLambdaInstance. None of them captures any values, so the same
 * instance can be handed to any content slot that asks for it.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.brimevo.core.i18n.Strings

/**
 * The suppression covers the casts below, which turn each composableLambdaInstance result into a
 * plain function type taking a Composer and an Int.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$NodeExtensionsCardKt` {

    /**
     * The integer key matches the digits in the property name, where a leading underscore stands
     * for a minus sign. The false argument marks the lambda as untracked.
     */
    internal val `lambda$_1922391461`: (Composer, Int) -> Unit = composableLambdaInstance(
        -1922391461,
        false,
        @Composable {
            Text(Strings.nodeCustomExtensionName)
        }
    ) as (Composer, Int) -> Unit

    internal val `lambda$_1672290182`: (Composer, Int) -> Unit = composableLambdaInstance(
        -1672290182,
        false,
        @Composable {
            Text(Strings.nodeCustomExtensionHint)
        }
    ) as (Composer, Int) -> Unit

    internal val `lambda$517402308`: (Composer, Int) -> Unit = composableLambdaInstance(
        517402308,
        false,
        @Composable {
            Text(Strings.nodeCustomExtensionNodeName)
        }
    ) as (Composer, Int) -> Unit

    /**
     * Draws the same hint string as lambda$_1672290182, but it is a separate instance with its own
     * key.
     */
    internal val `lambda$346562851`: (Composer, Int) -> Unit = composableLambdaInstance(
        346562851,
        false,
        @Composable {
            Text(Strings.nodeCustomExtensionHint)
        }
    ) as (Composer, Int) -> Unit

    internal val `lambda$_370635229`: (Composer, Int) -> Unit = composableLambdaInstance(
        -370635229,
        false,
        @Composable {
            Text(Strings.nodeCustomExtensionOrder)
        }
    ) as (Composer, Int) -> Unit

    /**
     * The RowScope receiver becomes the first parameter, so this type takes three arguments. The
     * scope is ignored and only the button label is drawn.
     */
    internal val `lambda$1941885751`: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            1941885751,
            false,
            @Composable { _: RowScope ->
                Text(Strings.nodeAddCustomExtensionButton)
            }
        ) as (RowScope, Composer, Int) -> Unit

    internal val `lambda$_1756503528`: (Composer, Int) -> Unit = composableLambdaInstance(
        -1756503528,
        false,
        @Composable {
            // A null content description gives accessibility services no label for this icon.
            Icon(
                imageVector = Icons.Filled.Delete,
                contentDescription = null
            )
        }
    ) as (Composer, Int) -> Unit
}
