/*
 * Maps stored category icon names to Material outlined vectors. The map's insertion order is the
 * order in which the icons are offered, and getIcon is a plain lookup in it.
 */
package com.brimevo.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Build
import androidx.compose.material.icons.outlined.Favorite
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.LocalMall
import androidx.compose.material.icons.outlined.MusicNote
import androidx.compose.material.icons.outlined.Newspaper
import androidx.compose.material.icons.outlined.People
import androidx.compose.material.icons.outlined.School
import androidx.compose.material.icons.outlined.SportsEsports
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.VideoLibrary
import androidx.compose.material.icons.outlined.Work
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * 分类图标：图标名到 Material 图标。名字不在表中（例如早期数据里的 Emoji）时没有图标。
 */
object SvgIconMapper {
    /** 可选的分类图标，按显示顺序 */
    val icons: Map<String, ImageVector> = linkedMapOf(
        "folder" to Icons.Outlined.Folder,
        "star" to Icons.Outlined.Star,
        "favorite" to Icons.Outlined.Favorite,
        "work" to Icons.Outlined.Work,
        "school" to Icons.Outlined.School,
        "games" to Icons.Outlined.SportsEsports,
        "music" to Icons.Outlined.MusicNote,
        "video" to Icons.Outlined.VideoLibrary,
        "news" to Icons.Outlined.Newspaper,
        "social" to Icons.Outlined.People,
        "shopping" to Icons.Outlined.LocalMall,
        "web" to Icons.Outlined.Language,
        "tools" to Icons.Outlined.Build,
    )

    /**
     * Keys match exactly and are case-sensitive: "folder" gives the folder icon, while "Folder" or
     * an emoji string gives null, so callers must handle a missing icon.
     */
    fun getIcon(name: String): ImageVector? = icons[name]
}
