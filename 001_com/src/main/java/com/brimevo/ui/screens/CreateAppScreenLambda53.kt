/*
 * Routes a three-argument composable call to one of twenty-two target functions, chosen by the
 * classId given at construction. The targets are spread across the create-app screens and several
 * shared component files. A caller builds one instance from a Boolean and an index, then hands it
 * to a composable slot that supplies a scope, a Composer and a changed-flags value. invoke
 * forwards those three values and the stored Boolean to the chosen target and returns that
 * target's result. Nothing in the holder changes after construction.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.brimevo.ui.agent.components.SaveAsAppDialogKt
import com.brimevo.ui.components.ActivationCodeCardKt
import com.brimevo.ui.components.CategoryComponentsKt
import com.brimevo.ui.components.NotificationConfigCardKt
import com.brimevo.ui.components.OnboardingScreenKt
import kotlin.jvm.functions.Function3

// Shared composable lambda holder; classId selects which lambda body runs.
class `CreateAppScreenKt$$ExternalSyntheticLambda53`(
    @JvmField val arg: Boolean,
    @JvmField val classId: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The three parameters arrive untyped because the class implements the generic Function3, so
     * each branch casts them itself. The scope must be the exact scope type its branch expects,
     * composer must be a Composer, and changed must be a boxed Int. Otherwise the cast throws
     * before the target runs.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // classId is read on every call rather than resolved once. Values 0 to 20 pick an explicit
        // branch. Every other value, including negatives and anything from 21 up, lands in the
        // final branch, which targets PortManagerScreenKt and expects a LazyItemScope.
        return when (this.classId) {
            // The stored Boolean goes first in every branch, ahead of the scope, and changed is
            // unboxed with toInt so the target receives a primitive Int. For example, classId 0
            // with changed 6 calls this target as (arg, the RowScope, 6).
            0 -> CreateAppScreenKt.`$r8$lambda$GnKwksZDmLkSI_LBXC5p1io_CIE`(
                this.arg,
                scope as RowScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            // Indices 1 to 6 point at files in other packages, which are imported above, so this
            // holder serves components beyond the create-app screen.
            1 -> SaveAsAppDialogKt.`$r8$lambda$3xvFODl4QJkY9GIhvoskNnd8ZyY`(
                this.arg,
                scope as RowScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            2 -> ActivationCodeCardKt.`$r8$lambda$NLeMxBIS3gP3sMf1fCwe7lefx3I`(
                this.arg,
                scope as RowScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            3 -> CategoryComponentsKt.`$r8$lambda$V8pXiFIlXKijRjOyDhvEIriXrnk`(
                this.arg,
                scope as RowScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            4 -> NotificationConfigCardKt.`$r8$lambda$Dyfu73MRr4Oj4NpxpGwgnlbqXfw`(
                this.arg,
                scope as RowScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            5 -> OnboardingScreenKt.`$r8$lambda$VPZZrwwJ8oTDm5j3mCimcLrm5cM`(
                this.arg,
                scope as RowScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            // Targets that have no import, such as AudioMixingSettingRowKt here, resolve within
            // this same package.
            6 -> AudioMixingSettingRowKt.`$r8$lambda$zWBzmslJDO5smRlpSr_s2WsT2iw`(
                this.arg,
                scope as RowScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            7 -> CreateAppScreenKt.`$r8$lambda$ukdazW6H_VOO9Y__oQaMwlz8_0U`(
                this.arg,
                scope as RowScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            8 -> CreateAppScreenKt.`$r8$lambda$KGZCPLSamt_yICeYDgh965hzCkU`(
                this.arg,
                scope as RowScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            // Branch 9 is the only numbered branch that casts to ColumnScope. Passing it the
            // RowScope that its neighbouring branches take would fail the cast.
            9 -> CreateAppWebViewCardsKt.`$r8$lambda$tX3nGhphcM6zmIE9os1j_bz2FwQ`(
                this.arg,
                scope as ColumnScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            10 -> CreateAppWebViewCardsKt.`$r8$lambda$OnGTnZiusqcilVhkdWT1qAVqM5o`(
                this.arg,
                scope as RowScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            11 -> CreateAppWebViewCardsKt.`$r8$lambda$Z2fd1yGg1_llvFSP2s5uElYbuN0`(
                this.arg,
                scope as RowScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            12 -> CreateFrontendAppScreenKt.`$r8$lambda$IwizVLKzTxqO0xgX_ij_Owc3IQo`(
                this.arg,
                scope as RowScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            13 -> CreateFrontendAppScreenKt.`$r8$lambda$1r5yoh3NNmEL8lTt_PKai5wr7tc`(
                this.arg,
                scope as RowScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            14 -> CreateFrontendAppScreenKt.`$r8$lambda$jV6PzrRogsvo1sJ6jcUirlVRXlY`(
                this.arg,
                scope as RowScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            15 -> CreateGoAppScreenKt.`$r8$lambda$yjgROrfNVKa2rzavLy8SYwzwV4U`(
                this.arg,
                scope as RowScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            16 -> CreateMultiWebAppScreenKt.`$r8$lambda$fLsMp7CDEdPTS6C7pU13BpNs__c`(
                this.arg,
                scope as RowScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            17 -> CreateNodeJsAppScreenKt.`$r8$lambda$_GYLn1F485LM1lrjnWTv3QJdhbU`(
                this.arg,
                scope as RowScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            18 -> CreatePhpAppScreenKt.`$r8$lambda$Rai_SX1_oCAZKleEpKkmJpyBrYU`(
                this.arg,
                scope as RowScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            19 -> CreatePythonAppScreenKt.`$r8$lambda$KOJwFnoa5oFBhalr2cWU15RDcas`(
                this.arg,
                scope as RowScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            // This is the last numbered branch, so a classId above 20 goes on to the fallback
            // below rather than failing.
            20 -> PluginManagerScreenKt.`$r8$lambda$S_tNq71Qv_4MZHm9nCBBWmVsXXI`(
                this.arg,
                scope as RowScope,
                composer as Composer,
                (changed as Int).toInt()
            )
            else -> PortManagerScreenKt.`$r8$lambda$xUV9INljyU_GfNeJcuWSkpt96CQ`(
                this.arg,
                scope as LazyItemScope,
                composer as Composer,
                (changed as Int).toInt()
            )
        }
    }
}
