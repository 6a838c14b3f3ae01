/*
 * Draws the home screen's top-bar actions: a search toggle button and an overflow button with a
 * dropdown menu. Neither toggle owns its state. Both read and write MutableState<Boolean> holders
 * passed in by the caller, so the caller sees every change and any other code sharing those
 * holders recomposes with it. Turning search off also clears the query in MainViewModel. Each menu
 * entry closes the menu and then runs its own callback, so navigation is left entirely to the
 * caller.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Code
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.ui.viewmodel.MainViewModel

/**
 * 首页顶栏操作：搜索开关与更多菜单
 */
@Suppress("FunctionName")
@Composable
internal fun HomeScreenTopBarActions(
    viewModel: MainViewModel,
    isSearchActive: MutableState<Boolean>,
    showMoreMenu: MutableState<Boolean>,
    onOpenHtmlCoding: () -> Unit,
    onOpenThemeSettings: () -> Unit,
    onOpenAiSettings: () -> Unit,
    onOpenAppModifier: () -> Unit,
    onOpenAbout: () -> Unit
) {
                    // 搜索按钮
                    IconButton(
                        onClick = { 
                            isSearchActive.value = !isSearchActive.value
                            if (!isSearchActive.value) {
                                // The flag has already been flipped when this check runs, so it
                                // reads the new value. The query is cleared only on the
                                // active-to-inactive transition. For example, true becomes false,
                                // then updateSearchQuery("") runs. No old query is kept in the
                                // view model after search closes, and opening search starts from
                                // an empty query.
                                viewModel.updateSearchQuery("")
                            }
                        },
                        modifier = Modifier.size(40.dp)
                    ) {
                        // The image, description and tint all key off the same flag, so they
                        // always switch together. When search is active the button shows Close;
                        // when it is inactive it shows Search.
                        Icon(
                            imageVector = if (isSearchActive.value) Icons.Default.Close else Icons.Outlined.Search,
                            contentDescription = if (isSearchActive.value) AppStringsProvider.current().close else AppStringsProvider.current().search,
                            tint = if (isSearchActive.value) {
                                // The primary tint marks the toggle as active while the search
                                // field is open.
                                MaterialTheme.colorScheme.primary
                            } else {
                                // The inactive state uses the same neutral tint as the
                                // more-actions icon, so both buttons match at rest.
                                MaterialTheme.colorScheme.onSurfaceVariant
                            }
                        )
                    }
                    
                    // 更多菜单
                    Box {
                        // The click toggles the flag rather than setting it to true, so tapping
                        // the icon again closes an open menu.
                        IconButton(
                            onClick = { showMoreMenu.value = !showMoreMenu.value },
                            modifier = Modifier.size(40.dp)
                        ) {
                            // Only this trigger icon gets a content description. The icons inside
                            // the menu pass null because each item's Text already labels it.
                            Icon(
                                imageVector = Icons.Outlined.MoreVert,
                                contentDescription = AppStringsProvider.current().moreActions,
                                tint = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                        
                        // Wrapping the button and the menu in one Box anchors the DropdownMenu to
                        // the button's position. A tap outside or a back press calls
                        // onDismissRequest, which sets the flag to false. Each item also sets it
                        // false before calling its callback, so the menu is already closed
                        // whatever the callback does.
                        DropdownMenu(
                            expanded = showMoreMenu.value,
                            onDismissRequest = { showMoreMenu.value = false }
                        ) {
                            // 新建
                            DropdownMenuItem(
                                text = { Text(AppStringsProvider.current().actionNew) },
                                onClick = {
                                    showMoreMenu.value = false
                                    onOpenHtmlCoding()
                                },
                                leadingIcon = { Icon(Icons.Default.Code, null) }
                            )
                            // 主题
                            DropdownMenuItem(
                                text = { Text(AppStringsProvider.current().themes) },
                                onClick = {
                                    showMoreMenu.value = false
                                    onOpenThemeSettings()
                                },
                                leadingIcon = { Icon(Icons.Default.Palette, null) }
                            )
                            // AI 配置
                            DropdownMenuItem(
                                text = { Text(AppStringsProvider.current().aiConfig) },
                                onClick = {
                                    showMoreMenu.value = false
                                    onOpenAiSettings()
                                },
                                leadingIcon = { Icon(Icons.Default.AutoAwesome, null) }
                            )
                            // 改app
                            DropdownMenuItem(
                                text = { Text(AppStringsProvider.current().modifyApp) },
                                onClick = {
                                    showMoreMenu.value = false
                                    onOpenAppModifier()
                                },
                                leadingIcon = { Icon(Icons.Default.Edit, null) }
                            )
                            
                            // The Divider separates the About entry from the four action entries
                            // above it.
                            Divider()
                            
                            // 关于
                            DropdownMenuItem(
                                text = { Text(AppStringsProvider.current().about) },
                                onClick = {
                                    showMoreMenu.value = false
                                    onOpenAbout()
                                },
                                leadingIcon = { Icon(Icons.Outlined.Info, null) }
                            )
                        }
                    }
}
