// Bukkit stand-in
package org.bukkit.plugin.java

import org.bukkit.command.*

abstract class JavaPlugin {
	init { plugin = this }
	fun getResource(name: String) = javaClass.classLoader.getResourceAsStream(name)
	abstract fun onEnable()
	abstract fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean
	companion object {
		private var plugin: JavaPlugin? = null
		/**
		 * Gives the last constructed plugin; Bukkit searches by class.
		 */
		@JvmStatic fun <T> getPlugin(clazz: Class<T>) = clazz.cast(plugin)
	}
}
