// Bukkit stand-in
package org.bukkit.scheduler

import java.util.*
import org.bukkit.plugin.java.JavaPlugin

private val timer = Timer(true)

abstract class BukkitRunnable : TimerTask() {
	// Runs off Bukkit's main server thread.
	fun runTaskLater(plugin: JavaPlugin, delay: Long) = timer.schedule(this, delay * 50)
	fun runTaskTimer(plugin: JavaPlugin, delay: Long, period: Long) = timer.schedule(this, delay * 50, period * 50)
}
