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

    /**
     * Each value is built once when the object loads and holds no state, so every use shares one
     * instance.
     */
    val `lambda$-1837901221`: @Composable () -> Unit = {
        Text(Strings.pythonCustomExtensionName)
    }

    val `lambda$1489105146`: @Composable () -> Unit = {
        Text(Strings.pythonCustomExtensionHint)
    }

    val `lambda$-1029584316`: @Composable () -> Unit = {
        Text(Strings.pythonCustomExtensionSoName)
    }

    /**
     * Same hint text as the name field above; both fields show one shared hint.
     */
    val `lambda$767866147`: @Composable () -> Unit = {
        Text(Strings.pythonCustomExtensionHint)
    }

    val `lambda$1661379107`: @Composable () -> Unit = {
        Text(Strings.pythonCustomExtensionOrder)
    }

    val `lambda$-548651721`: @Composable RowScope.() -> Unit = {
        Text(Strings.pythonAddCustomExtensionButton)
    }

    val `lambda$-287240322`: @Composable () -> Unit = {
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
    val lambdas = `ComposableSingletons$PythonExtensionsCardKt`
    CustomExtensionsCard(
        CustomExtensionLabels(
            Strings.pythonExtensions, Strings.pythonExtensionsHint, Strings.pythonAddCustomExtension,
            lambdas.`lambda$-1837901221`, lambdas.`lambda$1489105146`, lambdas.`lambda$-1029584316`, lambdas.`lambda$767866147`,
            lambdas.`lambda$1661379107`, lambdas.`lambda$-548651721`, lambdas.`lambda$-287240322`,
        ),
        extensions,
        { CustomExtensionRow(it.name, it.effectiveSoName(), it.enabled, it.loadOrder) },
        { CustomPythonExtension(it.name, it.fileName, it.enabled, it.loadOrder) },
        onChange,
        modifier,
    )
}
