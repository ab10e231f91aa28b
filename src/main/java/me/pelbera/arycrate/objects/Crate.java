/*
 * Names the loot table a crate draws from; the name is fixed at construction.
 */
package me.pelbera.arycrate.objects;

public class Crate {

	String lootTable;

	public Crate(String lootTable) {
		this.lootTable = lootTable;
	}

	public String getLootTable() {
		return lootTable;
	}
}
