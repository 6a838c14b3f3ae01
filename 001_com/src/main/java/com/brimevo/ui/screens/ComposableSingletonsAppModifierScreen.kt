/*
 * Holds four pieces of composable content as stored values, each built once when the object is
 * first used and reused on every composition. Plain functions at the end call each stored value
 * with explicit Composer and change-flag arguments, so an id-based dispatcher can reach them
 * without knowing their composable types. The content is a clear icon, a centred loading
 * indicator, a list spacer, and a refresh label row.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaLoadingIndicator

/**
 * Every value here has a fixed body with no captured state, so sharing one instance across screens
 * changes nothing between calls.
 */
object ComposableSingletonsAppModifierScreen {

/**
 * The icon's accessibility description comes from Strings.clear.
 */
internal val lambda_1054179244: @Composable() () -> Unit = 
@Composable
{ Icon(Icons.Default.Clear, Strings.clear) }

/**
 * The padding values are not applied; the box fills all space given to it and centres the
 * indicator in both directions.
 */
internal val lambda_2122382907: @Composable BoxScope.(PaddingValues) -> Unit = 
@Composable
{ Box(modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center) {
                    WtaLoadingIndicator()
                } }

/**
 * Adds 24 dp of vertical space as a lazy list item, with no content of its own.
 */
internal val lambda_2128791250: @Composable LazyItemScope.() -> Unit = 
@Composable
{ Spacer(Modifier.height(24.dp)) }

/**
 * Laid out left to right in the row: icon, gap, then label.
 */
internal val lambda_403626313: @Composable RowScope.() -> Unit = 
@Composable
{
    // Passing null as the description leaves the icon without its own accessibility label; the
    // text beside it names the action.
    Icon(Icons.Outlined.Refresh, null, Modifier.size(16.dp))
    Spacer(Modifier.width(6.dp))
    // Uses the theme's labelMedium style so the label follows the current typography.
    Text(Strings.useOriginalIcon, style = MaterialTheme.typography.labelMedium)
}

// Entry points for the synthetic lambda dispatchers; composable lambdas take the composer and change flags as trailing arguments.
@Suppress("UNCHECKED_CAST")
fun lambda_KRcZ6Hqo_e3LhSjMsCjh8qRUrAM(scope: LazyItemScope, composer: Composer, changed: Int): Unit =
    (lambda_2128791250 as (LazyItemScope, Composer, Int) -> Unit)(scope, composer, changed)

/**
 * Takes only the Composer and flags, since this content has no receiver scope.
 */
@Suppress("UNCHECKED_CAST")
fun lambda_TATyFZI9OUeeOwrgMKXgOqjXDhg(composer: Composer, changed: Int): Unit =
    (lambda_1054179244 as (Composer, Int) -> Unit)(composer, changed)

/**
 * The BoxScope and PaddingValues come before the Composer and flags, in the order the stored
 * content declares them.
 */
@Suppress("UNCHECKED_CAST")
fun lambda_c8ZeYjdEngrOnooORKj1ZIZeK3w(scope: BoxScope, values: PaddingValues, composer: Composer, changed: Int): Unit =
    (lambda_2122382907 as (BoxScope, PaddingValues, Composer, Int) -> Unit)(scope, values, composer, changed)

/**
 * Reached through id 19 of the three-argument dispatcher.
 */
@Suppress("UNCHECKED_CAST")
fun lambda_yathxjYf6QDnDEdk03IRq2zv9QM(scope: RowScope, composer: Composer, changed: Int): Unit =
    (lambda_403626313 as (RowScope, Composer, Int) -> Unit)(scope, composer, changed)
}
