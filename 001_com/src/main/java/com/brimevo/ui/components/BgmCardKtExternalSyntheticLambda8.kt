/*
 * Binds a one-argument function and a MutableState into a one-argument callback that forwards
 * them, with the cast argument, to one of six targets. The id is the last constructor parameter.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmConfig

class `BgmCardKt$$ExternalSyntheticLambda8`(
    @JvmField val `f$0`: Function1<*, *>?,
    @JvmField val `f$1`: MutableState<*>?,
    @JvmField val `$r8$classId`: Int
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val state = this.`f$1`
        val function = this.`f$0`
        return when (this.`$r8$classId`) {
            // Only id 0 takes the argument first, and it expects a BgmConfig. Ids 1 to 4 expect a
            // String, and any other id expects a Boolean.
            0 -> BgmCardKt.`$r8$lambda$4y23eCoXzwzN_CFQV4icgZpvIZI`(o as BgmConfig?, function, state)
            1 -> IconPickerWithLibraryKt.`$r8$lambda$XLYx3W8EcBH0fubZHWS56fAcBmo`(function, state, o as String?)
            2 -> IconPickerWithLibraryKt.`$r8$lambda$epoDN9jDJilzxouFlg6KqNzy9tg`(function, state, o as String?)
            3 -> IconPickerWithLibraryKt.`$r8$lambda$nQmJKDLun0Yx2oFE5FGjk_nEBN4`(function, state, o as String?)
            4 -> RuntimePortConfigSectionKt.`$r8$lambda$rzbQj660cWRolPMYARtOJmCKTyw`(function, state, o as String?)
            else -> RuntimePortConfigSectionKt.`$r8$lambda$nU_U4q7JXZiphRWIAlUoFS7ndKI`(function, state, o as Boolean?)
        }
    }
}
