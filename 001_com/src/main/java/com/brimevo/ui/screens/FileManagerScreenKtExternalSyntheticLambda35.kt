/*
 * Stores the arguments of one of two scoped composable calls and runs that call when invoked with
 * a scope receiver, a Composer and an Int. classId 0 captures a function, a SectionSnapshot, a
 * FileSection, a Set and seven Function1 callbacks for fileMoreMenu, and expects a ColumnScope.
 * classId 1 captures a Function4, two flags and eleven MutableState holders for fileRowActions,
 * and expects a RowScope. Both shapes share the same untyped fields, so invoke casts each back to
 * the type its constructor stored, and a wrong argument type at call time fails with
 * ClassCastException.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class FileManagerScreenKtExternalSyntheticLambda35 : Function3<Any?, Any?, Any?, Any?> {
    // Selects which composable body invoke() runs; set by the constructor used
    val classId: Int
    /**
     * Holds function0 for classId 0 and function4 for classId 1; the Function<*> type accepts
     * either, and invoke narrows it again.
     */
    val function: Function<*>
    val firstFlag: Boolean
    val eighth: Any?
    val ninth: Any?
    val tenth: Any?
    val eleventh: Any?
    val first: Any?
    val secondFlag: Boolean
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val seventh: Any?

    constructor(function0: Function0<*>, z: Boolean, sectionSnapshot: SectionSnapshot, z2: Boolean, function02: Function0<*>, fileSection: FileSection, set: Set<*>, function1: Function1<*, *>, function12: Function1<*, *>, function13: Function1<*, *>, function14: Function1<*, *>, function15: Function1<*, *>, function16: Function1<*, *>, function17: Function1<*, *>) {
        this.classId = 0
        this.function = function0
        this.firstFlag = z
        this.first = sectionSnapshot
        this.secondFlag = z2
        this.second = function02
        this.third = fileSection
        this.fourth = set
        this.fifth = function1
        this.sixth = function12
        this.seventh = function13
        this.eighth = function14
        this.ninth = function15
        this.tenth = function16
        this.eleventh = function17
    }

    /**
     * z2 lands in secondFlag and is passed to fileRowActions last, after all eleven states, while
     * z goes second.
     */
    constructor(function4: Function4<*, *, *, *, *>, z: Boolean, mutableState: MutableState<*>, mutableState2: MutableState<*>, mutableState3: MutableState<*>, mutableState4: MutableState<*>, mutableState5: MutableState<*>, mutableState6: MutableState<*>, mutableState7: MutableState<*>, mutableState8: MutableState<*>, mutableState9: MutableState<*>, mutableState10: MutableState<*>, mutableState11: MutableState<*>, z2: Boolean) {
        this.classId = 1
        this.function = function4
        this.firstFlag = z
        // mutableState2 goes into first and mutableState into second; invoke reads second before
        // first, so fileRowActions still gets mutableState, then mutableState2, as the constructor
        // took them.
        this.first = mutableState2
        this.secondFlag = z2
        this.second = mutableState
        this.third = mutableState3
        this.fourth = mutableState4
        this.fifth = mutableState5
        this.sixth = mutableState6
        this.seventh = mutableState7
        this.eighth = mutableState8
        this.ninth = mutableState9
        this.tenth = mutableState10
        this.eleventh = mutableState11
    }

    /**
     * The caller must supply a ColumnScope for classId 0 or a RowScope for classId 1, then a
     * Composer and a boxed Int; any other type makes the cast throw.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        return when (this.classId) {
            0 -> fileMoreMenu(this.function as Function0<*>, this.firstFlag, this.first as SectionSnapshot, this.secondFlag, this.second as Function0<*>, this.third as FileSection, this.fourth as Set<*>, this.fifth as Function1<*, *>, this.sixth as Function1<*, *>, this.seventh as Function1<*, *>, this.eighth as Function1<*, *>, this.ninth as Function1<*, *>, this.tenth as Function1<*, *>, this.eleventh as Function1<*, *>, obj as ColumnScope, obj2 as Composer, obj3 as Int)
            else -> fileRowActions(this.function as Function4<*, *, *, *, *>, this.firstFlag, this.second as MutableState<*>, this.first as MutableState<*>, this.third as MutableState<*>, this.fourth as MutableState<*>, this.fifth as MutableState<*>, this.sixth as MutableState<*>, this.seventh as MutableState<*>, this.eighth as MutableState<*>, this.ninth as MutableState<*>, this.tenth as MutableState<*>, this.eleventh as MutableState<*>, this.secondFlag, obj as RowScope, obj2 as Composer, obj3 as Int)
        }
    }
}
