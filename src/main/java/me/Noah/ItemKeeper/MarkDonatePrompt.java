/*
 * Returns the next prompt count: "1" when shownDonatePrompt.<name> is unset, otherwise the stored
 * number plus one, so "2" gives "3".
 */
package me.Noah.ItemKeeper;

public class MarkDonatePrompt {
	public final ItemKeeper plugin;
	
	public MarkDonatePrompt(ItemKeeper instance){
		plugin = instance;
	} 
	
	public String checkMarkedDonate(String player){
		if(plugin.getConfig().getString("shownDonatePrompt." + player) == null) {
			return "1";
		} else {
			String value = plugin.getConfig().getString("shownDonatePrompt." + player);
			return String.valueOf(Integer.parseInt(value) + 1);
		}
	}

}
