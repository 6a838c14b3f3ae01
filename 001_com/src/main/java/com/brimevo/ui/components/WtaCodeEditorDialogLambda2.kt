/*
 * Packages every input of the code editor dialog body into one object that Compose can call as a
 * lambda taking a Composer and an Int. The two public constructors take the same values and fix
 * classId at 1 or 0. invoke then forwards all stored values, plus the composer and int it
 * receives, to either editorContent or editorContentAlt. The fields hold references to the
 * caller's MutableState and MutableIntState objects, so both bodies read and write the same state
 * instances as the code that built the lambda.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density

/**
 * Only the two secondary constructors below call this private constructor, so classId is always 0
 * or 1.
 */
internal class WtaCodeEditorDialogLambda2 private constructor(

    private val classId: Int,
    val state: MutableState<WtaCodeEditorInitParams>,

    val colorScheme: ColorScheme,
    val editorColorScheme: EditorColorScheme,
    val onDismiss: () -> Unit,

    val wrapLines: Boolean,
    val extraOption: Boolean,
    val text: String,
    val onTextChange: (String) -> Unit,
    val searchState1: MutableState<Boolean>,
    val searchState2: MutableState<String>,
    val searchState3: MutableState<Boolean>,
    val focusRequester: FocusRequester,
    val items: List<Triple<String, Long, Long>>,
    val textStyle: TextStyle,
    val searchState4: MutableState<Boolean>,
    val matchIndex: MutableIntState,
    val searchState6: MutableState<Boolean>,
    val searchState7: MutableState<Boolean>,
    val searchState8: MutableState<Boolean>,
    val scrollState: androidx.compose.foundation.ScrollState,
    val scrollState2: androidx.compose.foundation.ScrollState,
    val textStyle2: TextStyle,
    val transformation: SearchHighlightTransformation,
    val searchState9: MutableState<Boolean>,
    val density: androidx.compose.ui.unit.Density,
    val text1: String,
    val text2: String
) : Function2<Composer?, Int?, Unit> {

    // Selects the alternate content body (classId 1)
    constructor(
        state: MutableState<WtaCodeEditorInitParams>,
        colorScheme: ColorScheme,
        editorColorScheme: EditorColorScheme,
        onDismiss: () -> Unit,
        wrapLines: Boolean,
        extraOption: Boolean,
        text: String,
        onTextChange: (String) -> Unit,
        searchState1: MutableState<Boolean>,
        searchState2: MutableState<String>,
        searchState3: MutableState<Boolean>,
        focusRequester: FocusRequester,
        items: List<Triple<String, Long, Long>>,
        textStyle: TextStyle,
        searchState4: MutableState<Boolean>,
        matchIndex: MutableIntState,
        searchState6: MutableState<Boolean>,
        searchState7: MutableState<Boolean>,
        searchState8: MutableState<Boolean>,
        scrollState: ScrollState,
        scrollState2: ScrollState,
        textStyle2: TextStyle,
        transformation: SearchHighlightTransformation,
        searchState9: MutableState<Boolean>,
        density: Density,
        text1: String,
        text2: String
    ) : this(
        1, state, colorScheme, editorColorScheme, onDismiss, wrapLines, extraOption, text, onTextChange,
        searchState1, searchState2, searchState3, focusRequester, items, textStyle, searchState4, matchIndex,
        searchState6, searchState7, searchState8, scrollState, scrollState2, textStyle2, transformation,
        searchState9, density, text1, text2
    )

    // Selects the main content body (classId 0)
    constructor(
        editorColorScheme: EditorColorScheme,
        state: MutableState<WtaCodeEditorInitParams>,
        colorScheme: ColorScheme,
        onDismiss: () -> Unit,
        wrapLines: Boolean,
        extraOption: Boolean,
        text: String,
        onTextChange: (String) -> Unit,
        searchState1: MutableState<Boolean>,
        searchState2: MutableState<String>,
        searchState3: MutableState<Boolean>,
        focusRequester: FocusRequester,
        items: List<Triple<String, Long, Long>>,
        textStyle: TextStyle,
        searchState4: MutableState<Boolean>,
        matchIndex: MutableIntState,
        searchState6: MutableState<Boolean>,
        searchState7: MutableState<Boolean>,
        searchState8: MutableState<Boolean>,
        scrollState: ScrollState,
        scrollState2: ScrollState,
        textStyle2: TextStyle,
        transformation: SearchHighlightTransformation,
        searchState9: MutableState<Boolean>,
        density: Density,
        text1: String,
        text2: String
    ) : this(
        0, state, colorScheme, editorColorScheme, onDismiss, wrapLines, extraOption, text, onTextChange,
        searchState1, searchState2, searchState3, focusRequester, items, textStyle, searchState4, matchIndex,
        searchState6, searchState7, searchState8, scrollState, scrollState2, textStyle2, transformation,
        searchState9, density, text1, text2
    )

    /**
     * The Function2 signature makes both arguments nullable, but each branch casts them with as. A
     * null composer or int therefore throws rather than reaching the content functions.
     */
    override fun invoke(p1: Composer?, p2: Int?) {
        // Any classId other than 0 takes the else branch. For example, the constructor whose first
        // parameter is state stores 1, so its instances always render editorContentAlt.
        when (classId) {
            0    -> {
                // The secondary constructors list state and editorColorScheme in different
                // positions, which gives them distinct signatures. Both store the values in the
                // same fields, so every call here passes them in one fixed order.
                val composer = p1 as Composer
                val intValue = p2 as Int
                // The caller's Int is passed through unchanged as the last argument, after the
                // composer.
                editorContent(
                    state, colorScheme, editorColorScheme,
                    onDismiss, wrapLines, extraOption, text, onTextChange, searchState1, searchState2, searchState3, focusRequester, items, textStyle, searchState4, matchIndex, searchState6, searchState7, searchState8, scrollState, scrollState2, textStyle2, transformation, searchState9, density, text1, text2, composer, intValue
                )
            }
            else -> {
                // Same casts as the 0 branch, and the same null rule applies.
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Receives exactly the same arguments in the same order as editorContent; only the
                // function chosen differs.
                editorContentAlt(
                    state, colorScheme, editorColorScheme,
                    onDismiss, wrapLines, extraOption, text, onTextChange, searchState1, searchState2, searchState3, focusRequester, items, textStyle, searchState4, matchIndex, searchState6, searchState7, searchState8, scrollState, scrollState2, textStyle2, transformation, searchState9, density, text1, text2, composer, intValue
                )
            }
        }
    }
}
