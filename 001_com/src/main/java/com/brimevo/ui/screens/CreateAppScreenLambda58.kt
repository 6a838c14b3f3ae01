/*
 * Turns a one-argument callback into a call that also receives a String fixed at construction. It
 * dispatches on classId to one of twelve targets across the create-app, app-modifier and
 * file-manager screens. The String goes first and the incoming value second, cast to the type that
 * the branch's target takes.
 */
package com.brimevo.ui.screens

import com.brimevo.core.appmodifier.InstalledAppInfo
import com.brimevo.ui.viewmodel.EditState
import kotlin.jvm.functions.Function1

// Shared single-argument lambda holder; classId selects which lambda body runs.
class `CreateAppScreenKt$$ExternalSyntheticLambda58`(
    @JvmField val arg: String,
    @JvmField val classId: Int,
) : Function1<Any?, Any?> {
    /**
     * value is cast per branch to EditState, AppModifierEditState, FileEntry or InstalledAppInfo.
     * Handing an EditState to branch 1, for example, throws before anything runs. The result is
     * whatever the target returns.
     */
    override fun invoke(value: Any?): Any? {
        return when (this.classId) {
            0 -> CreateAppScreenKt.`$r8$lambda$x1I_zzah2jS_DdTTQQHM4YDwfVo`(this.arg, value as EditState)
            1 -> `AppModifierScreenKt$AppModifyContent$splashImagePickerLauncher$1$1$1$1`.`$r8$lambda$wjogZNOKxivdxpDN88Un4XZPYIk`(this.arg, value as AppModifierEditState)
            2 -> `AppModifierScreenKt$AppModifyContent$splashVideoPickerLauncher$1$1$1$1`.`$r8$lambda$Xp4EmMmywp5ogEJwIp4Kd0W36rc`(this.arg, value as AppModifierEditState)
            3 -> FileManagerScreenKt.`$r8$lambda$IWJyGEkSnNEdUaNGZEkM_88MCus`(this.arg, value as FileEntry)
            4 -> AppModifierScreenKt.`$r8$lambda$UHAEyKDW0fjYttfCpNX07DZHpkI`(this.arg, value as AppModifierEditState)
            5 -> AppModifierScreenKt.`$r8$lambda$vs_OSaeU1PzEIMF3CiweAWlosxo`(this.arg, value as InstalledAppInfo)
            6 -> AppModifierScreenKt.`$r8$lambda$CBlgQSbkyX2CF_H8sXjgjJzAllc`(this.arg, value as AppModifierEditState)
            7 -> AppModifierScreenKt.`$r8$lambda$qMKK7ZoWB6MdwwiqpFNzOH7l33A`(this.arg, value as AppModifierEditState)
            8 -> CreateAppScreenKt.`$r8$lambda$ssrR5mWgcH6fMb2uZT1yPvbrJ6Y`(this.arg, value as EditState)
            9 -> CreateAppScreenKt.`$r8$lambda$_TtHfJTuql_qNxzSYPBIET4edMI`(this.arg, value as EditState)
            // Branches 8 to 10 and the fallback all take an EditState. The fallback covers every
            // classId outside 0 to 10, so even an out-of-range index needs an EditState.
            10 -> CreateAppScreenKt.`$r8$lambda$7i5YnoEDbB1OTjVkWrEroC3dpo8`(this.arg, value as EditState)
            else -> CreateAppScreenKt.`$r8$lambda$KtHOtE4956htQLj55hWMQGDMQ30`(this.arg, value as EditState)
        }
    }
}
