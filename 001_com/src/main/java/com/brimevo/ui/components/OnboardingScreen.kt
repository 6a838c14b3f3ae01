/*
 * Shows the first-launch flow as a horizontal pager. Page 0 hosts the language selector, and each
 * later page draws one entry of the pages list as an icon, a title and a body. A row of dots marks
 * the current page. The bottom button scrolls forward with an animation and becomes Start on the
 * last page. Skip at the top and Start both end the flow through onFinish. The pager state is the
 * only state here, and isLastPage is recomputed from it on every recomposition.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material.icons.outlined.Build
import androidx.compose.material.icons.outlined.Public
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.launch

/**
 * Title and body are functions rather than strings, so Strings is read each time a page is
 * composed, not once when the list is built.
 */
private class OnboardingPage(val icon: ImageVector, val title: () -> String, val body: () -> String)

/** Page 0 is the language choice; these follow it. */
private val pages = listOf(
    OnboardingPage(Icons.Outlined.Public, { Strings.onboardingPage1Title }, { Strings.onboardingPage1Body }),
    OnboardingPage(Icons.Outlined.Build, { Strings.onboardingPage2Title }, { Strings.onboardingPage2Body }),
    OnboardingPage(Icons.Outlined.AutoAwesome, { Strings.onboardingPage3Title }, { Strings.onboardingPage3Body }),
)

/**
 * The first-launch onboarding: the language choice, then three pages the user pages through with Next.
 * Skip and Start on the last page both call [onFinish], which marks the onboarding completed.
 */
@Composable
fun OnboardingScreen(onFinish: () -> Unit) {
    // The extra page is the language page. With three entries pageCount is 4 and the pager indices
    // run from 0 to 3.
    val pageCount = pages.size + 1
    // The pager reads its page count from this lambda.
    val pagerState = rememberPagerState { pageCount }
    val scope = rememberCoroutineScope()
    // With pageCount 4, only index 3 counts as the last page.
    val isLastPage = pagerState.currentPage == pageCount - 1
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(modifier = Modifier.fillMaxSize().safeDrawingPadding().padding(24.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Skip finishes from any page, including page 0 before any language is picked.
                TextButton(onClick = onFinish) { Text(Strings.onboardingSkip) }
            }
            // weight(1f) gives the pager all the height left between the Skip row and the bottom
            // row.
            HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { index ->
                if (index == 0) {
                    // The pager does not move from this callback; the page changes only by swiping
                    // or by the Next button.
                    FirstLaunchLanguageSelector(onLanguageSelected = {}, modifier = Modifier.fillMaxSize())
                    // Returning here keeps the icon, title and body layout below from being drawn
                    // on page 0.
                    return@HorizontalPager
                }
                // Pager indices are shifted by one against the list: pager page 1 shows pages[0]
                // and page 3 shows pages[2].
                val page = pages[index - 1]
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                ) {
                    Icon(page.icon, contentDescription = null, modifier = Modifier.size(72.dp), tint = MaterialTheme.colorScheme.primary)
                    Spacer(Modifier.height(24.dp))
                    Text(page.title(), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
                    Spacer(Modifier.height(12.dp))
                    Text(page.body(), style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // One dot is drawn per pager page, the language page included. Only the dot at
                    // currentPage uses the primary color.
                    repeat(pageCount) { index ->
                        val color = if (index == pagerState.currentPage) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
                        // The Box fixes each dot at 8dp, and the circular Surface fills it.
                        Box(Modifier.size(8.dp)) { Surface(shape = CircleShape, color = color, modifier = Modifier.fillMaxSize()) {} }
                    }
                }
                // animateScrollToPage suspends, so it runs in the remembered scope. The target
                // currentPage + 1 never passes the last index, because the last page takes the
                // onFinish branch instead.
                Button(onClick = {
                    if (isLastPage) onFinish() else scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                }) {
                    Text(if (isLastPage) Strings.onboardingStart else Strings.onboardingNext)
                }
            }
        }
    }
}
