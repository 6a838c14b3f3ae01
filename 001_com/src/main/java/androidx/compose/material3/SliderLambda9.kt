/*
 * Stores the arguments of one of three composable calls in shared fields, then replays that call
 * each time it is invoked with a Composer. Each constructor writes every field and sets lambdaId.
 * invoke reads lambdaId and casts each slot back to the type that constructor stored, so the
 * meaning of a slot depends on the id. changed and changed2 carry flag words for ids 0 and 1, but
 * lines and maxLines for id 2.
 */
package androidx.compose.material3

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.cardview.widget.CardViewApi21Impl

// Composable lambda shared by RangeSlider (0), Pager (1) and BasicTextField (2); the slots hold
// the arguments of whichever call lambdaId selects.
class SliderLambda9 : Function2<Composer?, Int, Unit> {
  /**
   * Chooses the invoke branch. Only the constructors set it, so each branch's casts match the
   * values that were stored.
   */
  val lambdaId: Int
  val modifier: Modifier
  /**
   * The slots are typed Any so that one set of fields can hold the arguments of all three calls.
   * For example, slot0 holds the value range, the PagerState or the TextFieldValue.
   */
  val slot0: Any
  val slot4: Any
  val slot1: Any
  val enabled: Boolean
  val slot6: Any
  val slot7: Any
  val slot8: Any
  val slot10: Any
  val slot11: Any
  /**
   * The composable body: startThumb for id 0, the page content for id 1, and decorationBox for id
   * 2.
   */
  val content: ComposableLambdaImpl
  val changed: Int
  val changed2: Int

  /**
   * RangeSlider form: since content takes startThumb, endThumb and track go to slot10 and slot11.
   */
  constructor(value: ClosedFloatingPointRange<Float>, onValueChange: Function1<ClosedFloatingPointRange<Float>,
      Unit>, modifier: Modifier, enabled: Boolean, valueRange: ClosedFloatingPointRange<Float>,
      colors: SliderColors, startInteractionSource: MutableInteractionSource,
      endInteractionSource: MutableInteractionSource, startThumb: ComposableLambdaImpl,
      endThumb: ComposableLambdaImpl, track: ComposableLambdaImpl, changed: Int, changed2: Int) {
    this.modifier = modifier
    this.enabled = enabled
    this.content = startThumb
    this.changed = changed
    this.changed2 = changed2
    this.slot0 = value
    this.slot1 = onValueChange
    this.slot4 = valueRange
    this.slot6 = colors
    this.slot7 = startInteractionSource
    this.slot8 = endInteractionSource
    this.slot10 = endThumb
    this.slot11 = track
    this.lambdaId = 0
  }

  /**
   * Text field form: the slots follow BasicTextField's parameter order, ending with cursorBrush in
   * slot11.
   */
  constructor(value: TextFieldValue, onValueChange: Function1<TextFieldValue, Unit>,
      modifier: Modifier, enabled: Boolean, textStyle: TextStyle, keyboardOptions: KeyboardOptions,
      keyboardActions: KeyboardActions, lines: Int, maxLines: Int,
      visualTransformation: VisualTransformation, onTextLayout: Function1<TextLayoutResult, Unit>,
      cursorBrush: SolidColor, decorationBox: ComposableLambdaImpl, changed: Int) {
    this.modifier = modifier
    this.enabled = enabled
    this.content = decorationBox
    // lines and maxLines reuse the flag fields. invoke passes them straight to BasicTextField as
    // line limits and does not run them through updateChangedFlags.
    this.changed = lines
    this.changed2 = maxLines
    this.slot0 = value
    this.slot1 = onValueChange
    this.slot4 = textStyle
    this.slot6 = keyboardOptions
    this.slot7 = keyboardActions
    this.slot8 = visualTransformation
    this.slot10 = onTextLayout
    this.slot11 = cursorBrush
    this.lambdaId = 2
  }

  /**
   * Pager form: flingBehavior goes in slot1 and contentPadding in slot4, so invoke must put them
   * back in Pager's argument order.
   */
  constructor(modifier: Modifier, state: PagerState, contentPadding: PaddingValues,
      flingBehavior: SnapFlingBehavior, enabled: Boolean,
      overscrollEffect: AndroidEdgeEffectOverscrollEffect, sizeMode: PageSize.Fill,
      nestedScrollConnection: NestedScrollConnection, verticalAlignment: BiasAlignment.Vertical,
      snapPosition: SnapPosition.Start, content: ComposableLambdaImpl, changed: Int, changed2: Int) {
    this.modifier = modifier
    this.enabled = enabled
    this.content = content
    this.changed = changed
    this.changed2 = changed2
    this.slot0 = state
    this.slot1 = flingBehavior
    this.slot4 = contentPadding
    this.slot6 = overscrollEffect
    this.slot7 = sizeMode
    this.slot8 = nestedScrollConnection
    this.slot10 = verticalAlignment
    this.slot11 = snapPosition
    this.lambdaId = 1
  }

  /**
   * Any id other than 0 or 1 runs BasicTextField. Its flag argument is the constant 49 passed
   * through updateChangedFlags, not a value taken from the stored fields.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Composer?, p2: Int): Unit = when(lambdaId) {
      // For example, changed 0 becomes 0 or 1 = 1 before updateChangedFlags. changed2 goes through
      // without the extra bit.
      0 -> RangeSlider(slot0 as ClosedFloatingPointRange<Float>, (slot1)
          as Function1<ClosedFloatingPointRange<Float>, Unit>, modifier, enabled, (slot4) as ClosedFloatingPointRange<Float>, (slot6) as SliderColors, (slot7) as MutableInteractionSource, (slot8) as MutableInteractionSource, content, (slot10) as ComposableLambdaImpl, (slot11) as ComposableLambdaImpl, p1, Updater.updateChangedFlags(changed or 1), Updater.updateChangedFlags(changed2))
      // Flags are handled the same way as for id 0. slot4 (padding) is passed before slot1 (fling
      // behavior) to match Pager's parameter order.
      1 -> CardViewApi21Impl.Pager_eLwUrMk(modifier, slot0 as PagerState, (slot4) as PaddingValues, (slot1) as SnapFlingBehavior, enabled, (slot6) as AndroidEdgeEffectOverscrollEffect, (slot7) as PageSize.Fill, (slot8) as NestedScrollConnection, (slot10) as BiasAlignment.Vertical, (slot11) as SnapPosition.Start, content, p1, Updater.updateChangedFlags(changed or 1), Updater.updateChangedFlags(changed2))
      else -> BasicTextField((slot0) as TextFieldValue, (slot1) as Function1<TextFieldValue, Unit>, modifier, enabled, (slot4) as TextStyle, (slot6) as KeyboardOptions, (slot7) as KeyboardActions, changed, changed2, (slot8) as VisualTransformation, (slot10) as Function1<TextLayoutResult, Unit>, (slot11) as SolidColor, content, p1, Updater.updateChangedFlags(49))
  }
}
