// Bukkit API stand-in
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> contents = new ArrayList<>();

	public void addItem(ItemStack item) {
		contents.add(item);
	}

	public boolean contains(int typeId) {
		return contents.stream().anyMatch(item -> item.getTypeId() == typeId);
	}

	public void remove(int typeId) {
		contents.removeIf(item -> item.getTypeId() == typeId);
	}

	/**
	 * A live list here; Bukkit returns an array.
	 */
	public List<ItemStack> getContents() {
		return contents;
	}
}
