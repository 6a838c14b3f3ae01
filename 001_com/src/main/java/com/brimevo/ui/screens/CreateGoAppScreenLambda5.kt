/*
 * Turns a single MutableState holder into a one-argument callback for the Go, HTML, media and
 * multi-web create-app screens. At invoke time the untyped argument is cast to the type the chosen
 * helper expects (String, Int, Boolean, Uri or Long) and passed together with the state. The
 * helper's result is returned as is. Because the cast depends on the branch, a callback built with
 * one classId must only receive values of that branch's type.
 */
package com.brimevo.ui.screens

import android.net.Uri

import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function1

// Shared state-update class; classId selects which screen lambda is invoked.
class CreateGoAppScreenLambda5(classId: Int, state: MutableState<*>) : Function1<Any?, Any?> {
    /**
     * Fixed at construction; a value of 29 or above, or a negative one, goes to the final
     * multi-web String helper.
     */
    @JvmField val classId: Int = classId
    @JvmField val state: MutableState<*> = state

    /**
     * A wrong argument type fails with ClassCastException at the branch's cast, and a null
     * argument also throws there; for example, classId 6 given a String throws before any helper
     * runs.
     */
    override fun invoke(obj: Any?): Any? {
        return when (this.classId) {
            0 -> CreateGoAppScreenKt.`$r8$lambda$8M4_4onlEd1gIe87BylM_Dn0Hbc`(this.state, obj as String)
            1 -> CreateGoAppScreenKt.`$r8$lambda$k5j4luouNiTemhN9_zJp2aIW0M8`(this.state, obj as String)
            2 -> CreateGoAppScreenKt.`$r8$lambda$9iSDYNJcIA0JRfdsOLU02Z9vFYo`(this.state, obj as String)
            3 -> CreateGoAppScreenKt.`$r8$lambda$j5wLqUbEVDADakZmm7GODCyFmRg`(this.state, obj as String)
            4 -> CreateGoAppScreenKt.`$r8$lambda$FMRD52yZCEdQvmVUQs9G5yXjeYI`(this.state, obj as String)
            // Only this branch passes the argument before the state; the Int is the first
            // parameter of its helper.
            5 -> CreateHtmlAppScreenKt.`$r8$lambda$TDQC82GrA98KaIlFngs46rr4qhY`(obj as Int, this.state)
            // Each Boolean branch unboxes into a local before the call, so a null or non-Boolean
            // argument throws before the helper sees the state.
            6 -> {
                val booleanValue = obj as Boolean
                CreateHtmlAppScreenKt.`$r8$lambda$lvr1griqMLvlDW3Hk4FFpMrHX88`(this.state, booleanValue)
            }
            7 -> {
                val booleanValue = obj as Boolean
                CreateHtmlAppScreenKt.`$r8$lambda$G3F6vZ77j5ekV4Q4kUUb4SVB6cM`(this.state, booleanValue)
            }
            8 -> {
                val booleanValue = obj as Boolean
                CreateHtmlAppScreenKt.`$r8$lambda$ixFi5QO0wJ4aSfT5i3BwxYnpfr0`(this.state, booleanValue)
            }
            // Branches 9 and 10 both reach HTML screen helpers with the same state, but they
            // expect a String and a Uri respectively.
            9 -> CreateHtmlAppScreenKt.`$r8$lambda$lH_0koKRbdt2F3b3eCuF2jofcHc`(this.state, obj as String)
            10 -> CreateHtmlAppScreenKt.`$r8$lambda$H_At7le6EnSYRrivbD9bUPJXdrs`(this.state, obj as Uri)
            11 -> {
                val booleanValue = obj as Boolean
                CreateMediaAppScreenKt.`$r8$lambda$AMCwonxdsu98_0sk5QAqB6AYd1w`(this.state, booleanValue)
            }
            12 -> {
                val booleanValue = obj as Boolean
                CreateMediaAppScreenKt.`$r8$lambda$bErss1jg34mrxcfLEyxRduF8ck8`(this.state, booleanValue)
            }
            13 -> CreateMediaAppScreenKt.`$r8$lambda$7Svs53bLKDMIjYn1UtUOhBOe8y4`(this.state, obj as String)
            14 -> CreateMediaAppScreenKt.`$r8$lambda$evGpRO0igbLQo9zYiPoZVOIGOq8`(this.state, obj as Uri)
            15 -> CreateMediaAppScreenKt.`$r8$lambda$UoPjNn8IJ7333goj9t4LBt4WYEM`(this.state, obj as String)
            16 -> {
                val booleanValue = obj as Boolean
                CreateMediaAppScreenKt.`$r8$lambda$c8ZZjYPJSFC6dYxovyocwldRDSY`(this.state, booleanValue)
            }
            17 -> {
                val booleanValue = obj as Boolean
                CreateMediaAppScreenKt.`$r8$lambda$EMtd_q4fgcfELRC6nYz_uECWXYw`(this.state, booleanValue)
            }
            18 -> {
                val booleanValue = obj as Boolean
                CreateMediaAppScreenKt.`$r8$lambda$txkkB0Qv3njQQWwafze88_sd97Y`(this.state, booleanValue)
            }
            19 -> {
                val booleanValue = obj as Boolean
                CreateMediaAppScreenKt.`$r8$lambda$X_YSqW1M9NeDu8BOW_3n4Rap6Uk`(this.state, booleanValue)
            }
            20 -> {
                val booleanValue = obj as Boolean
                CreateMediaAppScreenKt.`$r8$lambda$eiGDPWfFm2FFgs57nWtGDrhnH70`(this.state, booleanValue)
            }
            21 -> {
                val booleanValue = obj as Boolean
                CreateMediaAppScreenKt.`$r8$lambda$7GKDQ0_MKSTngtmP0xJJsKWo4vI`(this.state, booleanValue)
            }
            22 -> CreateMultiWebAppScreenKt.`$r8$lambda$tNMAHhXqPEuEs_QAV00lrXkiYWs`(this.state, obj as String)
            23 -> {
                val booleanValue = obj as Boolean
                CreateMultiWebAppScreenKt.`$r8$lambda$_t_29CJbrOMkHYWm8JTD2UWFtUo`(this.state, booleanValue)
            }
            24 -> {
                val booleanValue = obj as Boolean
                CreateMultiWebAppScreenKt.`$r8$lambda$duVxL03tzRHGDbvhon5rmyCLuQk`(this.state, booleanValue)
            }
            25 -> CreateMultiWebAppScreenKt.`$r8$lambda$xLfGC2YHYFNDHHMnugebRumO5pQ`(this.state, obj as String)
            26 -> CreateMultiWebAppScreenKt.`$r8$lambda$yjp0AiM5XtWjTbYsL8YCQoLb8JM`(this.state, obj as String)
            27 -> {
                val booleanValue = obj as Boolean
                CreateMultiWebAppScreenKt.`$r8$lambda$6wmqtzqI9yUTIYYSOZ62coXDIXw`(this.state, booleanValue)
            }
            // The only branch taking a Long; a boxed Int passed here fails the cast, since as does
            // not widen numbers.
            28 -> {
                val longValue = obj as Long
                CreateMultiWebAppScreenKt.`$r8$lambda$Hzvt_CMPSdPVb61WG2PyNspCLFQ`(this.state, longValue)
            }
            else -> CreateMultiWebAppScreenKt.`$r8$lambda$IHvU2fwB7DBdhGtS31VBpDAH89g`(this.state, obj as String)
        }
    }
}
