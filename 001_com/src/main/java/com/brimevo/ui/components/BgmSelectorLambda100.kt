/*
 * Dispatches a (Composer, Int) call to one of ten fixed targets in the components, agent
 * components and code preview packages. Every target receives the stored Int and List ahead of the
 * two call arguments. The fields are set once by either constructor and never change, so an
 * instance keeps reaching the same target.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.Composer

import java.util.List

import kotlin.jvm.functions.Function2

// [arity] selects which captured lambda body invoke() runs.
class BgmSelectorLambda100 : Function2<Any?, Any?, Any?> {
    val arity: Int
    val referenced1: Int
    val referenced0: List<*>

    /**
     * Fixes arity at 9, which has no numbered branch, so instances built this way always take the
     * else branch. The parameter order here is Int then List, the reverse of the other
     * constructor.
     */
    constructor(referenced1: Int, referenced0: List<*>) {
        arity = 9
        this.referenced1 = referenced1
        this.referenced0 = referenced0
    }

    override fun invoke(p0: Any?, p1: Any?): Any? = when(arity) {
        0 -> {
            com.brimevo.ui.components.`$r8$lambda$gJk6Uzkx33_G39Q3zfqBeFCMXYU`(
                referenced1, referenced0, p0 as Composer, p1 as Int)}
        1 -> {
            com.brimevo.ui.agent.components.`$r8$lambda$hwViWSO0ouvsjiqHkTx_FdLDPV4`(
                referenced1, referenced0, p0 as Composer, p1 as Int)}
        2 -> {
            com.brimevo.ui.agent.components.`$r8$lambda$nSDXlUxGihph0BZI944_d4vwgKk`(
                referenced1, referenced0, p0 as Composer, p1 as Int)}
        3 -> {
            com.brimevo.ui.agent.components.`$r8$lambda$Rpfh5ps0BJQ_SqhcwuPhlVP3iw0`(
                referenced1, referenced0, p0 as Composer, p1 as Int)}
        4 -> {
            com.brimevo.ui.agent.components.`$r8$lambda$Pbgftv7cgitgqfg46ruyPF_9jQI`(
                referenced1, referenced0, p0 as Composer, p1 as Int)}
        5 -> {
            com.brimevo.ui.agent.components.`$r8$lambda$6786LUDsDJBR_w_qabkfzn2o0rY`(
                referenced1, referenced0, p0 as Composer, p1 as Int)}
        6 -> {
            com.brimevo.ui.agent.components.`$r8$lambda$cXRk6edySMC3BqpSBnMyKi0eAqA`(
                referenced1, referenced0, p0 as Composer, p1 as Int)}
        7 -> {
            com.brimevo.ui.codepreview.`$r8$lambda$wBWIaAJhqh3JOkPi5J8t7m2PUJk`(
                referenced1, referenced0, p0 as Composer, p1 as Int)}
        8 -> {
            com.brimevo.ui.components.`$r8$lambda$ns_ZtQi9a9zSK0yVrXY6Ze1ZNQc`(
                referenced1, referenced0, p0 as Composer, p1 as Int)}
        else -> {
            com.brimevo.ui.components.`$r8$lambda$NrtMYO_aBJKr3pGxzFxNTxcNB6M`(
                referenced1, referenced0, p0 as Composer, p1 as Int)}
    }

    /**
     * Takes the List first and an explicit arity. Values 0 to 8 pick a numbered branch, and any
     * other value, 9 included, picks the else branch.
     */
    constructor(referenced0: List<*>, referenced1: Int, arity: Int) {
        this.arity = arity
        this.referenced0 = referenced0
        this.referenced1 = referenced1
    }
}
