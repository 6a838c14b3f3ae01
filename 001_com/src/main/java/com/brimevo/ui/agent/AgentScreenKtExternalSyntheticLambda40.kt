/*
 * Bundles up to four object values and two ints with a selector, and when invoked with a Composer
 * and an Int it forwards them to one of nineteen targets. Each constructor decides which slot each
 * argument lands in, and some also fix the selector. invoke then reads the slots back, in a
 * branch-specific order, and casts each one to the type its target expects. The selector and the
 * slot layout chosen at construction must therefore agree, or invoke throws at call time rather
 * than when the object is built.
 */
package com.brimevo.ui.agent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.agent.files.ProjectFileManager
import com.brimevo.core.stats.AppHealthRecord
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.ApkRuntimePermissions
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcData
import com.brimevo.data.model.PermissionFeatureDefaults
import com.brimevo.data.model.WebApp
import com.brimevo.ui.agent.components.`$r8$lambda$Lp2QdJBsIllQdZNbkH9RCY9L7lc`
import com.brimevo.ui.agent.components.`$r8$lambda$e9YfB_wjIVH5Op2CUCNMBrVI0Gs`
import com.brimevo.ui.components.`$r8$lambda$UtiP_JRtDGb2iOy7rWk6i6QuITs`
import com.brimevo.ui.components.`$r8$lambda$gmEh6XAU22neyPzgyGW8yzkouWc`
import com.brimevo.ui.components.`$r8$lambda$nGQUAPWXn__TFm1Vt8alxLVPKSE`
import com.brimevo.ui.components.`$r8$lambda$VbcjYIoeF_nQ_eF_S05Pg1Hwxys`
import com.brimevo.ui.components.announcement.AnnouncementConfig
import com.brimevo.ui.components.announcement.`$r8$lambda$iBYBjwxlMoSslGJEB0wOTX_cCoU`
import com.brimevo.ui.screens.`$r8$lambda$sDowlznKnQtcJtL3gsgkd9HmAcU`
import com.brimevo.ui.screens.`$r8$lambda$Bqcuq5jge8wtb_jRxBVYvwD0ZoQ`
import com.brimevo.ui.screens.`$r8$lambda$KjneT1xxG6cuIPz4tG_r2fTBcvY`
import com.brimevo.ui.screens.`$r8$lambda$0EtFTsuz_INqDym7RThA21WS19I`
import com.brimevo.ui.screens.`$r8$lambda$_cTuinFAK32J_80cxqiMWEVrzc4`
import com.brimevo.ui.screens.`$r8$lambda$u3kLPL_aR1HHgdoVSRSAWnmawHQ`
import com.brimevo.ui.screens.`$r8$lambda$RhBrZiqfkc58KSVjGXa36fP2ItU`
import com.brimevo.ui.screens.`$r8$lambda$BR_1VMyMMhPmuUgDNe9a_7BmslY`
import com.brimevo.ui.screens.`$r8$lambda$ieEotmpPhFyln9GpPoJEHmA7NJg`
import com.brimevo.ui.screens.`$r8$lambda$egRNfq1NEg6HFnN1LCnsNSGlfm8`
import com.brimevo.ui.screens.create.`$r8$lambda$loZh2zJ_4v6_sn8Z1dfHrDjlD2I`
import com.brimevo.util.IconLibraryItem
import kotlin.ranges.IntRange

