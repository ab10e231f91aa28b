// Bukkit stand-in
package org.bukkit.inventory

import org.bukkit.Material
import org.bukkit.inventory.meta.ItemMeta

interface InventoryHolder {
	fun getInventory(): Inventory
}

class Inventory(val holder: InventoryHolder?, size: Int, val title: String) {
	private val items = arrayOfNulls<ItemStack>(size)
	fun getItem(slot: Int) = items[slot]
	fun setItem(slot: Int, item: ItemStack?) = items.set(slot, item)
	/**
	 * Takes the first empty slot; Bukkit merges matching stacks first.
	 */
	fun addItem(item: ItemStack) = items.set(items.indexOf(null), item)
	override fun toString() = "$title ${items.toList()}"
}

class ItemStack(val type: Material) {
	var durability: Short = 0
	var itemMeta = ItemMeta()
	override fun toString() = "$type:$durability ${itemMeta.displayName}"
}
