/*
 * Renders one hosts subscription as a clickable card in a lazy list, reading the source by index
 * from an untyped item list. The caller owns selection: the card derives its checked state from
 * the given URL set and reports a new set through onSelectionChange instead of changing anything
 * itself. Selected cards get the highlighted tone and a 2dp primary border.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brimevo.core.adblock.HostsSource
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaCardTone
import com.brimevo.ui.design.WtaRadius

// One selectable hosts subscription; clicking toggles its URL in the selection.
@Composable
fun LazyItemScope.AdBlockSubscriptionItem(items: List<Any?>, index: Int, selectedUrls: Set<String>, onSelectionChange: (Set<String>) -> Unit) {
    // The cast throws if the entry at index is not a HostsSource, and index must be within items.
    val source = items[index] as HostsSource
    // Selection is keyed by URL, so two sources with the same URL are selected and cleared
    // together.
    val isSelected = selectedUrls.contains(source.url)
    // With selectedUrls {a}, clicking source a sends an empty set and clicking b sends {a, b}; set
    // plus and minus build new sets.
    WtaCard(onClick = { onSelectionChange(if (isSelected) selectedUrls - source.url else selectedUrls + source.url) }, tone = if (isSelected) WtaCardTone.Highlighted else WtaCardTone.Surface, shape = RoundedCornerShape(WtaRadius.control), padding = PaddingValues(0.dp), border = if (isSelected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null, content = {
        Row(Modifier.fillMaxWidth(1f).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null onCheckedChange leaves the checkbox display-only, so taps reach the card's
            // onClick.
            Checkbox(checked = isSelected, onCheckedChange = null)
            Spacer(Modifier.width(8.dp))
            // Weight makes the column take the remaining row width, which lets the ellipsis apply.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = source.name, style = MaterialTheme.typography.bodyLarge, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // A blank description skips both spacer and text, keeping name-only cards compact.
                if (source.description.isNotBlank()) {
                    Spacer(Modifier.height(2.dp))
                    Text(text = source.description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    })
}
