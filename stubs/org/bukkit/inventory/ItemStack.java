// Bukkit API stand-in
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final int typeId;

	public ItemStack(Material type) {
		typeId = type.id;
	}

	public int getTypeId() {
		return typeId;
	}
}
