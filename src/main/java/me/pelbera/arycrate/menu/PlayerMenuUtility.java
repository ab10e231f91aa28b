/*
 * Wraps the player who owns a menu so menus can reach them through getOwner.
 */
package me.pelbera.arycrate.menu;

import org.bukkit.entity.Player;

public class PlayerMenuUtility {

	Player owner;

	public PlayerMenuUtility(Player owner) {
		this.owner = owner;
	}

	public Player getOwner() {
		return owner;
	}
}
