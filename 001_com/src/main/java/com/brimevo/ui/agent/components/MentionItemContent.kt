/*
 * Draws one file suggestion by list position: the content lambda reads the item at the index,
 * shows its file name and folder in a settings row with the formatted size trailing, and hands the
 * full relative path to onPick when tapped. invoke forwards scope, index, composer and change
 * flags to that lambda.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.brimevo.core.agent.files.ProjectFileManager
import com.brimevo.ui.design.WtaSettingRow

internal class MentionItemContent(
    private val items: List<*>,
    private val onPick: (String) -> Unit) : (LazyItemScope, Int, Composer, Int) -> Unit {

    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val f = items[index] as ProjectFileManager.FileInfo
        val rel = f.relativePath.substringAfterLast('/')
        val dir = f.relativePath.substringBeforeLast('/', "")
        WtaSettingRow(title = rel, description = dir, icon = Icons.Outlined.Description, onClick = {
            onPick(f.relativePath)
        }, trailing = {
            Text(text = f.formatSize(), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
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
