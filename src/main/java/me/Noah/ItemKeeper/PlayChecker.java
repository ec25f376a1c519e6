/*
 * Enforces the times.<name> entry written by give. Drops of the given item type are cancelled, and
 * an interact after the expiry removes that type from the inventory.
 */
package me.Noah.ItemKeeper;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PlayChecker implements Listener {

	public final ItemKeeper plugin;

	public PlayChecker(ItemKeeper instance){
		plugin = instance;
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onDrop(PlayerDropItemEvent e){
		Player player = e.getPlayer();
		Item idrop = e.getItemDrop();
		ItemStack istack = idrop.getItemStack();
		// Only the type id is compared, so a drop of any stack of that type is blocked, and other
		// items drop normally.
		int id = istack.getTypeId();

		String value = plugin.getConfig().getString("times." + player.getName());
		// A null entry means the player was never given an item, and a value that doesn't split
		// into exactly two parts is ignored.
		String[] parts = value == null ? null : value.split(":");
		
		if(parts != null && parts.length == 2){
			if(Integer.parseInt(parts[0]) == id) {
				e.setCancelled(true);
				player.sendMessage(plugin.getPrefix() + "You cannot drop the item given to you!");
			}
		}

	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlay(PlayerInteractEvent e){
		Player player = e.getPlayer();
		String value = plugin.getConfig().getString("times." + player.getName());
		String[] parts = value == null ? null : value.split(":");
		if(parts != null && parts.length == 2){
			int id = Integer.parseInt(parts[0]);
			long time = Long.parseLong(parts[1]);

			// Expiry is checked only on interact, so the item stays until the player next
			// interacts after the time has passed.
			if(player.getInventory().contains(id) && System.currentTimeMillis() >= time){
				// This value has no colon, so it splits into one part, and both handlers skip the
				// player after this, which lets that item type drop again.
				plugin.getConfig().set("times." + player.getName(), "99999999999999999999");
				plugin.saveConfig();
				player.sendMessage(plugin.getPrefix()+"Your time is up!");
				// Every stack of that type is removed, not only the given one.
				player.getInventory().remove(id);
			}
		}
	}
}
