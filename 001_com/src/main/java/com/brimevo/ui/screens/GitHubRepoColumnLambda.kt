/*
 * Captures two flags, several states, a coroutine scope, a repository fetcher and a callback in a
 * function object that has the column-content signature (ColumnScope, Composer, Int). Each call to
 * this object forwards all captured values, followed by its own three arguments, to
 * gitHubRepoColumnContent.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.frontend.GitHubRepoFetcher
import kotlinx.coroutines.CoroutineScope

class GitHubRepoColumnLambda(
    private val firstFlag: Boolean,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
    observedState: MutableState<*>,
    private val coroutineScope: CoroutineScope,
    private val fetcher: GitHubRepoFetcher,
    private val callback: Function1<*, *>,
    private val secondFlag: Boolean,
    secondObservedState: MutableState<*>,
    private val fourthState: MutableState<*>
) : (ColumnScope, Composer, Int) -> Any? {
    /**
     * These two states are stored under the read-only State type, while the other four are passed
     * on as MutableState.
     */
    private val observedState: State<*> = observedState
    private val secondObservedState: State<*> = secondObservedState

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int): Any? {
        return gitHubRepoColumnContent(
            firstFlag, firstState, secondState, thirdState, observedState, coroutineScope, fetcher, callback,
            secondFlag, secondObservedState, fourthState, scope, composer, changed
        )
    }
}
