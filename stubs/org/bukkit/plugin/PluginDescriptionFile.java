// Bukkit API stand-in
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream stream) {
		yaml = new Yaml().load(stream);
	}

	public String getName() {
		return yaml.get("name").toString();
	}

	public String getMain() {
		return yaml.get("main").toString();
	}

	public String getVersion() {
		return yaml.get("version").toString();
	}

	public Map<String, Map<String, List<String>>> getCommands() {
		return (Map) yaml.get("commands");
	}
}
