/*
 * Gives each playlist row a key taken from the item's id, whatever its index.
 */
package com.brimevo.ui.components

import com.brimevo.data.model.BgmItem

private class BgmItemIdKey : (Int, BgmItem) -> Any {
    override fun invoke(index: Int, item: BgmItem): Any = item.id
}
