/*
 * Turns one captured boolean into many single-argument callbacks. invoke picks a branch by
 * `$r8$classId`, casts its argument to the type that branch expects, and passes it with the
 * boolean to a static function. Only branch 0 does its work here, marking a semantics receiver as
 * selected or not. Every other branch returns whatever the called function returns.
 */
package androidx.compose.material3

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.brimevo.core.agent.session.AgentSession
import com.brimevo.core.agent.session.SessionStore
import com.brimevo.core.engine.GeckoShareExtension
import com.brimevo.ui.screens.AppModifierEditState
import com.brimevo.ui.screens.AppModifierScreenKt
import com.brimevo.ui.screens.CreateAppScreenKt
import com.brimevo.ui.viewmodel.EditState
import org.json.JSONObject

// Shared lambda class; $r8$classId selects which captured lambda body runs.
class `TimePickerKt$$ExternalSyntheticLambda34`(flag: Boolean, classId: Int) : Function1<Any?, Any?> {
    /**
     * Set once at construction. Ids 0 to 28 have their own branch, and any other value, negative
     * ones included, runs the final else branch, which calls another CreateAppScreenKt function.
     */
    @JvmField
    val `$r8$classId`: Int = classId

    /**
     * The only captured value, shared by every branch; in branch 0 it becomes the selected flag
     * itself.
     */
    @JvmField
    val `f$0`: Boolean = flag

    /**
     * The cast of the argument is not checked against the id. Passing a JSONObject to an instance
     * built with id 3 throws ClassCastException, while null passes every cast because all target
     * types are nullable.
     */
    override fun invoke(value: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                // Branch 0 returns Unit explicitly because invoke must yield Any?; the other
                // branches forward the callee's result unchanged.
                SemanticsPropertiesKt.setSelected(value as SemanticsPropertyReceiver?, `f$0`)
                return Unit
            }
            // Branches 1 and 2 expect different argument types, AgentSession and JSONObject, so
            // instances with these ids accept only those types or null.
            1 -> return SessionStore.`$r8$lambda$leFtdv8ycubVkxYw1923RhcR_S4`(`f$0`, value as AgentSession?)
            2 -> return GeckoShareExtension.`$r8$lambda$_T_nSGhiC3sTMEhPl5f6siEdbcg`(`f$0`, value as JSONObject?)
            // Ids 3 to 10 all take an AppModifierEditState and ids 11 upward an EditState, so the
            // id alone decides which screen function receives the flag.
            3 -> return AppModifierScreenKt.`$r8$lambda$GR4pozquTv9Psae47talkGMTAvg`(`f$0`, value as AppModifierEditState?)
            4 -> return AppModifierScreenKt.`$r8$lambda$ozdJmDWxMXgytPPQDfwIH8rjxQs`(`f$0`, value as AppModifierEditState?)
            5 -> return AppModifierScreenKt.`$r8$lambda$P3mEHh6q6__2A6UKG4oF79AXodI`(`f$0`, value as AppModifierEditState?)
            6 -> return AppModifierScreenKt.`$r8$lambda$FmvCdDI0TFY99BBAmEnu5nVeSuQ`(`f$0`, value as AppModifierEditState?)
            7 -> return AppModifierScreenKt.`$r8$lambda$pDcTYAUH5_vAXkw8KVejj7WBK9I`(`f$0`, value as AppModifierEditState?)
            8 -> return AppModifierScreenKt.`$r8$lambda$hyAIpOaM7FwWxT6OBt3ySx9siUY`(`f$0`, value as AppModifierEditState?)
            9 -> return AppModifierScreenKt.`$r8$lambda$FGB_QFQiqoDaqB18OUvVL2WnXRY`(`f$0`, value as AppModifierEditState?)
            10 -> return AppModifierScreenKt.`$r8$lambda$LItcl_de_PcggbvmD_7Ut_Hg2cg`(`f$0`, value as AppModifierEditState?)
            11 -> return CreateAppScreenKt.`$r8$lambda$h1_PfRC973UDJ24UeNbPu0aiD3k`(`f$0`, value as EditState?)
            12 -> return CreateAppScreenKt.`$r8$lambda$bOl0eEd_W6IySOiOTUw_SsKek_Q`(`f$0`, value as EditState?)
            13 -> return CreateAppScreenKt.`$r8$lambda$T8IS6KmxElOPYzTrf2DYxlqRR14`(`f$0`, value as EditState?)
            14 -> return CreateAppScreenKt.`$r8$lambda$ZbHNWLh9Kh0xlZT4A75p59OPGik`(`f$0`, value as EditState?)
            15 -> return CreateAppScreenKt.`$r8$lambda$CtA_nvtN_pFscZiXmlQLmQ6O2Qk`(`f$0`, value as EditState?)
            16 -> return CreateAppScreenKt.`$r8$lambda$_oj7aoKtRTNhmXm5pCYhnMBtlB0`(`f$0`, value as EditState?)
            17 -> return CreateAppScreenKt.`$r8$lambda$Fg1HhWJIdWxENvKcR7PL5GwAfqw`(`f$0`, value as EditState?)
            18 -> return CreateAppScreenKt.`$r8$lambda$0giP255OZ9UW_FvDJNgXcts7pww`(`f$0`, value as EditState?)
            19 -> return CreateAppScreenKt.`$r8$lambda$VFkyttJ350_Nworak4QmpoYFizM`(`f$0`, value as EditState?)
            20 -> return CreateAppScreenKt.`$r8$lambda$2LsZ_QPn5bG_vQCesZecWR2qFxU`(`f$0`, value as EditState?)
            21 -> return CreateAppScreenKt.`$r8$lambda$nKA0ourEGo3XGG_SoiVbOYqaNuU`(`f$0`, value as EditState?)
            22 -> return CreateAppScreenKt.`$r8$lambda$PnK7P6fGkE2f3QlwP0FW8sqbYy0`(`f$0`, value as EditState?)
            23 -> return CreateAppScreenKt.`$r8$lambda$_2yh7oHU0WQ6zt7vicyXKzOeKIo`(`f$0`, value as EditState?)
            24 -> return CreateAppScreenKt.`$r8$lambda$bj1eiA2kTaC1a4VNrmcR3Js3Ff0`(`f$0`, value as EditState?)
            25 -> return CreateAppScreenKt.`$r8$lambda$kB0oWENHl8ClJoIUxtIiKWpGT7Y`(`f$0`, value as EditState?)
            26 -> return CreateAppScreenKt.`$r8$lambda$XT4DKVGtE_Ebh0_Vja5DIH9UJcg`(`f$0`, value as EditState?)
            27 -> return CreateAppScreenKt.`$r8$lambda$NCSGD3yKnaj1kUstPaclcu9BPc4`(`f$0`, value as EditState?)
            28 -> return CreateAppScreenKt.`$r8$lambda$4DjI3AJVdV5i3FvFx9CO_5ZQvpU`(`f$0`, value as EditState?)
            else -> return CreateAppScreenKt.`$r8$lambda$bKHK9OusMxCSGMKOl_PA7tYht7g`(`f$0`, value as EditState?)
        }
    }
}
