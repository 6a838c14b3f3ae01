/*
 * Draws one slash command suggestion by list position: the content lambda casts the item at the
 * index to a SlashCommand, shows its command, description, icon and tint in a suggestion row with
 * no tag, and passes the whole command to onPickCommand on click. invoke hands scope, index,
 * composer and change flags to that lambda.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.brimevo.ui.agent.SlashCommand

internal class SlashItemContent(
    private val items: List<*>,
    private val onPickCommand: (SlashCommand) -> Unit) : (LazyItemScope, Int, Composer, Int) -> Unit {

    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val cmd = items[index] as SlashCommand
        SuggestionRow(name = cmd.command, description = cmd.description, tagLabel = null, icon = cmd.icon, iconTint = cmd.iconColor, onClick = {
            onPickCommand(cmd)
        })
    }

    // A composable item lambda is compiled to (scope, index, composer, changed)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        `$changed`: Int
    ) {
        (content as (LazyItemScope, Int, Composer, Int) -> Unit)(scope, index, composer, `$changed`)
    }
}
