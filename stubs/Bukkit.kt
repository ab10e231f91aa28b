// Bukkit stand-in and its console
package org.bukkit

import org.bukkit.command.*
import org.bukkit.entity.Player
import org.bukkit.event.*
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.inventory.*
import org.bukkit.plugin.java.JavaPlugin

enum class Material { STAINED_GLASS_PANE, HOPPER, COAL, APPLE, BREAD, GOLD_INGOT, EMERALD, DIAMOND }

enum class Sound { CLICK, ANVIL_BREAK, LEVEL_UP }

object Bukkit {
	private val listeners = mutableListOf<Listener>()
	@JvmStatic fun createInventory(holder: InventoryHolder?, size: Int, title: String) = Inventory(holder, size, title)
	@JvmStatic fun getPluginManager() = this
	/**
	 * Ignores the plugin; Bukkit binds each listener to its plugin.
	 */
	fun registerEvents(listener: Listener, plugin: JavaPlugin) = listeners.add(listener)
	fun callEvent(event: Any) {
		for (l in listeners) for (m in l.javaClass.methods)
			// Only exact event classes match; Bukkit also orders handlers by priority.
			if (m.isAnnotationPresent(EventHandler::class.java) && m.parameterTypes.singleOrNull() == event.javaClass) m.invoke(l, event)
	}
	@JvmStatic fun main(args: Array<String>) {
		val plugin = Class.forName(args[0]).newInstance() as JavaPlugin
		plugin.onEnable()
		val player = Player()
		while (true) {
			val line = readLine() ?: break
			val words = line.split(" ")
			if (words[0] == "click") callEvent(InventoryClickEvent(player.open ?: player.inventory, words[1].toInt()))
			else if (line == "close") player.closeInventory()
			else plugin.onCommand(if (line.startsWith("/")) player else object : CommandSender {}, Command(), words[0].removePrefix("/"), words.drop(1).toTypedArray())
			println("open: ${player.open}\ninventory: ${player.inventory}")
		}
	}
}
