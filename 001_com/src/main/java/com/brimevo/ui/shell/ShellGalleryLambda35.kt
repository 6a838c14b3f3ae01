/*
 * Serves as the page content for a pager. Each invoke forwards eight captured values plus the cast
 * pager scope, page number, Composer and Int flag to pagerItemContent.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.crypto.AssetDecryptor
import com.brimevo.core.shell.GalleryShellConfig
import kotlinx.coroutines.CoroutineScope

/** HorizontalPager page content. */
class ShellGalleryLambda35(
    val decryptor: AssetDecryptor,
    val config: GalleryShellConfig,
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val currentIndexState: MutableState<*>,
    val controlsVisible: State<*>,
    val playlistState: MutableState<*>,
    val filteredItemsState: MutableState<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * There is no selector field, so every instance runs pagerItemContent. p1 to p4 must arrive as
     * pager scope, page index, Composer and changed Int, in that order, or a cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return pagerItemContent(
            decryptor = decryptor,
            config = config,
            scope = scope,
            pagerState = pagerState,
            currentIndexState = currentIndexState,
            controlsVisible = controlsVisible,
            playlistState = playlistState,
            filteredItemsState = filteredItemsState,
            pagerScope = p1 as PagerScope,
            page = p2 as Int,
            composer = p3 as Composer,
            changed = p4 as Int,
        )
    }
}
