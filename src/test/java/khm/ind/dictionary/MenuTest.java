/*
 * Runs Menu.main twice in one JVM with swapped standard streams and compares its UTF-8 output line
 * for line. The second run checks that records kept from the first are not loaded again.
 */
package khm.ind.dictionary;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Runs the dictionary as a user would, with typed headwords on standard input, then a second time
 * in the same JVM, which must not print any entry twice.
 */
public class MenuTest {

	@Test
	public void looksUpTypedHeadwords() throws Exception {
		List<String> expected = Arrays.asList(
			"ហ៊ុន​។ (hun)",
			"ក្រុម​ហ៊ុន (krumhun)",
			"ហ៊ុន​ឡើង (hunloeng)",
			"ដូង (dung)",
			"ដាក់ (dak)",
			"ចង្អុល (chongun)",
			"ទីកន្លែង (thiklaeng)",
			"កៅអី (kaoi)",
			"ក្រោកឈរ (karokchon)",
			"ឈុត (chut)",
			"ពិន្ទុ (phinthu)",
			"កន្លែង (konlaeng)",
			"កន្លែង​។ (konlaeng)",
			"ឈរ​បាន (chonban)",
			"ទីតាំង​។ (thitamnga)",
			"ទីកន្លែង​។ (thiklaeng)",
			"បាន​ចង្អុល (banchongun)",
			"កន្លែង​អង្គុយ (konlaengongkhui)",
			"កាត់​កន្លែង (katkonlaeng)",
			"ឈរ​កន្លែង (chonkonlaeng)",
			"វេ​ប​សាយ (wepsai)",
			"ម​នែ​ពិន្ទុ (manaephinthu)",
			"បាន​ឈរ​ទៅ (banchonthao)",
			"ស្ថាន​រេខា​ណិ​ត (sathanrekhanit)",
			"ត្រូវ​បាន​ឈរ​ដោយ (truwabanchondoi)",
			"ត្រូវ​បាន​ឈរ​បាន (truwabanchonban)",
			"No entry for: ",
			"No entry for: kucing terbang");
		// Menu prints with println, which ends each line with the platform separator, so the
		// expected text is built the same way.
		String newline = System.lineSeparator();
		// The blank fourth line trims to an empty headword and yields "No entry for: " with
		// nothing after it.
		assertEquals(String.join(newline, expected) + newline,
			run("tegas\ntelapak tangan\ntempat\n\nkucing terbang\n"));
		// A second call keeps the loaded records, so exactly one line shows nothing was stored
		// twice.
		assertEquals("តែ (tae)" + newline, run("teh\n"));
	}

	/**
	 * The old streams are restored in finally, even when main throws, so later tests see the real
	 * console.
	 */
	private static String run(String input) throws Exception {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		InputStream oldIn = System.in;
		PrintStream oldOut = System.out;
		System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(output, true, StandardCharsets.UTF_8));
		try {
			Menu.main(new String[0]);
		} finally {
			System.setIn(oldIn);
			System.setOut(oldOut);
		}
		return output.toString(StandardCharsets.UTF_8);
	}

}
