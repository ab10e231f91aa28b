// Bukkit stand-in
package org.bukkit.event.inventory

import org.bukkit.entity.Player
import org.bukkit.inventory.Inventory

class InventoryClickEvent(val inventory: Inventory, private val slot: Int) {
	/**
	 * Cancelling changes nothing here; Bukkit then stops the click.
	 */
	var isCancelled = false
	fun getCurrentItem() = inventory.getItem(slot)
}

class InventoryCloseEvent(val player: Player, val inventory: Inventory)
