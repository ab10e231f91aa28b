/*
 * Runs a crate reward spin in a three-row chest view and lets the player gamble the result for a
 * higher tier. open builds a strip of items for the tier given by index, padded with empty
 * entries, and a repeating task scrolls it through the middle row, slowing until it stops and
 * takes slot 13 as the reward. handleMenu opens a fresh menu one tier up when the roll pane is
 * clicked. handleClose reopens the view while the spin is unfinished and hands over any reward.
 */
package me.pelbera.arycrate.menu.menus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.pelbera.arycrate.Main;
import me.pelbera.arycrate.managers.LootManager;
import me.pelbera.arycrate.menu.PlayerMenuUtility;
import me.pelbera.arycrate.objects.Crate;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class MClayMenu extends RewardMenu {

	ItemStack reward;
	ItemStack roll;
	/**
	 * Stays false until the spin's final task runs; while false, closing the view reopens it.
	 */
	Boolean done = false;
	/**
	 * Tier number, passed as a string key for rarity and chance lookups; at 5 no further roll is
	 * offered.
	 */
	int index;
	
	public MClayMenu(PlayerMenuUtility playerMenuUtility, LootManager lootManager, Crate crate, Main main, int index) {
		super(playerMenuUtility, lootManager, crate, main);
		this.index = index;
	}

	@Override
	public String getMenuName() {
		return "MClay";
	}

	@Override
	public int getSlots() {
		return 27;
	}

	@Override
	public void handleMenu(InventoryClickEvent e) {
		e.setCancelled(true);
		// Only the roll pane matches, since border panes share the material but use durability 15
		// instead of 5. Clearing reward first means the close event fired by opening the next menu
		// gives nothing.
		if(e.getCurrentItem().getType() == Material.STAINED_GLASS_PANE && e.getCurrentItem().getDurability() == roll.getDurability()) {
			reward = null;
			new MClayMenu(playerMenuUtility, lootManager, crate, main, index + 1).open();
			done = false;
		}
	}
	@Override
	public void handleClose(InventoryCloseEvent e) {
		if(done == false) {
			// Reopening one tick later keeps the player in the menu until the spin ends.
			new BukkitRunnable() {
				public void run() {
					e.getPlayer().openInventory(inventory);
					cancel();
				}
			}.runTaskLater(Main.getPlugin(Main.class), 1L);
		}
		if(reward != null) {
			e.getPlayer().getInventory().addItem(reward);
		}
	}

	@Override
	public void setMenuItems() {
		ItemStack border = new ItemStack(Material.STAINED_GLASS_PANE);
		ItemMeta borderMeta = border.getItemMeta();
		borderMeta.setDisplayName(" ");
		border.setDurability((short) 15);
		borderMeta.addEnchant(Enchantment.DURABILITY, 1, true);
		border.setItemMeta(borderMeta);
		for (int i = 0; i < 9; i++) {
			inventory.setItem(i, border);
			inventory.setItem(i + 18, border);
		}
		inventory.setItem(4, new ItemStack(Material.HOPPER));
		roll = new ItemStack(Material.STAINED_GLASS_PANE);
		roll.setDurability((short) 5);
		ItemMeta rollMeta = roll.getItemMeta();
		rollMeta.setDisplayName("§aRoll Again");
		rollMeta.setLore(Arrays.asList("§7Left-Click to roll again", "§7You have a chance for better loot", "§7But also a greater chance for no loot!"));
		roll.setItemMeta(rollMeta);
	}

	@Override
	public void open() {
		inventory = Bukkit.createInventory(this, getSlots(), getMenuName());
		this.setMenuItems();

		List<String> rarities = lootManager.getRarityList(crate.getLootTable());
		List<ItemStack> itemList = new ArrayList<ItemStack>();

		int startingIndex = rand.nextInt(rarities.size());

		double seconds = 5 + (3 * rand.nextDouble());

		// Stops once the list reaches 100 entries or after 100 passes, so an empty rarity cannot
		// loop forever.
		for(int i = 0; i < 100 && itemList.size() < 100; i++) {
			lootManager.getItemsFromRarity(crate.getLootTable(), String.valueOf(this.index)).forEach(item -> {
				itemList.add(item);
			});
		}

		// The bound re-reads the growing size, so nulls end up as (100 - chance)% of the whole
		// list. For example, 100 items with chance 30 stops after 234 nulls, and 234 of 334 is
		// about 70%.
		for(int i = 0; i < (100 - lootManager.getChance(crate.getLootTable(), String.valueOf(this.index))) * 0.01 * itemList.size(); i++) {
			itemList.add(null);
		}
		
		int nullItems = 0;
		int actualItems = 0;
		
		for(ItemStack itemStack : itemList) {
			if(itemStack == null) {
				nullItems++;
			} else {				
				actualItems++;
			}
		}
		
		System.out.println("null: " + nullItems + " items: " + actualItems);
		
		// Appends random items from the whole table, as many as its total chance.
		for(int i = 0; i < lootManager.getTotalChance(crate.getLootTable()); i++) {
			itemList.add(lootManager.getRandomItem(crate.getLootTable()));
		}

		for (int i = 0; i < startingIndex; i++) {
			for (int slot = 9; slot < 18; slot++) {
				// The middle row shows nine consecutive entries starting at itemIndex, wrapping
				// around the list, so this loop pre-scrolls by a random offset.
				inventory.setItem(slot, itemList.get(((slot + itemIndex) % itemList.size())));
			}
			itemIndex++;
		}

		playerMenuUtility.getOwner().openInventory(inventory);

		new BukkitRunnable() {
			double delay = 0;
			int ticks = 0;
			boolean running = true;

			@Override
			public void run() {
				if (running == false)
					return;

				ticks++;
				// Delay grows every tick so the roll slows down over time
				delay += 1.0 / (20.0 * seconds * 2.0);
				// With seconds = 5, delay grows by 0.005 per tick, so gaps between steps widen
				// from one tick to about ten.
				if (ticks > delay * 20.0) {
					ticks = 0;

					for (int slot = 9; slot < 18; slot++) {
						inventory.setItem(slot, itemList.get((slot + itemIndex) % itemList.size()));
					}

					playerMenuUtility.getOwner().playSound(playerMenuUtility.getOwner().getLocation(), Sound.CLICK, 2, 250.0f);

					itemIndex++;
					//The roll will stop once the delay reaches 0.5 seconds
					if (delay >= 0.5) {
						// Delay reaches 0.5 after 20 * seconds ticks, so the spin lasts 5 to 8
						// seconds.
						running = false;

						new BukkitRunnable() {
							@Override
							public void run() {
								Player p = playerMenuUtility.getOwner();
								p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 2, 15.0f);
								cancel();
							}
						}.runTaskLater(Main.getPlugin(Main.class), 10);

						new BukkitRunnable() {
							@Override
							public void run() {
								done = true;
								Player p = playerMenuUtility.getOwner();
								// Slot 13 is the middle of the row, under the hopper in slot 4; a
								// null entry there means no loot and closes the view.
								reward = inventory.getItem(13);
								if(index == 5 || reward == null) {									
									p.updateInventory();
									p.closeInventory();
								} else {
									inventory.setItem(22, roll);
								}
								p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 15.0f);
								delay = 0;
								ticks = 0;
								cancel();
							}
						}.runTaskLater(Main.getPlugin(Main.class), 30);						
						cancel();
					}
				}
			}
		}.runTaskTimer(main, 0L, 1L);
	}
}
