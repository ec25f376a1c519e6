// Bukkit API stand-in: the console server
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final JavaPlugin plugin;
	final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();

	public Server(File pluginsFolder) throws Exception {
		Bukkit.server = this;
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(pluginsFolder, description.getName()));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			server.run(input.nextLine());
		}
		server.plugin.onDisable();
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	/**
	 * Not part of Bukkit's Server: each line is a player name or console, followed by join
	 * (optionally op), a /command, click, inv or drop. A line with fewer than two words is
	 * ignored.
	 */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		if (words.length < 2) {
			return;
		}
		Player player = players.get(words[0]);
		CommandSender sender = words[0].equals("console") ? System.out::println : player;
		if (words[1].equals("join")) {
			player = players.computeIfAbsent(words[0], name -> new Player(name, words.length > 2 && words[2].equals("op")));
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (words[1].startsWith("/") && sender != null) {
			String label = words[1].substring(1);
			for (var command : plugin.getDescription().getCommands().entrySet()) {
				if (command.getKey().equalsIgnoreCase(label) || command.getValue().getOrDefault("aliases", List.of()).contains(label)) {
					plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 2, words.length));
					return;
				}
			}
			System.out.println("Unknown command");
		} else if (player == null) {
			System.out.println(words[0] + " is not online");
		} else if (words[1].equals("click")) {
			pluginManager.callEvent(new PlayerInteractEvent(player));
		} else if (words[1].equals("inv")) {
			for (ItemStack stack : player.getInventory().getContents()) {
				System.out.println(Material.getMaterial(stack.getTypeId()));
			}
		} else if (words[1].equals("drop")) {
			for (ItemStack stack : player.getInventory().getContents()) {
				if (String.valueOf(stack.getTypeId()).equals(words[2])) {
					PlayerDropItemEvent drop = new PlayerDropItemEvent(player, () -> stack);
					pluginManager.callEvent(drop);
					if (!drop.cancelled) {
						player.getInventory().getContents().remove(stack);
					}
					return;
				}
			}
		}
	}
}
