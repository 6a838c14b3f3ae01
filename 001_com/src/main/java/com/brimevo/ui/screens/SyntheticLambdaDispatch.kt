/*
 * Maps an integer fixed at construction to one of thirty top-level composable bodies, so that one
 * Function3 class can stand for many lambdas that take a scope receiver. Each call casts its three
 * untyped arguments to the scope, Composer and Int flag word that the target expects, then returns
 * what the target returns. Because the id never changes, an instance routes every call to the same
 * body.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

// Routes a numeric id to the matching scoped composable lambda body.
internal class SyntheticLambdaDispatch(
    private val classId: Int,
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * A mismatched scope throws ClassCastException, for example a RowScope passed with id 1, which
     * needs a LazyItemScope. p3 must be a boxed Int flag word.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (classId) {
        0 -> hostsAdBlockScreenLambda0(p1 as RowScope, p2 as Composer, p3 as Int)
        1 -> hostsAdBlockScreenLambda1(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        2 -> hostsAdBlockScreenLambda2(p1 as RowScope, p2 as Composer, p3 as Int)
        3 -> hostsAdBlockScreenLambda3(p1 as RowScope, p2 as Composer, p3 as Int)
        4 -> hostsAdBlockScreenLambda4(p1 as RowScope, p2 as Composer, p3 as Int)
        5 -> hostsAdBlockScreenLambda5(p1 as RowScope, p2 as Composer, p3 as Int)
        6 -> hostsAdBlockScreenLambda6(p1 as RowScope, p2 as Composer, p3 as Int)
        7 -> hostsAdBlockScreenLambda7(p1 as RowScope, p2 as Composer, p3 as Int)
        8 -> hostsAdBlockScreenLambda8(p1 as RowScope, p2 as Composer, p3 as Int)
        9 -> hostsAdBlockScreenLambda9(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        10 -> hostsAdBlockScreenLambda10(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        // Id 11 is the only one here that expects a ColumnScope.
        11 -> hostsAdBlockScreenLambda11(p1 as ColumnScope, p2 as Composer, p3 as Int)
        // Id 12 reaches installProjectDepsCardLambda12, which shows the Strings.openBuildEnvScreen
        // text inside a RowScope.
        12 -> installProjectDepsCardLambda12(p1 as RowScope, p2 as Composer, p3 as Int)
        13 -> linuxEnvironmentScreenLambda13(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        14 -> linuxEnvironmentScreenLambda14(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        15 -> linuxEnvironmentScreenLambda15(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        16 -> linuxEnvironmentScreenLambda16(p1 as RowScope, p2 as Composer, p3 as Int)
        17 -> linuxEnvironmentScreenLambda17(p1 as RowScope, p2 as Composer, p3 as Int)
        18 -> linuxEnvironmentScreenLambda18(p1 as RowScope, p2 as Composer, p3 as Int)
        19 -> linuxEnvironmentScreenLambda19(p1 as RowScope, p2 as Composer, p3 as Int)
        20 -> linuxEnvironmentScreenLambda20(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        21 -> linuxEnvironmentScreenLambda21(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        22 -> linuxEnvironmentScreenLambda22(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        23 -> linuxEnvironmentScreenLambda23(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        24 -> linuxEnvironmentScreenLambda24(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        25 -> modelCatalogSectionLambda25(p1 as RowScope, p2 as Composer, p3 as Int)
        26 -> modelCatalogSectionLambda26(p1 as RowScope, p2 as Composer, p3 as Int)
        27 -> modelCatalogSectionLambda27(p1 as RowScope, p2 as Composer, p3 as Int)
        // Every id outside 0 through 28 falls to the else branch, including 29 and any negative or
        // larger value. That branch casts to BoxScope and routes to moduleMarketScreenLambda29.
        28 -> moduleMarketScreenLambda28(p1 as BoxScope, p2 as Composer, p3 as Int)
        else -> moduleMarketScreenLambda29(p1 as BoxScope, p2 as Composer, p3 as Int)
    }
}
