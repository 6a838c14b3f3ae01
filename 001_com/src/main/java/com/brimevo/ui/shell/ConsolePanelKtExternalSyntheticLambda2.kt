/*
 * Acts as a four-argument callback for two separate uses, chosen by the constructor that builds
 * it: a lazy-list item body in ConsolePanelKt (class id 0) and a navigation destination body in
 * AppNavigationKt (class id 1). Three fields are typed Any? because each constructor stores
 * different types in them. invoke casts them back to the types its branch expects before
 * forwarding them with the four call arguments.
 */
package com.brimevo.ui.shell

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ClipboardManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimevo.ui.navigation.AppNavigationKt
import com.brimevo.ui.viewmodel.MainViewModel
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope

// One class serves several lambdas; $r8$classId selects which one invoke() runs.
class `ConsolePanelKt$$ExternalSyntheticLambda2` : Function4<Any?, Any?, Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: Any?
    @JvmField val `f$1`: Any?
    @JvmField val `f$3`: Context
    @JvmField val `f$2`: Any?

    constructor(viewModel: MainViewModel, navController: NavHostController, context: Context, coroutineScope: CoroutineScope) {
        this.`$r8$classId` = 1
        this.`f$0` = viewModel
        this.`f$1` = navController
        this.`f$3` = context
        this.`f$2` = coroutineScope
    }

    /**
     * Stores the date format in f$1 and the clipboard manager in f$2, so the class-id-0 branch
     * receives the list, date format, clipboard manager and context in that order.
     */
    constructor(list: List<*>, clipboardManager: ClipboardManager, context: Context, dateFormat: SimpleDateFormat) {
        this.`$r8$classId` = 0
        this.`f$0` = list
        this.`f$1` = dateFormat
        this.`f$2` = clipboardManager
        this.`f$3` = context
    }

    /**
     * The item argument is cast to Int for class id 0 and to NavBackStackEntry otherwise, so the
     * caller must match the kind of object it was built as.
     */
    override fun invoke(scope: Any?, item: Any?, composer: Any?, changed: Any?): Any? {
        return when (this.`$r8$classId`) {
            0 -> ConsolePanelKt.`$r8$lambda$74lkWIz5hePMCvYSW5Ldfe2AgQ4`(this.`f$0` as List<*>, this.`f$1` as SimpleDateFormat, this.`f$2` as ClipboardManager, this.`f$3`, scope as LazyItemScope, item as Int, composer as Composer, changed as Int)
            else -> AppNavigationKt.`$r8$lambda$5PLbyU__A5079W1mv_tX6jWthDI`(this.`f$0` as MainViewModel, this.`f$1` as NavHostController, this.`f$3`, this.`f$2` as CoroutineScope, scope as AnimatedContentScope, item as NavBackStackEntry, composer as Composer, changed as Int)
        }
    }
}
