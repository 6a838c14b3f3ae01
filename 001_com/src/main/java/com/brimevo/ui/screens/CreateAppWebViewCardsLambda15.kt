/*
 * Collects thirty content callbacks of one shape behind a single three-argument function type.
 * Each instance stores a callback and a WebViewConfig. Its invoke casts the scope argument to
 * ColumnScope, AnimatedVisibilityScope or FlowRowScope according to classId, then forwards the
 * scope, the Composer and the Int to the chosen target. Because classId alone decides the scope
 * cast, the caller must place each instance where the matching scope is supplied.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import com.brimevo.data.model.WebViewConfig

/**
 * There is no secondary constructor, so classId has no default and must be given every time.
 * config is passed to every target before function, which is the reverse of the field order.
 */
class CreateAppWebViewCardsLambda15(
    val function: Function1<Any?, Any?>,
    val config: WebViewConfig,
    val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Sixteen ids take a ColumnScope, eleven (counting the else branch) take an
     * AnimatedVisibilityScope, and three take a FlowRowScope. The Composer and Int casts are the
     * same in every branch, so only the first argument varies by id.
     */
    override fun invoke(object1: Any?, object2: Any?, n: Any?): Any? {
        // Example: classId 9 with a FlowRowScope receiver forwards normally, but handing that same
        // instance a ColumnScope throws ClassCastException before the target runs.
        return when (classId) {
            0 -> `$r8$lambda$_qdULFxDqOI_ZSELM7WM5dglNKw`(
                config, function,
                object1 as ColumnScope, object2 as Composer, n as Int
            )
            // This is the first AnimatedVisibilityScope branch; ids 4 through 8 follow with the
            // same scope.
            1 -> `$r8$lambda$jQEwwQGx8FEr9x4kJoLErVMUpZI`(
                config, function,
                object1 as AnimatedVisibilityScope, object2 as Composer, n as Int
            )
            // Ids 2 and 3 repeat the ColumnScope cast of id 0 but reach different targets.
            2 -> `$r8$lambda$fYB4luN1lZK5KJDgvq49rU9oofw`(
                config, function,
                object1 as ColumnScope, object2 as Composer, n as Int
            )
            3 -> `$r8$lambda$i3WTe57XEbHx0Ui4dRT5bsK_o5c`(
                config, function,
                object1 as ColumnScope, object2 as Composer, n as Int
            )
            4 -> `$r8$lambda$AUxBkgZed_SH1xxUZjqBcKta_KY`(
                config, function,
                object1 as AnimatedVisibilityScope, object2 as Composer, n as Int
            )
            5 -> `$r8$lambda$_B5iQNoyAQ1S5144pjkNvG1wUSs`(
                config, function,
                object1 as AnimatedVisibilityScope, object2 as Composer, n as Int
            )
            6 -> `$r8$lambda$e9JOHxH7iE_TgUMm0TiPvTyB7YU`(
                config, function,
                object1 as AnimatedVisibilityScope, object2 as Composer, n as Int
            )
            7 -> `$r8$lambda$bBiLj8k8B9RgS1CDu563EVZejWI`(
                config, function,
                object1 as AnimatedVisibilityScope, object2 as Composer, n as Int
            )
            8 -> `$r8$lambda$SsdcPaQ7wZBq_2PXdPzaybTAX9Y`(
                config, function,
                object1 as AnimatedVisibilityScope, object2 as Composer, n as Int
            )
            // A FlowRowScope is expected only here and at ids 12 and 28.
            9 -> `$r8$lambda$ySYVBCixMgfhbfObjViGxfC4iEs`(
                config, function,
                object1 as FlowRowScope, object2 as Composer, n as Int
            )
            // Ids 10, 11 and 13 return to AnimatedVisibilityScope, with 12 the lone FlowRowScope
            // id between them.
            10 -> `$r8$lambda$szb_MPMfgW5n97oTgQFM76E05ko`(
                config, function,
                object1 as AnimatedVisibilityScope, object2 as Composer, n as Int
            )
            11 -> `$r8$lambda$5xX76Rl_ZL5v0ifjdGNbjmYdZQ4`(
                config, function,
                object1 as AnimatedVisibilityScope, object2 as Composer, n as Int
            )
            12 -> `$r8$lambda$E_U4nmO6DcWj7mavzKDKG_Ce_1c`(
                config, function,
                object1 as FlowRowScope, object2 as Composer, n as Int
            )
            13 -> `$r8$lambda$z9wXOLJr6rcT12fTFd7DDv7y7iw`(
                config, function,
                object1 as AnimatedVisibilityScope, object2 as Composer, n as Int
            )
            // Ids 14 through 20 form an unbroken run of ColumnScope branches.
            14 -> `$r8$lambda$YCNh5emHmFekx7VS5HqROjlvoBo`(
                config, function,
                object1 as ColumnScope, object2 as Composer, n as Int
            )
            15 -> `$r8$lambda$96sl_kFz2EAnxizmwi310vRMcnQ`(
                config, function,
                object1 as ColumnScope, object2 as Composer, n as Int
            )
            16 -> `$r8$lambda$Qx2pfOAi5EsrGp0EqanEZw_GanA`(
                config, function,
                object1 as ColumnScope, object2 as Composer, n as Int
            )
            17 -> `$r8$lambda$Z4EL7QGMwlF6wbjZFwUTHQ5e0bo`(
                config, function,
                object1 as ColumnScope, object2 as Composer, n as Int
            )
            18 -> `$r8$lambda$_oAjB_Yez056W8h6hLo7jjSNxeU`(
                config, function,
                object1 as ColumnScope, object2 as Composer, n as Int
            )
            19 -> `$r8$lambda$fk18AdG_DhcITVPO2V_TplgdJY0`(
                config, function,
                object1 as ColumnScope, object2 as Composer, n as Int
            )
            20 -> `$r8$lambda$mUYaeNeJiggc0PP4FLGRItYV_wk`(
                config, function,
                object1 as ColumnScope, object2 as Composer, n as Int
            )
            // Id 21 is the one AnimatedVisibilityScope case among the ColumnScope ids from 14 to
            // 27.
            21 -> `$r8$lambda$Aeaz_zY9TsV4c3C3OibSxkXMm3g`(
                config, function,
                object1 as AnimatedVisibilityScope, object2 as Composer, n as Int
            )
            // Ids 22 through 27 all expect a ColumnScope again.
            22 -> `$r8$lambda$dxnrX7pMhI89xzDOBQr9477FFUk`(
                config, function,
                object1 as ColumnScope, object2 as Composer, n as Int
            )
            23 -> `$r8$lambda$8Evq0AtDRJyvTkLk2pr3UxeqP7Q`(
                config, function,
                object1 as ColumnScope, object2 as Composer, n as Int
            )
            24 -> `$r8$lambda$ZHhDkpK3a_xw6pBn2dpnJSo26gk`(
                config, function,
                object1 as ColumnScope, object2 as Composer, n as Int
            )
            25 -> `$r8$lambda$Pj8AxDObLmytHqXnMBYMgIqj_iY`(
                config, function,
                object1 as ColumnScope, object2 as Composer, n as Int
            )
            26 -> `$r8$lambda$nuBUvSkHjjKmzRRJa0zex1FnICA`(
                config, function,
                object1 as ColumnScope, object2 as Composer, n as Int
            )
            27 -> `$r8$lambda$bhmG4e6seV9AHa2iWCC7nGqi_sg`(
                config, function,
                object1 as ColumnScope, object2 as Composer, n as Int
            )
            // This is the last FlowRowScope id. After it, every remaining value, including
            // negative or out-of-range ids, goes to the else branch and must be given an
            // AnimatedVisibilityScope.
            28 -> `$r8$lambda$b58MMqz4gv91OQt3f_Kfo3DeSZA`(
                config, function,
                object1 as FlowRowScope, object2 as Composer, n as Int
            )
            else -> `$r8$lambda$84mPZ7W5QLwLoK2oiG_E8wFgVX4`(
                config, function,
                object1 as AnimatedVisibilityScope, object2 as Composer, n as Int
            )
        }
    }
}
