/*
 * Runs the plugin end to end through the console Server stub. Before each test, start points
 * System.out at a buffer and then builds a fresh Server over a new temporary plugins folder, which
 * loads and enables the plugin. run feeds scripted lines and returns only what those lines
 * printed. Some tests also read the saved config.yml.
 */
package me.Noah.ItemKeeper;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class ItemKeeperTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Path config;
	private Server server;

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out));
		Path plugins = Files.createTempDirectory("plugins");
		// The stub saves config.yml in a folder named after the name in plugin.yml.
		config = plugins.resolve("ItemKeeper/config.yml");
		server = new Server(plugins.toFile());
	}

	private String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString();
	}

	@Test
	public void info() {
		assertEquals("You must be a player to run this command!\n", run("console /ik"));
		assertTrue(run("Steve join", "Steve /ik").contains("Version: v1.0"));
	}

	@Test
	public void help() {
		assertTrue(run("Alex join", "Alex /itemkeeper help").contains("/ik give <player> <blockid> <seconds> - "));
	}

	@Test
	public void give() throws Exception {
		// (?s) lets .* cross newlines, so this checks Steve's reply and then Alex's
		// [Alex]-prefixed message, in that order.
		assertTrue(run("Steve join", "Alex join", "Steve /ik give Alex 1 30").matches("(?s).*given Alex STONE.*\\[Alex].*given STONE.*"));
		assertTrue(Files.readString(config).contains("times.Alex: '1:"));
		assertEquals("STONE\n", run("Alex inv"));
		// {2} needs the error text twice: once for an offline player and once for a non-numeric
		// block id.
		assertTrue(run("Steve /ik give Nobody 1 30", "Steve /ik give Alex stone 30").matches("(?s)(.*Error! /ik give .*){2}"));
	}

	@Test
	public void donatePrompt() throws Exception {
		assertEquals("", run("Alex join"));
		assertTrue(run("Steve join op", "Steve join", "Steve join").matches("(?s).*1/3.*2/3.*3/3.*"));
		assertTrue(Files.readString(config).contains("Steve: '4'"));
		assertEquals("", run("Steve join"));
	}

	@Test
	public void keep() {
		run("Steve join", "Alex join", "Steve /ik give Alex 3 30", "Steve /ik give Alex 1 30");
		// Dirt (id 3) drops silently while the stone drop is refused, so the output ends with the
		// refusal and only STONE remains.
		assertTrue(run("Alex drop 1", "Alex drop 3").endsWith("You cannot drop the item given to you!\n"));
		assertEquals("STONE\n", run("Alex inv"));
	}

	@Test
	public void timeUp() throws Exception {
		// Zero seconds makes Steve's cobblestone expire on his click, while Alex's stone lasts
		// 3000000 seconds.
		run("Steve join", "Alex join", "Steve /ik give Alex 1 3000000", "Steve /ik give Steve 4 0");
		assertTrue(run("Alex click", "Steve click").endsWith("Your time is up!\n"));
		assertEquals("STONE\n", run("Alex inv", "Steve inv"));
		assertTrue(Files.readString(config).contains("Steve: '9"));
	}
}
