/*
 * Places three measured children during one placement pass, each at its own stored x and y, in
 * order placeable, placeable1, placeable2; placeRelative mirrors x in right-to-left layouts.
 */
package androidx.compose.material3

import androidx.compose.ui.layout.Placeable

class RangeSliderPlacementLambda(
    val placeable: Placeable,
    val x: Int,
    val y: Int,
    val placeable1: Placeable,
    val x1: Int,
    val y1: Int,
    val placeable2: Placeable,
    val x2: Int,
    val y2: Int,
) : Function1<Placeable.PlacementScope, Unit> {
  override fun invoke(p1: Placeable.PlacementScope): Unit {
    with(p1) {
      placeable.placeRelative(x, y);
      placeable1.placeRelative(x1, y1);
      placeable2.placeRelative(x2, y2)
    }
  }
}
