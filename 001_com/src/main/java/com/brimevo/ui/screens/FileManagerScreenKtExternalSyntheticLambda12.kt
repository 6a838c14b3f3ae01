/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * Composer and an Int. The constructor used sets classId: a SectionSnapshot capture gives 0 and
 * runs fileSectionItem, while a Function2 and two states give 1 and run multiWebAppSection. Both
 * shapes share first, second and third, so invoke casts each back to the type that constructor
 * stored.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class FileManagerScreenKtExternalSyntheticLambda12 : Function2<Any?, Any?, Any?> {
    // Selects which composable body invoke() runs; set by the constructor used
    val classId: Int
    val first: Any?
    val firstFlag: Boolean
    val second: Any?
    val secondFlag: Boolean
    val third: Any?

    constructor(sectionSnapshot: SectionSnapshot, z: Boolean, function0: Function0<*>, z2: Boolean, fileSection: FileSection) {
        this.classId = 0
        this.first = sectionSnapshot
        this.firstFlag = z
        this.second = function0
        this.secondFlag = z2
        this.third = fileSection
    }

    constructor(function2: Function2<*, *, *>, mutableState: MutableState<*>, mutableState2: MutableState<*>, z: Boolean, z2: Boolean) {
        this.classId = 1
        this.first = function2
        this.second = mutableState
        this.third = mutableState2
        this.firstFlag = z
        this.secondFlag = z2
    }

    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        // Both casts throw ClassCastException unless the caller passes a Composer and a boxed Int.
        val composer = rawComposer as Composer
        val intValue = rawChanged as Int
        return when (this.classId) {
            0 -> fileSectionItem(this.first as SectionSnapshot, this.firstFlag, this.second as Function0<*>, this.secondFlag, this.third as FileSection, composer, intValue)
            else -> multiWebAppSection(this.first as Function2<*, *, *>, this.second as MutableState<*>, this.third as MutableState<*>, this.firstFlag, this.secondFlag, composer, intValue)
        }
    }
}
