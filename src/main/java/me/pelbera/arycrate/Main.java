/*
 * Plugin entry point: on enable it loads loot tables from the bundled loot.yml and registers
 * itself for inventory events. A player's command whose one argument names a known table opens an
 * MClayMenu for a Crate of that table. Clicks or closes on any inventory held by a RewardMenu are
 * handed back to that menu.
 */
package me.pelbera.arycrate;

import me.pelbera.arycrate.managers.LootManager;
import me.pelbera.arycrate.menu.PlayerMenuUtility;
import me.pelbera.arycrate.menu.menus.MClayMenu;
import me.pelbera.arycrate.menu.menus.RewardMenu;
import me.pelbera.arycrate.objects.Crate;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	LootManager lootManager;

	@Override
	public void onEnable() {
		lootManager = new LootManager(getResource("loot.yml"));
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Returning false makes Bukkit show the command's usage message.
		if(!(sender instanceof Player) || args.length != 1 || !lootManager.hasLootTable(args[0])) {
			return false;
		}
		new MClayMenu(new PlayerMenuUtility((Player) sender), lootManager, new Crate(args[0]), this, 1).open();
		return true;
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Clicks with no current item are skipped, so menus never see them.
		if(e.getInventory().getHolder() instanceof RewardMenu && e.getCurrentItem() != null) {
			((RewardMenu) e.getInventory().getHolder()).handleMenu(e);
		}
	}

	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		if(e.getInventory().getHolder() instanceof RewardMenu) {
			((RewardMenu) e.getInventory().getHolder()).handleClose(e);
		}
	}
}
