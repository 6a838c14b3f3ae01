/*
 * Builds the Node.js custom native-extension card by passing CustomExtensionsCard a label set and
 * two mapping functions. The first turns each CustomNodeExtension into a CustomExtensionRow for
 * display. The second builds a CustomNodeExtension from the name, fileName, enabled and loadOrder
 * of each item the card hands back. Edits reach the caller only through onChange.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.CustomNodeExtension

// The labels ComposableSingletonsNodeExtensionsCardKt (compiler output) holds, as plain values.
private val nodeCustomExtensionNameLambda: @Composable () -> Unit = { Text(Strings.nodeCustomExtensionName) }
/**
 * Each label is a composable held once at file level, so every recomposition passes the same
 * lambda instance.
 */
private val nodeCustomExtensionHintLambda: @Composable () -> Unit = { Text(Strings.nodeCustomExtensionHint) }
private val nodeCustomExtensionNodeNameLambda: @Composable () -> Unit = { Text(Strings.nodeCustomExtensionNodeName) }
private val nodeCustomExtensionOrderLambda: @Composable () -> Unit = { Text(Strings.nodeCustomExtensionOrder) }
private val nodeAddCustomExtensionButtonLambda: @Composable RowScope.() -> Unit = { Text(Strings.nodeAddCustomExtensionButton) }
private val nodeDeleteExtensionIconLambda: @Composable () -> Unit = { Icon(Icons.Filled.Delete, null) }

/** Node.js 自定义原生扩展（.node）卡片 */
@Composable
fun NodeExtensionsCard(
    extensions: List<CustomNodeExtension>,
    onChange: (List<CustomNodeExtension>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The arguments are positional: labels, items, the item-to-row function, the row-to-item
    // function, onChange, then modifier. Their order must match the parameters of
    // CustomExtensionsCard. The row shows effectiveNodeName() where the stored item keeps a
    // separate fileName.
    CustomExtensionsCard(
        CustomExtensionLabels(
            Strings.nodeExtensions, Strings.nodeExtensionsHint, Strings.nodeAddCustomExtension,
            nodeCustomExtensionNameLambda, nodeCustomExtensionHintLambda, nodeCustomExtensionNodeNameLambda,
            nodeCustomExtensionHintLambda, nodeCustomExtensionOrderLambda, nodeAddCustomExtensionButtonLambda, nodeDeleteExtensionIconLambda,
        ),
        extensions,
        { CustomExtensionRow(it.name, it.effectiveNodeName(), it.enabled, it.loadOrder) },
        { CustomNodeExtension(it.name, it.fileName, it.enabled, it.loadOrder) },
        onChange,
        modifier,
    )
}
