/*
 * Holds two composable row contents for choosing or clearing a minimized icon, each made of a 16dp
 * icon, a 6dp gap and a localized label.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material.icons.outlined.DeleteOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings

object ComposableSingletonsFloatingWindowConfigCardKt {

	/**
	 * The RowScope receiver lays the icon, spacer and text out side by side, and the spacer width
	 * sets the gap between icon and text.
	 */
	internal val lambda317766321: @Composable (RowScope.() -> Unit) = {
		Icon(
			Icons.Filled.AddPhotoAlternate, null,
			Modifier.size(16.dp)
		)
		Spacer(Modifier.width(6.dp))
		Text(
			text = Strings.fwSelectMinimizedIcon,
			style = MaterialTheme.typography.labelMedium
		)
	}

	/**
	 * Same layout as the select block, differing only in icon and label, so size or spacing
	 * changes must be made in both.
	 */
	internal val lambda1717088524: @Composable (RowScope.() -> Unit) = {
		Icon(
			Icons.Outlined.DeleteOutline, null,
			Modifier.size(16.dp)
		)
		Spacer(Modifier.width(6.dp))
		Text(
			text = Strings.fwClearMinimizedIcon,
			style = MaterialTheme.typography.labelMedium
		)
	}
}
