/*
 * Packs one of seven composable item bodies into a single two-argument function object taking a
 * composer and flags. Each constructor stores a selector, one function, two other captured values
 * and the changed and defaults ints. invoke casts these to the types the chosen branch needs and
 * forwards composer and flags unchanged. Three constructors fix lambdaId at 5, 1 and 6 and place
 * their arguments in the slots those branches read. The general constructor leaves slot placement
 * to the caller.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Composable item content shared by several screens; [lambdaId] selects which item is drawn. */
class ScreenItemContent : (Any?, Any?) -> Any? {
    val lambdaId: Int
    /**
     * Holds a value or a function depending on the branch. Branch 6, for example, reads it as the
     * string callback.
     */
    val first: Any?
    val function: Function<*>
    val third: Any?
    val changed: Int
    val defaults: Int

    /**
     * The only way to build ids 0, 2, 3 and 4, since no other constructor sets them.
     */
    constructor(changed: Int, defaults: Int, lambdaId: Int, first: Any?, third: Any?, function: Function<*>) {
        this.lambdaId = lambdaId
        this.first = first
        this.function = function
        this.third = third
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Stores modifier in third and secondAction in first. Branch 5 reads them back as modifier,
     * firstAction, secondAction.
     */
    constructor(modifier: Modifier, firstAction: () -> Unit, secondAction: () -> Unit, changed: Int, defaults: Int) {
        this.lambdaId = 5
        this.third = modifier
        this.function = firstAction
        this.first = secondAction
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Fills exactly the slots branch 1 reads, which passes the entry, the modifier and the click
     * callback in that order.
     */
    constructor(contactEntry: ContactEntry, modifier: Modifier, onClick: (ContactEntry) -> Unit, changed: Int, defaults: Int) {
        this.lambdaId = 1
        this.first = contactEntry
        this.third = modifier
        this.function = onClick
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * For branch 6 the call becomes pluginManagerToolbarContent(firstAction, secondAction,
     * onInput, ...), so onInput moves from the second parameter to the third.
     */
    constructor(firstAction: () -> Unit, onInput: (String) -> Unit, secondAction: () -> Unit, changed: Int, defaults: Int) {
        this.lambdaId = 6
        this.function = firstAction
        this.first = onInput
        this.third = secondAction
        this.changed = changed
        this.defaults = defaults
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Any id of 6 or more, or below 0, draws the plugin manager toolbar.
        return when (this.lambdaId) {
            0 -> homeCreateActionItemContent(this.first as CreateActionItem, this.function as () -> Unit, this.third as Modifier, this.changed, this.defaults, composer as Composer, flags as Int)
            1 -> aboutContactEntryContent(this.first as ContactEntry, this.third as Modifier, this.function as (ContactEntry) -> Unit, this.changed, this.defaults, composer as Composer, flags as Int)
            2 -> createAppTextInputContent(this.first as String, this.function as (String) -> Unit, this.third as Modifier, this.changed, this.defaults, composer as Composer, flags as Int)
            // Branches 3 and 4 read first as a nullable Long and cast third to a four- or
            // six-argument function. A function object of another arity fails the cast.
            3 -> galleryItemContent(this.first as Long?, this.function as () -> Unit, this.third as (Any?, Any?, Any?, Any?) -> Any?, this.changed, this.defaults, composer as Composer, flags as Int)
            4 -> mediaItemContent(this.first as Long?, this.function as () -> Unit, this.third as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?, this.changed, this.defaults, composer as Composer, flags as Int)
            5 -> homeActionBarContent(this.third as Modifier, this.function as () -> Unit, this.first as () -> Unit, this.changed, this.defaults, composer as Composer, flags as Int)
            else -> pluginManagerToolbarContent(this.function as () -> Unit, this.third as () -> Unit, this.first as (String) -> Unit, this.changed, this.defaults, composer as Composer, flags as Int)
        }
    }
}
