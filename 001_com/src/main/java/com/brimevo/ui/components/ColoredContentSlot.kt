/*
 * Bundles a captured item and a Long color value into one three-argument content function. invoke
 * casts the item and the scope argument to the types that kind requires. It then forwards them,
 * with the Composer and the Int flags, to one of five content functions.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import com.brimevo.core.frontend.SampleProject
import com.brimevo.core.i18n.AppLanguage
import com.brimevo.core.sample.TypedSampleProject

/**
 * Composable content slot that pairs a captured item with a packed color value;
 * [kind] selects which component's content is drawn.
 */
class ColoredContentSlot : (Any?, Any?, Any?) -> Any? {
    val kind: Int
    val colorValue: Long
    val item: Any?

    constructor(j: Long, str: String) {
        // The two-argument constructor always builds the runtime-info slot, where the item is a
        // String.
        this.kind = 1
        this.colorValue = j
        this.item = str
    }

    /**
     * kind is stored unchecked. Any value outside 0 to 3, for example 7, selects
     * typedSampleProjectTagsContent, so item must then be a TypedSampleProject.
     */
    constructor(obj: Any?, j: Long, i: Int) {
        this.kind = i
        this.item = obj
        this.colorValue = j
    }

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        return when (kind) {
            0 -> languageOptionContent(item as AppLanguage, colorValue, obj as BoxScope, obj2 as Composer, obj3 as Int)
            1 -> runtimeInfoContent(colorValue, item as String, obj as ColumnScope, obj2 as Composer, obj3 as Int)
            // The cast checks only that item is a List; its elements are not checked here.
            2 -> runtimeTagsContent(item as List<*>, colorValue, obj as FlowRowScope, obj2 as Composer, obj3 as Int)
            3 -> sampleProjectTagsContent(item as SampleProject, colorValue, obj as FlowRowScope, obj2 as Composer, obj3 as Int)
            else -> typedSampleProjectTagsContent(item as TypedSampleProject, colorValue, obj as FlowRowScope, obj2 as Composer, obj3 as Int)
        }
    }
}
