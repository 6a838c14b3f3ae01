/*
 * Holds six composable content lambdas as properties of one singleton object, so each is built
 * once and the same instance is returned on every read. Four fill a Row with the license-text
 * label; two of those add a 4dp gap and a 14dp north-east arrow icon. One puts an 8dp spacer in a
 * lazy list item, and one shows the full-privacy-policy label with the arrow.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.NorthEast
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * The pairs lambda110519056/lambda640276875 and lambda375325369/lambda920545790 have identical
 * bodies yet stay separate values. Each icon passes a null content description, so accessibility
 * services skip it.
 */
internal object ComposableSingletonsAboutLegalSheets {

    /** 列表项：8dp 高的间距。 */
    val lambda1997773087: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }

    /** 行内容：许可证文本标签。 */
    val lambda110519056: @Composable RowScope.() -> Unit = {
        Text(Strings.viewLicenseText, style = MaterialTheme.typography.labelMedium)
    }

    /** 行内容：许可证文本标签 + 外链图标。 */
    val lambda375325369: @Composable RowScope.() -> Unit = {
        Text(Strings.viewLicenseText, style = MaterialTheme.typography.labelMedium)
        Spacer(Modifier.width(4.dp))
        Icon(Icons.Outlined.NorthEast, null, Modifier.size(14.dp))
    }

    /** 行内容：许可证文本标签。 */
    val lambda640276875: @Composable RowScope.() -> Unit = {
        Text(Strings.viewLicenseText, style = MaterialTheme.typography.labelMedium)
    }

    /** 行内容：许可证文本标签 + 外链图标。 */
    val lambda920545790: @Composable RowScope.() -> Unit = {
        Text(Strings.viewLicenseText, style = MaterialTheme.typography.labelMedium)
        Spacer(Modifier.width(4.dp))
        Icon(Icons.Outlined.NorthEast, null, Modifier.size(14.dp))
    }

    /** 行内容：“打开完整隐私政策”标签 + 外链图标。 */
    val lambda94263477: @Composable RowScope.() -> Unit = {
        Text(Strings.openFullPrivacyPolicy, style = MaterialTheme.typography.labelLarge)
        Spacer(Modifier.width(4.dp))
        Icon(Icons.Outlined.NorthEast, null, Modifier.size(14.dp))
    }
}
