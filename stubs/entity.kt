// Bukkit stand-in
package org.bukkit.entity

import org.bukkit.*
import org.bukkit.command.CommandSender
import org.bukkit.event.inventory.InventoryCloseEvent
import org.bukkit.inventory.Inventory

class Player : CommandSender {
	val inventory = Inventory(null, 36, "Player")
	var open: Inventory? = null
	fun getLocation() = this
	fun openInventory(inventory: Inventory) {
		closeInventory()
		open = inventory
	}
	fun closeInventory() {
		val inventory = open ?: return
		open = null
		Bukkit.callEvent(InventoryCloseEvent(this, inventory))
	}
	fun updateInventory() {}
	/**
	 * Plays nothing, unlike Bukkit, which sends the sound.
	 */
	fun playSound(location: Player, sound: Sound, volume: Float, pitch: Float) {}
}
