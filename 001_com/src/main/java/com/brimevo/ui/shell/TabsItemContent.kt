/*
 * Draws one cell of a lazy tab row, with the site icon above its name on a pill-shaped background
 * that fades to the secondary container color while the tab is selected. Selection lives in a
 * shared MutableIntState, and clicking a cell writes its index there. Every cell reads that state,
 * so the previous cell fades out as the new one fades in. The selected cell also gets a larger
 * icon and emoji and a primary tint.
 */
package com.brimevo.ui.shell

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimevo.core.shell.MultiWebSiteShellConfig
import com.brimevo.ui.design.WtaMotion
import com.brimevo.ui.design.WtaRadius

@Composable
internal fun LazyItemScope.TabsItemContent(
    index: Int,
    sites: List<MultiWebSiteShellConfig>,
    tabModifier: Modifier,
    selectedTabIndex: MutableIntState,
) {
    // The index must lie within sites, and an out-of-range index throws.
    val site = sites[index]
    val isSelected = selectedTabIndex.intValue == index

    val bgColor by animateColorAsState(
        targetValue = if (isSelected)
            MaterialTheme.colorScheme.secondaryContainer
        else
            Color.Transparent,
        animationSpec = WtaMotion.standardTween(),
        label = "tabItemBg"
    )

    // Keyed on index and the state object, so a reused cell at a new index gets a lambda that
    // writes its own index.
    val onTabClick = remember(index, selectedTabIndex) {
        { selectedTabIndex.intValue = index }
    }

    // Clip comes before background and clickable, so the rectangle fill and the click ripple are
    // both cut to the pill shape.
    Column(
        modifier = tabModifier
            .fillMaxHeight()
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(WtaRadius.pill))
            .background(bgColor, RectangleShape)
            .clickable(onClick = onTabClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SiteIconContent(
            site = site,
            iconSize = if (isSelected) 20f else 18f,
            emojiFontSize = if (isSelected) 18.sp else 16.sp,
            tintColor = if (isSelected)
                MaterialTheme.colorScheme.primary
            else
                MaterialTheme.colorScheme.onSurfaceVariant
        )

        // Names that are blank or whitespace-only fall back to the domain taken from the site URL.
        val tabName = site.name.ifBlank { extractDomain(site.url) }
        Text(
            text = tabName,
            style = MaterialTheme.typography.labelSmall,
            color = if (isSelected)
                MaterialTheme.colorScheme.primary
            else
                MaterialTheme.colorScheme.onSurfaceVariant,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
