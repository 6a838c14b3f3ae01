/*
 * Holds three composable blocks as fixed values, created once: a cancel label, example activation
 * code text and a primary-tinted key icon.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Key
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.brimevo.core.i18n.Strings

object ComposableSingletonsEnhancedActivationDialogKt {

	/**
	 * The RowScope receiver makes this usable as row-style slot content, such as a button's.
	 */
	internal val lambda808400493: @Composable (RowScope.() -> Unit) = {
		Text(text = Strings.btnCancel)
	}

	internal val lambda1330472483: @Composable (() -> Unit) = {
		Text(text = Strings.activationCodeExample)
	}

	/**
	 * The null content description treats the key icon as decorative.
	 */
	internal val lambda267283874: @Composable (() -> Unit) = {
		Icon(
			Icons.Outlined.Key, null,
			tint = MaterialTheme.colorScheme.primary
		)
	}
}
