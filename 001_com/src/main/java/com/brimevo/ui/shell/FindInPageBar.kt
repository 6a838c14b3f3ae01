/*
 * Draws a one-row find bar whose state is all owned by the caller. The text field reports each
 * edit through onQueryChange. The counter and the three buttons only show activeMatch and
 * matchCount and pass clicks on, so the caller must feed the new counts back after searching.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 页内查找栏：输入要找的文字，显示“第几个/共几个”，上一个、下一个、关闭。
 */
@Composable
fun FindInPageBar(
    query: String,
    activeMatch: Int,
    matchCount: Int,
    onQueryChange: (String) -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(modifier.fillMaxWidth(), tonalElevation = 3.dp) {
        Row(Modifier.padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            // The field takes all width left over through weight(1f), so the counter and the three
            // buttons keep their natural size at the end of the row.
            OutlinedTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier.weight(1f),
                singleLine = true,
                placeholder = `ComposableSingletons$FindInPageBarKt`.nativeBridgeCapsFindInPageText
            )
            // The counter is hidden while the query is empty. With text it shows
            // activeMatch/matchCount as given, e.g. 3/12, or 0/0 when nothing matched.
            if (query.isNotEmpty()) {
                Text("$activeMatch/$matchCount", style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(horizontal = 8.dp))
            }
            // Previous and next are disabled while matchCount is 0, so onPrevious and onNext are
            // only called when there is at least one match.
            IconButton(onClick = onPrevious, enabled = matchCount > 0, content = `ComposableSingletons$FindInPageBarKt`.codeEditorFindPrevIcon)
            IconButton(onClick = onNext, enabled = matchCount > 0, content = `ComposableSingletons$FindInPageBarKt`.codeEditorFindNextIcon)
            // Close has no enabled condition and is always clickable, even with an empty query.
            IconButton(onClick = onClose, content = `ComposableSingletons$FindInPageBarKt`.closeIcon)
        }
    }
}
