/*
 * Renders the run-time picker inside an exposed dropdown box. A read-only text field shows the
 * label for the current choice, and a menu lists the three options. Both states belong to the
 * caller. Choosing an item writes runAt and closes the menu by setting showRunAtMenu to false,
 * while dismissing only closes it. Nothing here sets showRunAtMenu to true; opening is left to the
 * enclosing box.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.brimevo.data.model.ScriptRunTime

/** 运行时机下拉：展示 + 展开/收起 + 三个选项项。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.RunAtDropdown(
    runAt: MutableState<ScriptRunTime>,
    showRunAtMenu: MutableState<Boolean>
) {
    // The when is exhaustive over the enum, so a new ScriptRunTime value will not compile until it
    // gets a label here; these labels must match the item texts below.
    val runAtText = when (runAt.value) {
        ScriptRunTime.DOCUMENT_START -> "页面开始加载时"
        ScriptRunTime.DOCUMENT_END -> "DOM就绪后（推荐）"
        ScriptRunTime.DOCUMENT_IDLE -> "页面完全加载后"
    }

    // onValueChange does nothing because the field is read-only, and the PrimaryNotEditable anchor
    // lets taps on the field reach the enclosing box.
    OutlinedTextField(
        value = runAtText,
        onValueChange = { },
        readOnly = true,
        label = { Text("运行时机") },
        trailingIcon = {
            ExposedDropdownMenuDefaults.TrailingIcon(expanded = showRunAtMenu.value)
        },
        modifier = Modifier
            .fillMaxWidth()
            .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
    )

    // Dismissing by an outside tap or back press only closes the menu; runAt keeps its previous
    // value.
    ExposedDropdownMenu(
        expanded = showRunAtMenu.value,
        onDismissRequest = { showRunAtMenu.value = false }
    ) {
        // Each item sets runAt before closing the menu, so the field shows the new label on
        // recomposition.
        DropdownMenuItem(
            text = { Text("页面开始加载时") },
            onClick = {
                runAt.value = ScriptRunTime.DOCUMENT_START
                showRunAtMenu.value = false
            }
        )
        DropdownMenuItem(
            text = { Text("DOM就绪后（推荐）") },
            onClick = {
                runAt.value = ScriptRunTime.DOCUMENT_END
                showRunAtMenu.value = false
            }
        )
        DropdownMenuItem(
            text = { Text("页面完全加载后") },
            onClick = {
                runAt.value = ScriptRunTime.DOCUMENT_IDLE
                showRunAtMenu.value = false
            }
        )
    }
}
