/*
 * Holds the fixed pieces of the module market screen's interface as composable lambdas: icons for
 * the top bar and the search field, an intro line, a store title row, an ad-block tip row and two
 * large status icons. Each one is a val in a singleton object, so it is built once and the same
 * lambda instance is handed out every time. All text comes from Strings, and all colors and type
 * styles are read from MaterialTheme when the lambda composes. The BoxScope icon lambdas are the
 * content slots of WtaIconPlate; the row lambdas pass them in.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.OpenInNew
import androidx.compose.material.icons.rounded.Block
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.CloudOff
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.SearchOff
import androidx.compose.material.icons.rounded.Storefront
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaIconPlate

/**
 * Compose 编译器生成的单例 lambda。
 */
internal object `ComposableSingletons$ModuleMarketScreenKt` {

    /**
     * Uses the auto-mirrored arrow so that it points the other way in right-to-left layouts.
     */
    internal val `lambda$_632471927`: @Composable () -> Unit = {
        Icon(
          imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
          contentDescription = Strings.back
        )
    }

    internal val `lambda$_1860082145`: @Composable () -> Unit = {
        Icon(
          imageVector = Icons.Rounded.Refresh,
          contentDescription = Strings.refresh
        )
    }

    internal val `lambda$370378806`: @Composable () -> Unit = {
        Icon(
          imageVector = Icons.AutoMirrored.Rounded.OpenInNew,
          contentDescription = Strings.moduleMarketContribute
        )
    }

    /**
     * The LazyItemScope receiver lets this lambda be used directly as the content of a lazy list
     * item.
     */
    internal val `lambda$_423568353`: @Composable LazyItemScope.() -> Unit = {
        Text(
          text = Strings.cwsBrowseIntro,
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          style = MaterialTheme.typography.bodyMedium
        )
    }

    /**
     * A null contentDescription marks the icon as decorative, so screen readers skip it.
     */
    internal val `lambda$_1442453526`: @Composable () -> Unit = {
        Icon(
          imageVector = Icons.Rounded.Search,
          contentDescription = null
        )
    }

    internal val `lambda$71674404`: @Composable () -> Unit = {
        Icon(
          imageVector = Icons.Rounded.Close,
          contentDescription = Strings.clear
        )
    }

    internal val `lambda$_1672024091`: @Composable () -> Unit = {
        Text(text = Strings.browserExtStoreInstallByIdHint)
    }

    /**
     * The onPrimaryContainer tint pairs with the primaryContainer plate color in the title row
     * below, which keeps the 17dp icon legible on the 30dp plate.
     */
    internal val `lambda$_1519473395`: @Composable BoxScope.() -> Unit = {
        Icon(
          imageVector = Icons.Rounded.Storefront,
          contentDescription = null,
          modifier = Modifier.size(17.dp),
          tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }

    /**
     * The opt-in is needed because titleLargeEmphasized belongs to the experimental expressive
     * typography. With maxLines = 1 and ellipsis, a long store title is cut off instead of
     * wrapping in the bar.
     */
    @OptIn(ExperimentalMaterial3ExpressiveApi::class)
    internal val `lambda$_1506673175`: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            WtaIconPlate(
              modifier = Modifier.size(30.dp),
              containerColor = MaterialTheme.colorScheme.primaryContainer,
              content = `lambda$_1519473395`
            )
            Spacer(Modifier.width(10.dp))
            Text(
              text = Strings.communityExtStoreTitle,
              maxLines = 1,
              overflow = TextOverflow.Ellipsis,
              style = MaterialTheme.typography.titleLargeEmphasized
            )
        }
    }

    /**
     * This icon is slightly smaller than the storefront glyph (16dp versus 17dp) and is tinted to
     * match the secondaryContainer plate it sits on.
     */
    internal val `lambda$_1615023901`: @Composable BoxScope.() -> Unit = {
        Icon(
          imageVector = Icons.Rounded.Block,
          contentDescription = null,
          modifier = Modifier.size(16.dp),
          tint = MaterialTheme.colorScheme.onSecondaryContainer
        )
    }

    internal val `lambda$_1587617145`: @Composable () -> Unit = {
        Row(
          modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
          verticalAlignment = Alignment.CenterVertically
        ) {
            WtaIconPlate(
              modifier = Modifier.size(30.dp),
              containerColor = MaterialTheme.colorScheme.secondaryContainer,
              content = `lambda$_1615023901`
            )
            Spacer(Modifier.width(10.dp))
            // weight(1f) gives the text all the width left after the 30dp plate and the 10dp
            // spacer, so a long tip wraps inside the row instead of pushing the plate aside.
            Text(
              text = Strings.cwsAdBlockTip,
              modifier = Modifier.weight(1f),
              color = MaterialTheme.colorScheme.onSecondaryContainer,
              style = MaterialTheme.typography.bodySmall
            )
        }
    }

    /**
     * This 30dp CloudOff glyph uses the error palette, while the SearchOff icon below uses the
     * secondary palette. The two status icons differ only in glyph and tint.
     */
    internal val `lambda$_481900929`: @Composable BoxScope.() -> Unit = {
        Icon(
          imageVector = Icons.Rounded.CloudOff,
          contentDescription = null,
          modifier = Modifier.size(30.dp),
          tint = MaterialTheme.colorScheme.onErrorContainer
        )
    }

    internal val `lambda$1041861693`: @Composable BoxScope.() -> Unit = {
        Icon(
          imageVector = Icons.Rounded.SearchOff,
          contentDescription = null,
          modifier = Modifier.size(30.dp),
          tint = MaterialTheme.colorScheme.onSecondaryContainer
        )
    }
}
