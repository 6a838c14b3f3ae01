/*
 * Holds fixed Compose content lambdas for the LRC editor dialog's title, close and save controls,
 * seek buttons, time-step labels and per-line move and delete icons. Each one is built once as a
 * field of a singleton object, so every read returns the same lambda instance. Most labels and
 * icon descriptions come from Strings and are read when the lambda composes, not when the object
 * is created.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Forward5
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Replay5
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * Shared composable lambdas used by the LRC editor dialog.
 */
internal object ComposableSingletonsLrcEditorDialog {
    @JvmField
    val editLrcTitle: @Composable () -> Unit = {
        Text(text = Strings.editLrc)
    }

    /**
     * Unlike most icons here, the description is a fixed literal rather than a Strings entry.
     */
    @JvmField
    val closeIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Close, contentDescription = "Close")
    }

    /**
     * The RowScope receiver lets this fill a row-based slot such as a button's content, laying out
     * an 18dp icon, a 4dp gap, then the label. The icon's description is null because the text
     * beside it already names the action.
     */
    @JvmField
    val saveButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.Save,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = Strings.lrcSave)
    }

    @JvmField
    val addLineIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Add, contentDescription = Strings.lrcAddLine)
    }

    /**
     * The LazyItemScope receiver fits a lazy-list item slot; it adds 100dp of empty space after
     * the last item.
     */
    @JvmField
    val listBottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(100.dp))
    }

    @JvmField
    val backward5sIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Replay5, contentDescription = Strings.lrcBackward5s)
    }

    /**
     * Same icon, gap and label layout as the save content, but with a 16dp icon and labelSmall
     * text.
     */
    @JvmField
    val setAsCurrentButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.Timer,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = Strings.setAsCurrent, style = MaterialTheme.typography.labelSmall)
    }

    /**
     * The four step labels are literal text, not Strings entries, all in labelSmall.
     */
    @JvmField
    val minusOneSecondLabel: @Composable () -> Unit = {
        Text(text = "-1s", style = MaterialTheme.typography.labelSmall)
    }

    @JvmField
    val plusOneSecondLabel: @Composable () -> Unit = {
        Text(text = "+1s", style = MaterialTheme.typography.labelSmall)
    }

    @JvmField
    val minusTenthSecondLabel: @Composable () -> Unit = {
        Text(text = "-.1", style = MaterialTheme.typography.labelSmall)
    }

    @JvmField
    val plusTenthSecondLabel: @Composable () -> Unit = {
        Text(text = "+.1", style = MaterialTheme.typography.labelSmall)
    }

    @JvmField
    val forward5sIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Forward5,
            contentDescription = Strings.lrcForward5s
        )
    }

    /**
     * The 18dp size matches the save and move-down icons.
     */
    @JvmField
    val moveUpIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.KeyboardArrowUp,
            contentDescription = Strings.lrcMoveUp,
            modifier = Modifier.size(18.dp)
        )
    }

    @JvmField
    val moveDownIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.KeyboardArrowDown,
            contentDescription = Strings.lrcMoveDown,
            modifier = Modifier.size(18.dp)
        )
    }

    /**
     * The description is a fixed literal rather than a Strings entry.
     */
    @JvmField
    val deleteIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Delete,
            contentDescription = "Delete",
            modifier = Modifier.size(18.dp)
        )
    }
}