// Shared holder for several composable restart lambdas; classId selects which target is invoked.
class AgentScreenKtExternalSyntheticLambda40 : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke. Values 0 to 17 each have their own branch, and any other
     * value, including the 18 set by one constructor, falls through to the last branch.
     */
    @JvmField
    val classId: Int

    /**
     * The four untyped slots f$0 to f$3 change meaning with classId. For example, f$0 must be a
     * String for branch 0, an AgentUiState for branch 2 and a WebApp for branch 17.
     */
    @JvmField
    val `f$0`: Any?

    @JvmField
    val `f$1`: Any?

    @JvmField
    val `f$2`: Any?

    @JvmField
    val `f$3`: Any?

    @JvmField
    val `f$4`: Int

    /**
     * f$4 and f$5 are passed through unchanged. f$5 is always the sixth argument of the target.
     * f$4 is the fifth argument except in branch 10, where it is second, and branch 12, where it
     * is third.
     */
    @JvmField
    val `f$5`: Int

    /**
     * This constructor pairs with branch 9. Branch 9 reads f$3, f$0, f$1, f$2, so the target
     * receives modifier, horizontal, vertical, function in the same order as the parameters here.
     */
    constructor(
        modifier: Modifier?,
        horizontal: Arrangement.Horizontal?,
        vertical: Arrangement.Vertical?,
        function: Function2<*, *, *>?,
        captured4: Int,
        captured5: Int
    ) {
        // The selector is fixed here, so this layout is tied to branch 9. Changing the slot
        // assignments or the branch alone breaks the casts.
        classId = 9
        `f$3` = modifier
        `f$0` = horizontal
        `f$1` = vertical
        `f$2` = function
        `f$4` = captured4
        `f$5` = captured5
    }

    /**
     * This constructor pairs with branch 15. The Function1 goes to f$2 and the Function0 to f$1.
     * Branch 15 reads f$0, f$2, f$1, f$3, which restores the constructor's parameter order.
     */
    constructor(
        permissions: ApkRuntimePermissions?,
        function: Function1<*, *>?,
        function1: Function0<*>?,
        defaults: PermissionFeatureDefaults?,
        captured4: Int,
        captured5: Int
    ) {
        classId = 15
        `f$0` = permissions
        `f$2` = function
        `f$1` = function1
        `f$3` = defaults
        `f$4` = captured4
        `f$5` = captured5
    }

    /**
     * General layout: the slots are filled in argument order and the caller supplies the selector.
     * The chosen classId must match the value types. For example, classId 17 needs a WebApp, an
     * AppHealthRecord, a Function1 and a Modifier, in that order.
     */
    constructor(
        captured0: Any?,
        captured1: Any?,
        captured2: Any?,
        captured3: Any?,
        captured4: Int,
        captured5: Int,
        classId: Int
    ) {
        this.classId = classId
        `f$0` = captured0
        `f$1` = captured1
        `f$2` = captured2
        `f$3` = captured3
        `f$4` = captured4
        `f$5` = captured5
    }

    // Same as above, except the third and fourth values are stored swapped.
    constructor(
        captured0: Any?,
        captured1: Any?,
        captured3: Any?,
        captured2: Any?,
        captured4: Int,
        captured5: Int,
        classId: Int,
        swapped: Boolean
    ) {
        // This layout suits branches that read f$3 before f$2. With classId 6, passing a BgmItem,
        // an LrcData, a Function0 and a Function1 puts the Function0 in f$3, and that is the third
        // argument branch 6 hands to its target.
        this.classId = classId
        `f$0` = captured0
        `f$1` = captured1
        `f$3` = captured3
        `f$2` = captured2
        `f$4` = captured4
        `f$5` = captured5
    }

    /**
     * This layout fits branches 1 and 14. Both read f$1 first and the String in f$0 second,
     * followed by f$2 and the Modifier in f$3, so the target again sees the constructor's
     * parameter order.
     */
    constructor(
        captured1: Any?,
        text: String?,
        captured2: Any?,
        modifier: Modifier?,
        captured4: Int,
        captured5: Int,
        classId: Int
    ) {
        this.classId = classId
        `f$1` = captured1
        `f$0` = text
        `f$2` = captured2
        `f$3` = modifier
        `f$4` = captured4
        `f$5` = captured5
    }

    /**
     * Selector 18 has no numbered branch, so invoke uses the last branch. That branch reads f$0,
     * f$3, f$1, f$2, which gives the target text, modifier, text1, function in parameter order.
     */
    constructor(
        text: String?,
        modifier: Modifier?,
        text1: String?,
        function: Function2<*, *, *>?,
        captured4: Int,
        captured5: Int
    ) {
        // Adding a case for 18 to the when would take these calls away from the last branch.
        classId = 18
        `f$0` = text
        `f$3` = modifier
        `f$1` = text1
        `f$2` = function
        `f$4` = captured4
        `f$5` = captured5
    }

    /**
     * This constructor pairs with branch 12. The int goes to f$4, the range to f$3 and the
     * function to f$2. Branch 12 passes f$0, f$1, f$4, f$3, f$2, f$5, matching the parameter order
     * here.
     */
    constructor(
        text: String?,
        text1: String?,
        captured4: Int,
        range: IntRange?,
        function: Function1<*, *>?,
        captured5: Int
    ) {
        classId = 12
        `f$0` = text
        `f$1` = text1
        `f$4` = captured4
        `f$3` = range
        `f$2` = function
        `f$5` = captured5
    }

    /**
     * This constructor pairs with branch 3. Branch 3 reads f$0, f$2, f$3, f$1, which yields text,
     * function, modifier, text1 as declared here.
     */
    constructor(
        text: String?,
        function: Function1<*, *>?,
        modifier: Modifier?,
        text1: String?,
        captured4: Int,
        captured5: Int
    ) {
        classId = 3
        `f$0` = text
        `f$2` = function
        `f$3` = modifier
        `f$1` = text1
        `f$4` = captured4
        `f$5` = captured5
    }

    /**
     * This constructor pairs with branch 10. The list goes to f$1 and the first int to f$4. Branch
     * 10 passes them first and second, then f$0, f$2, f$3 and f$5.
     */
    constructor(
        list: List<*>?,
        captured4: Int,
        text: String?,
        function: Function1<*, *>?,
        function1: Function1<*, *>?,
        captured5: Int
    ) {
        classId = 10
        `f$1` = list
        `f$4` = captured4
        `f$0` = text
        `f$2` = function
        `f$3` = function1
        `f$5` = captured5
    }

    /**
     * obj must be a Composer and obj2 an Int, otherwise the cast throws. The result is whatever
     * the chosen target returns. Casts to star-projected types such as List<*> or Function1<*, *>
     * check only the outer class, not the element or parameter types.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return when (classId) {
            0 -> `$r8$lambda$g5gbRy62bLiDR8DlU3cZlSw8q3k`(`f$0` as String, `f$1` as ImageVector, `f$2` as Function1<*, *>, `f$3` as Modifier, `f$4`, `f$5`, obj as Composer, obj2 as Int)
            1 -> `$r8$lambda$Lp2QdJBsIllQdZNbkH9RCY9L7lc`(`f$1` as List<*>, `f$0` as String, `f$2` as Function1<*, *>, `f$3` as Modifier, `f$4`, `f$5`, obj as Composer, obj2 as Int)
            2 -> `$r8$lambda$e9YfB_wjIVH5Op2CUCNMBrVI0Gs`(`f$0` as AgentUiState, `f$1` as ProjectFileManager, `f$2` as Function1<*, *>, `f$3` as Modifier, `f$4`, `f$5`, obj as Composer, obj2 as Int)
            3 -> `$r8$lambda$UtiP_JRtDGb2iOy7rWk6i6QuITs`(`f$0` as String, `f$2` as Function1<*, *>, `f$3` as Modifier, `f$1` as String, `f$4`, `f$5`, obj as Composer, obj2 as Int)
            4 -> `$r8$lambda$gmEh6XAU22neyPzgyGW8yzkouWc`(`f$0` as String, `f$1` as Function0<*>, `f$2` as String, `f$3` as Modifier, `f$4`, `f$5`, obj as Composer, obj2 as Int)
            5 -> `$r8$lambda$nGQUAPWXn__TFm1Vt8alxLVPKSE`(`f$0` as IconLibraryItem, `f$1` as Function0<*>, `f$2` as Function0<*>, `f$3` as Modifier, `f$4`, `f$5`, obj as Composer, obj2 as Int)
            6 -> `$r8$lambda$VbcjYIoeF_nQ_eF_S05Pg1Hwxys`(`f$0` as BgmItem, `f$1` as LrcData, `f$3` as Function0<*>, `f$2` as Function1<*, *>, `f$4`, `f$5`, obj as Composer, obj2 as Int)
            7 -> `$r8$lambda$iBYBjwxlMoSslGJEB0wOTX_cCoU`(`f$0` as AnnouncementConfig, `f$1` as Function0<*>, `f$2` as Function1<*, *>, `f$3` as Function1<*, *>, `f$4`, `f$5`, obj as Composer, obj2 as Int)
            8 -> `$r8$lambda$sDowlznKnQtcJtL3gsgkd9HmAcU`(`f$0` as ApiKeyConfig, `f$1` as Function0<*>, `f$2` as Function1<*, *>, `f$3` as Function1<*, *>, `f$4`, `f$5`, obj as Composer, obj2 as Int)
            9 -> `$r8$lambda$Bqcuq5jge8wtb_jRxBVYvwD0ZoQ`(`f$3` as Modifier, `f$0` as Arrangement.Horizontal, `f$1` as Arrangement.Vertical, `f$2` as Function2<*, *, *>, `f$4`, `f$5`, obj as Composer, obj2 as Int)
            10 -> `$r8$lambda$KjneT1xxG6cuIPz4tG_r2fTBcvY`(`f$1` as List<*>, `f$4`, `f$0` as String, `f$2` as Function1<*, *>, `f$3` as Function1<*, *>, `f$5`, obj as Composer, obj2 as Int)
            // Branch 11 is the only branch that casts a slot to a nullable type, Long?, so f$3 may
            // be null here. Every other slot cast is to a non-null type and throws when the slot
            // holds null.
            11 -> `$r8$lambda$0EtFTsuz_INqDym7RThA21WS19I`(`f$0` as Function0<*>, `f$1` as Function4<*, *, *, *, *>, `f$2` as Function0<*>, `f$3` as Long?, `f$4`, `f$5`, obj as Composer, obj2 as Int)
            12 -> `$r8$lambda$_cTuinFAK32J_80cxqiMWEVrzc4`(`f$0` as String, `f$1` as String, `f$4`, `f$3` as IntRange, `f$2` as Function1<*, *>, `f$5`, obj as Composer, obj2 as Int)
            13 -> `$r8$lambda$u3kLPL_aR1HHgdoVSRSAWnmawHQ`(`f$0` as String, `f$1` as ImageVector, `f$2` as Function0<*>, `f$3` as Modifier, `f$4`, `f$5`, obj as Composer, obj2 as Int)
            14 -> `$r8$lambda$RhBrZiqfkc58KSVjGXa36fP2ItU`(`f$1` as ImageVector, `f$0` as String, `f$2` as String, `f$3` as Modifier, `f$4`, `f$5`, obj as Composer, obj2 as Int)
            15 -> `$r8$lambda$BR_1VMyMMhPmuUgDNe9a_7BmslY`(`f$0` as ApkRuntimePermissions, `f$2` as Function1<*, *>, `f$1` as Function0<*>, `f$3` as PermissionFeatureDefaults, `f$4`, `f$5`, obj as Composer, obj2 as Int)
            16 -> `$r8$lambda$ieEotmpPhFyln9GpPoJEHmA7NJg`(`f$0` as ApkRuntimePermissions, `f$1` as Function0<*>, `f$3` as Modifier, `f$2` as PermissionFeatureDefaults, `f$4`, `f$5`, obj as Composer, obj2 as Int)
            17 -> `$r8$lambda$egRNfq1NEg6HFnN1LCnsNSGlfm8`(`f$0` as WebApp, `f$1` as AppHealthRecord, `f$2` as Function1<*, *>, `f$3` as Modifier, `f$4`, `f$5`, obj as Composer, obj2 as Int)
            else -> `$r8$lambda$loZh2zJ_4v6_sn8Z1dfHrDjlD2I`(`f$0` as String, `f$3` as Modifier, `f$1` as String, `f$2` as Function2<*, *, *>, `f$4`, `f$5`, obj as Composer, obj2 as Int)
        }
    }
}
