/*
 * Runs the plug-in end to end on the stub server: each test feeds scripted stdin lines and
 * compares everything printed to stdout. Every run loads target/classes and keeps its config under
 * target/plugins/StopMsg, which the @Before step deletes so that a test starts from the bundled
 * default unless it writes its own.
 */
package com;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.*;

public class StopMsgTest {
	/**
	 * ON lets B use and enable the command and then enables it once, so its output starts with B's
	 * "§aOff." reply.
	 */
	static final String USE = "perm B stopmsg.use\n", ON = USE + "perm B stopmsg.enable\nB /stopmsg enable\n", USAGE = "/stopmsg [enable|disable]\n";

	static final File CONFIG = new File("target/plugins/StopMsg/config.yml");

	@Before
	public void clean() {
		CONFIG.delete();
	}

	void assertRun(String input, String expected) {
		var out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		try {
			System.setOut(new PrintStream(out, true, "UTF-8"));
			Bukkit.main(new String[] { "target/classes", "target" });
			assertEquals("[StopMsg] is now enabled!\n" + expected + "[StopMsg] is now disabling!\n", out.toString("UTF-8"));
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void start() {
		assertRun("", "");
		assertTrue(CONFIG.exists());
	}

	@Test
	public void enable() {
		assertRun(ON + "B /stopmsg enable\n", "[to B] §aOff.\n[to B] §cAlready off.\n");
	}

	@Test
	public void disable() {
		assertRun("perm B stopmsg.disable\n" + ON + "B /stopmsg disable\nB /stopmsg disable\n", "[to B] §aOff.\n[to B] §aOn.\n[to B] §cAlready on.\n");
	}

	@Test
	public void blocks() {
		// Name and command case are ignored when blocking, while /w to A goes through to the
		// server.
		assertRun(ON + "A /tell B hi\nA /TELL b hi\nA /w A hi\n", "[to B] §aOff.\n[to A] §cThey take none.\n[to A] §cThey take none.\nA issued server command: /w A hi\n");
	}

	@Test
	public void menu() {
		String menu = "[to B] §6/stopmsg enable\n[to B] §6/stopmsg disable\n[to B] " + USAGE;
		assertRun(USE + "B /stopmsg\nB /stopmsg x\n", menu + menu);
	}

	@Test
	public void permissions() {
		String no = "[to B] §cNo permission.\n";
		assertRun("B /stopmsg enable\n" + USE + "B /stopmsg enable\nB /stopmsg disable\n", no + no + no);
	}

	@Test
	public void console() {
		assertRun("console stopmsg\n", "[to console] §cPlayers only.\n[to console] " + USAGE);
	}

	@Test
	public void settings() throws Exception {
		CONFIG.getParentFile().mkdirs();
		Files.writeString(CONFIG.toPath(),
				"Permissions: {use: u, disable: d}\nMenu: [m]\nMessages: {DisableMessages: '&1no', Disable: 'on'}\nPlayers: [B]\nCommands: [/pm]\n");
		// Players: [B] blocks B from the start, so A's /pm is refused with the custom message.
		assertRun("perm A u\nA /pm B hi\nA /stopmsg\nperm B u\nperm B d\nB /stopmsg disable\n", "[to A] §1no\n[to A] m\n[to A] " + USAGE + "[to B] on\n");
	}
}
