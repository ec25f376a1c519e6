// Bukkit API stand-in
package org.bukkit;

public enum Material {
	STONE(1), GRASS(2), DIRT(3), COBBLESTONE(4);

	public final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
