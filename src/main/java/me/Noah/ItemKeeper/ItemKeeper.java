/*
 * Bukkit plugin that registers the join and play listeners, writes the default config on enable,
 * and handles the itemkeeper/ik command. The give subcommand records one entry per player under
 * times.<name> and puts one item of the chosen material in that player's inventory. The listeners
 * read that entry back to block drops and to take the item away once its expiry has passed. The
 * plugin config is the only state the classes share, and it is saved after each change.
 */
package me.Noah.ItemKeeper;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ItemKeeper extends JavaPlugin {

	// Listeners and helpers
	public JoinChecker join = new JoinChecker(this);
	public PlayChecker play = new PlayChecker(this);
	/**
	 * Not registered as a listener; JoinChecker calls it to get the next prompt count.
	 */
	public MarkDonatePrompt mark = new MarkDonatePrompt(this);

	private PluginDescriptionFile description;

	public void onEnable() {
		description = getDescription();
		Bukkit.getPluginManager().registerEvents(join, this);
		Bukkit.getPluginManager().registerEvents(play, this);
		// Copying the defaults before saving writes them into the config file on disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	public void onDisable() {

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		// ****** COMMAND & ARGUMENTS

		if (label.equalsIgnoreCase("itemkeeper") || label.equalsIgnoreCase("ik")) {

			// The cast to Player below needs this check.
			if (!(sender instanceof Player)) {
				sender.sendMessage("You must be a player to run this command!");
				return false;
			}

			Player player = (Player) sender;

			// ****** NO ARGUMENTS

			if (args.length == 0) {
				sender.sendMessage(getPrefix() + "Creator: ExampleDev");
				sender.sendMessage(getPrefix() + "Version: v" + description.getVersion());
				sender.sendMessage(getPrefix() + "Please donate to keep this plugin and the developer active!");
				sender.sendMessage(getPrefix() + "http://donate.example/itemkeeper");
				sender.sendMessage(" ");
				sender.sendMessage(getPrefix() + "Type /itemkeeper <help> for list of commands");
				sender.sendMessage(getPrefix() + "Type /ik <help> for list of commands");
			}
			// args[0] picks the subcommand; any other word sends nothing back.
			if (args.length > 0) {

				String command = args[0];

				// ****** HELP

				if (command.equalsIgnoreCase("help")) {
					sender.sendMessage(ChatColor.DARK_PURPLE + "--------- " + ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + ChatColor.BOLD + "ItemKeeper" + ChatColor.RESET + ChatColor.GOLD + "]" + ChatColor.DARK_PURPLE + " ---------");
					sender.sendMessage(getPrefix() + "/ik help - Displays list of commands");
					sender.sendMessage(getPrefix() + "/ik give <player> <blockid> <seconds> - Gives <player> the block with the id <blockid> for <seconds> seconds");
				}

				// ****** GIVE

				if (command.equalsIgnoreCase("give")) {
					// A missing argument, a non-numeric id or seconds, or a target name that
					// matches no online player (getName on a null target) all end in the catch and
					// print the usage line.
					try {
						Player target = Bukkit.getServer().getPlayer(args[1]);
						int id = Integer.parseInt(args[2]);
						String seconds = args[3];
						// The 1000L makes the product a long, so large second counts don't
						// overflow int. For example, "30" at 1,000,000 ms gives an expiry of
						// 1,030,000.
						long time = System.currentTimeMillis() + (Integer.parseInt(seconds) * 1000L);

						// Only one entry exists per player, so a second give replaces the earlier
						// id and expiry.
						if (getConfig().getString("times." + target.getName()) == null) {
							getConfig().addDefault("times." + target.getName(), "0");
							getConfig().options().copyDefaults(true);
							saveConfig();
						}
						// Stored as "<id>:<expiry millis>"
						getConfig().set("times." + target.getName(), id + ":" + time);
						saveConfig();

						// Inv
						ItemStack item = new ItemStack(Material.getMaterial(id));
						// The stack holds one item.
						target.getInventory().addItem(item);

						// MSGs
						player.sendMessage(getPrefix() + "You have given " + target.getName() + " " + Material.getMaterial(id).name() + " for " + seconds + " seconds!");
						target.sendMessage(getPrefix() + "You have been given " + Material.getMaterial(id).name() + " for " + seconds + " seconds!");

					} catch (Exception e) {
						sender.sendMessage(getPrefix() + "Error! /ik give <player> <blockid> <seconds>");
					}
				}
			}
		}
		return false;
	}

	public String getPrefix() {
		// RESET ends the bold on the name so that the closing bracket and the message text stay
		// plain.
		return ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + ChatColor.BOLD + "ItemKeeper" + ChatColor.RESET + ChatColor.GOLD + "] ";
	}
}
