/*
 * Base for crate menus that are their own inventory holder, which is how Main recognises their
 * inventories and routes click and close events to handleMenu and handleClose. Subclasses supply
 * the title, size, item layout and opening. The inventory field, and so getInventory, stays null
 * until a subclass assigns it.
 */
package me.pelbera.arycrate.menu.menus;

import java.util.Random;

import me.pelbera.arycrate.Main;
import me.pelbera.arycrate.managers.LootManager;
import me.pelbera.arycrate.menu.PlayerMenuUtility;
import me.pelbera.arycrate.objects.Crate;

import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public abstract class RewardMenu implements InventoryHolder {

	Inventory inventory;
	PlayerMenuUtility playerMenuUtility;
	LootManager lootManager;
	Crate crate;
	Main main;
	Random rand = new Random();
	int itemIndex;

	public RewardMenu(PlayerMenuUtility playerMenuUtility, LootManager lootManager, Crate crate, Main main) {
		this.playerMenuUtility = playerMenuUtility;
		this.lootManager = lootManager;
		this.crate = crate;
		this.main = main;
	}

	public abstract String getMenuName();

	public abstract int getSlots();

	public abstract void handleMenu(InventoryClickEvent e);

	public abstract void handleClose(InventoryCloseEvent e);

	public abstract void setMenuItems();

	public abstract void open();

	@Override
	public Inventory getInventory() {
		return inventory;
	}
}
