package com.brimevo.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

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
