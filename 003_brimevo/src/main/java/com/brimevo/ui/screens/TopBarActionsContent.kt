/*
 * Top-bar action row of five icon buttons, each opening one panel (tutorial, templates,
 * checkpoints, config or drawer) by setting that panel's shared Boolean state to true. No button
 * here ever sets a flag back to false.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * TopBar 操作（Row 内图标按钮）Content lambda 提取。
 */
class TopBarActionsContent(
    private val showTutorialSheetDelegate: MutableState<Boolean>,
    private val showTemplatesSheetDelegate: MutableState<Boolean>,
    private val showCheckpointsSheetDelegate: MutableState<Boolean>,
    private val showConfigSheetDelegate: MutableState<Boolean>,
    private val showDrawerDelegate: MutableState<Boolean>
) {
    /**
     * Declared as a RowScope extension operator, so a caller inside a Row's content can invoke it
     * to emit the five buttons in declaration order.
     */
    @Composable
    operator fun RowScope.invoke() {
        // remember without keys keeps the same onClick lambda across recompositions, so each
        // IconButton receives a stable callback instead of a new one every time.
        IconButton(
            onClick = remember { { setShowTutorialSheet(showTutorialSheetDelegate, true) } },
            content = `ComposableSingletons$HtmlCodingScreenKt`.`lambda-2`
        )
        IconButton(
            onClick = remember { { setShowTemplatesSheet(showTemplatesSheetDelegate, true) } },
            content = `ComposableSingletons$HtmlCodingScreenKt`.`lambda-3`
        )
        IconButton(
            onClick = remember { { setShowCheckpointsSheet(showCheckpointsSheetDelegate, true) } },
            content = `ComposableSingletons$HtmlCodingScreenKt`.`lambda-4`
        )
        IconButton(
            onClick = remember { { setShowConfigSheet(showConfigSheetDelegate, true) } },
            content = `ComposableSingletons$HtmlCodingScreenKt`.`lambda-5`
        )
        IconButton(
            onClick = remember { { setShowDrawer(showDrawerDelegate, true) } },
            content = `ComposableSingletons$HtmlCodingScreenKt`.`lambda-6`
        )
    }
}
