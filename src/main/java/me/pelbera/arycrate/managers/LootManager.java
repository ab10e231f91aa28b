/*
 * Holds loot tables parsed from YAML, keyed by table name, then rarity name, then properties: an
 * integer chance weight and an items list of Material names. getRandomItem rolls against the
 * summed chances to choose a rarity, then picks one of that rarity's items uniformly.
 */
package me.pelbera.arycrate.managers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.Yaml;

public class LootManager {

	Map<String, Map<String, Map<String, Object>>> lootTables;
	Random rand = new Random();

	public LootManager(InputStream stream) {
		lootTables = new Yaml().load(stream);
	}

	public boolean hasLootTable(String lootTable) {
		return lootTables.containsKey(lootTable);
	}

	public List<String> getRarityList(String lootTable) {
		return new ArrayList<String>(lootTables.get(lootTable).keySet());
	}

	public int getChance(String lootTable, String rarity) {
		return (int) lootTables.get(lootTable).get(rarity).get("chance");
	}

	public int getTotalChance(String lootTable) {
		int total = 0;
		for(String rarity : getRarityList(lootTable)) {
			total += getChance(lootTable, rarity);
		}
		return total;
	}

	public List<ItemStack> getItemsFromRarity(String lootTable, String rarity) {
		List<ItemStack> items = new ArrayList<ItemStack>();
		for(String name : (List<String>) lootTables.get(lootTable).get(rarity).get("items")) {
			// An unknown material name makes valueOf throw.
			items.add(new ItemStack(Material.valueOf(name)));
		}
		return items;
	}

	public ItemStack getRandomItem(String lootTable) {
		// Example: chances 70 and 30 give a pick in 0..99; a pick of 75 becomes 5, then -25, so
		// the second rarity wins. A zero total makes nextInt throw.
		int pick = rand.nextInt(getTotalChance(lootTable));
		for(String rarity : getRarityList(lootTable)) {
			pick -= getChance(lootTable, rarity);
			if(pick < 0) {
				List<ItemStack> items = getItemsFromRarity(lootTable, rarity);
				return items.isEmpty() ? null : items.get(rand.nextInt(items.size()));
			}
		}
		return null;
	}
}
