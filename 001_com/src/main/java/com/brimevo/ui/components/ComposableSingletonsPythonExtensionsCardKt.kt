/*
 * Builds the settings card for custom Python native extensions by handing a shared generic card
 * its titles, label lambdas and two mapping lambdas. The object creates each label composable
 * once, so every call passes the same instances. PythonExtensionsCard turns each
 * CustomPythonExtension into a CustomExtensionRow for display, and a second lambda rebuilds a
 * CustomPythonExtension from a row's fields.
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
import com.brimevo.data.model.CustomPythonExtension

// Cached Compose lambdas.
internal object `ComposableSingletons$PythonExtensionsCardKt` {

    val pythonCustomExtensionNameText: @Composable () -> Unit = {
        Text(Strings.pythonCustomExtensionName)
    }

    val pythonCustomExtensionNameHintText: @Composable () -> Unit = {
        Text(Strings.pythonCustomExtensionHint)
    }

    val pythonCustomExtensionSoNameText: @Composable () -> Unit = {
        Text(Strings.pythonCustomExtensionSoName)
    }

    val pythonCustomExtensionSoNameHintText: @Composable () -> Unit = {
        Text(Strings.pythonCustomExtensionHint)
    }

    val pythonCustomExtensionOrderText: @Composable () -> Unit = {
        Text(Strings.pythonCustomExtensionOrder)
    }

    /**
     * Unlike the other labels, this one takes a RowScope receiver, so it fits a row-content slot
     * such as a button's content.
     */
    val pythonAddCustomExtensionButtonText: @Composable RowScope.() -> Unit = {
        Text(Strings.pythonAddCustomExtensionButton)
    }

    /**
     * With a null content description, accessibility services announce nothing for the icon
     * itself.
     */
    val deleteIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Delete, contentDescription = null)
    }
}

/** Python 自定义原生扩展（.so）卡片，标签取自上面的单例 */
@Composable
fun PythonExtensionsCard(
    extensions: List<CustomPythonExtension>,
    onChange: (List<CustomPythonExtension>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Reads the object once, so the labels receive the same lambda instances on every call.
    val lambdas = `ComposableSingletons$PythonExtensionsCardKt`
    CustomExtensionsCard(
        CustomExtensionLabels(
            Strings.pythonExtensions, Strings.pythonExtensionsHint, Strings.pythonAddCustomExtension,
            lambdas.pythonCustomExtensionNameText, lambdas.pythonCustomExtensionNameHintText, lambdas.pythonCustomExtensionSoNameText, lambdas.pythonCustomExtensionSoNameHintText,
            lambdas.pythonCustomExtensionOrderText, lambdas.pythonAddCustomExtensionButtonText, lambdas.deleteIcon,
        ),
        extensions,
        { CustomExtensionRow(it.name, it.effectiveSoName(), it.enabled, it.loadOrder) },
        { CustomPythonExtension(it.name, it.fileName, it.enabled, it.loadOrder) },
        onChange,
        modifier,
    )
}
