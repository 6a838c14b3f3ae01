/*
 * Holds reusable composable lambdas for the stats screen: icons, dialog button labels, a section
 * header, a hint line and list-end spacers. Each is a val built once, so callers hand the same
 * lambda instance to Compose slots instead of creating a new one on each recomposition. Labels
 * read Strings only when the lambda runs, not when it is created.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.outlined.DeleteSweep
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

object ComposableSingletonsStatsScreen {

	internal val statsClearAllIcon: @Composable () -> Unit = {
		Icon(
			Icons.Outlined.DeleteSweep,
			contentDescription = Strings.statsClearAll
		)
	}

	internal val healthCheckNowIcon: @Composable () -> Unit = {
		Icon(
			Icons.Outlined.Refresh,
			contentDescription = Strings.healthCheckNow
		)
	}

	/**
	 * The RowScope receiver matches button content slots typed RowScope.() -> Unit, so this can be
	 * passed straight in as content.
	 */
	internal val confirmText: @Composable RowScope.() -> Unit = {
		Text(Strings.confirm)
	}

	internal val cancelText: @Composable RowScope.() -> Unit = {
		Text(Strings.btnCancel)
	}

	internal val clearSearchIcon: @Composable () -> Unit = {
		Icon(
			Icons.Default.Clear,
			contentDescription = Strings.clear
		)
	}

	/**
	 * The LazyItemScope receiver lets these lambdas serve directly as item content inside a lazy
	 * list.
	 */
	internal val statsRankingsHeader: @Composable LazyItemScope.() -> Unit = {
		SectionLabel(Strings.statsRankings)
	}

	internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
		Spacer(Modifier.height(32.dp))
	}

	/**
	 * onSurfaceVariant with bodySmall marks the hint as secondary text.
	 */
	internal val statsHealthCheckHintText: @Composable LazyItemScope.() -> Unit = {
		Text(
			text = Strings.statsHealthCheckHint,
			color = MaterialTheme.colorScheme.onSurfaceVariant,
			style = MaterialTheme.typography.bodySmall
		)
	}

	internal val clearIcon: @Composable () -> Unit = {
		Icon(
			Icons.Default.Clear,
			contentDescription = Strings.clear
		)
	}

	internal val bottomSpacer2: @Composable LazyItemScope.() -> Unit = {
		Spacer(Modifier.height(32.dp))
	}
}
