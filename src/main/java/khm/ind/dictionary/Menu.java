package khm.ind.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Menu holds every record of the Indonesian–Khmer dictionary and starts the program. The record
 * classes such as OtherRecords10 hand their entries to loadrecords(), and main() loads them and
 * then looks up the headwords that the user types.
 */
public class Menu {

	/** The records in the order they were loaded, each as headword, Khmer phrase and Latin form. */
	private static final List<String[]> records = new ArrayList<>();

	/**
	 * Adds one record to the end of the list. Nothing is checked and nothing is merged, so a
	 * record given twice is stored twice.
	 */
	public static void loadrecords(String headword, String khmerPhrase, String latinForm) {
		records.add(new String[] {headword, khmerPhrase, latinForm});
	}

	/**
	 * Loads the records on the first call, then reads one headword a line from standard input
	 * until it ends. A later call keeps the records it has, so none is stored twice. For
	 * each line, trimmed at both ends, it prints every record whose headword is exactly that line,
	 * in load order, as the Khmer phrase followed by its Latin form in brackets. A line that
	 * matches nothing prints "No entry for: " and the line. Input and output are UTF-8 whatever
	 * the locale, so the Khmer text is never turned into question marks.
	 */
	public static void main(String[] args) throws IOException {
		if (records.isEmpty()) {
			OtherRecords10.load();
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		String line;
		while ((line = in.readLine()) != null) {
			String headword = line.trim();
			boolean found = false;
			for (String[] record : records) {
				if (record[0].equals(headword)) {
					out.println(record[1] + " (" + record[2] + ")");
					found = true;
				}
			}
			if (!found) {
				out.println("No entry for: " + headword);
			}
		}
	}

}
