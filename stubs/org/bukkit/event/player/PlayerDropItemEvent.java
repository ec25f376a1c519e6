// Bukkit API stand-in
package org.bukkit.event.player;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;

public class PlayerDropItemEvent extends PlayerEvent {
	private final Item drop;
	/**
	 * Bukkit exposes this through isCancelled() instead.
	 */
	public boolean cancelled;

	public PlayerDropItemEvent(Player player, Item drop) {
		super(player);
		this.drop = drop;
	}

	public Item getItemDrop() {
		return drop;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
