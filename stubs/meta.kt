// Bukkit stand-in
package org.bukkit.inventory.meta

import org.bukkit.enchantments.Enchantment

class ItemMeta {
	var displayName: String? = null
	var lore: List<String>? = null
	/**
	 * Stores nothing, unlike Bukkit.
	 */
	fun addEnchant(enchantment: Enchantment, level: Int, ignoreLevelRestriction: Boolean) {}
}
