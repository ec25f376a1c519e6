/*
 * On join, players with the itemkeeper.ik permission see a donate prompt with a counter kept under
 * shownDonatePrompt.<name>. The counter is seeded at "1" the first time, and the prompt is shown
 * while the counter is at most 3.
 */
package me.Noah.ItemKeeper;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinChecker implements Listener {
	public final ItemKeeper plugin;

	public JoinChecker(ItemKeeper instance) {
		plugin = instance;
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();

		if (player.hasPermission("itemkeeper.ik")) {
			// The entry is seeded only when none is stored, so later joins keep the count.
			if (plugin.getConfig().getString("shownDonatePrompt." + 
					player.getName()) == null) {
				if (plugin.getConfig().getString("shownDonatePrompt." + 
						player.getName()) != "3") {
					plugin.getConfig().addDefault("shownDonatePrompt." + 
							player.getName(), "1");
					plugin.getConfig().options().copyDefaults(true);
					plugin.saveConfig();
				}
			}

			// Joins show [1/3], [2/3] and [3/3]; after the third, the stored value is "4", which
			// fails this test.
			if (Integer.parseInt(plugin.getConfig().getString("shownDonatePrompt."+player.getName())) <= 3) {
				player.sendMessage(plugin.getPrefix() + "Please donate to keep this plugin and the developer active! [" + plugin.getConfig().getString("shownDonatePrompt."+player.getName()) + "/3]");
				player.sendMessage(plugin.getPrefix() + "http://donate.example/itemkeeper");

				// The count goes up only when the prompt was shown.
				String value = plugin.mark.checkMarkedDonate(player.getName());
				plugin.getConfig().set("shownDonatePrompt."+player.getName(), value);
				plugin.saveConfig();
			}
		}
	}
}
