// Bukkit stand-in
package org.bukkit.command

/**
 * Has no name or members here, unlike Bukkit's abstract Command.
 */
class Command

interface CommandSender
