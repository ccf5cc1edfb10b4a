/*
 * Tests Library's console prompts by feeding scripted lines through System.in and capturing
 * System.out, then checking each returned value. They also count how often a prompt text was
 * printed, which shows how many lines were rejected and asked for again. captureOut runs before
 * each test and restore runs after it. The out buffer is never cleared within a test, so counts
 * cover every prompt printed so far.
 */
package lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LibraryTest
{
	/**
	 * Captured when the test instance is built, before captureOut swaps the streams, so restore
	 * can put the real streams back.
	 */
	private final InputStream originalIn = System.in;
	private final PrintStream originalOut = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeEach
	void captureOut()
	{
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
	}

	@AfterEach
	void restore()
	{
		System.setIn(originalIn);
		System.setOut(originalOut);
	}

	/**
	 * Each answer ends with a newline, so even the last one is a full line. For example,
	 * answer("2") supplies "2\n".
	 */
	private static void answer(String... lines)
	{
		System.setIn(new ByteArrayInputStream((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8)));
	}

	/**
	 * The text is a regex, hence the escaped "\\?" and "\\)". The limit -1 keeps trailing empty
	 * pieces, so pieces minus one equals occurrences: "Name?\nName?\n" splits into 3 pieces,
	 * giving 2.
	 */
	private int count(String text)
	{
		return out.toString(StandardCharsets.UTF_8).split(text, -1).length - 1;
	}

	@Test
	void menuListsOptionsWithExitAndReturnsEnteredNumber()
	{
		answer("2");
		assertEquals(2, Library.promptForMenuSelection(new String[] {"Add", "Remove"}, true));
		assertTrue(out.toString(StandardCharsets.UTF_8).contains("1) Add\n2) Remove\n0) Would you like to exit? Press 0 if so.\n"));
	}

	@Test
	void menuWithoutQuitHasNoExitEntryAndAsksAgainOnText()
	{
		answer("abc", "7");
		assertEquals(7, Library.promptForMenuSelection(new String[] {"Add", "Remove"}, false));
		assertFalse(out.toString(StandardCharsets.UTF_8).contains("0)"));
		// "abc" is rejected, so the menu is printed twice. 7 is still returned although only two
		// options exist.
		assertEquals(2, count("1\\) Add"));
	}

	@Test
	void boolAsksAgainUntilEitherAnswerIgnoringCase()
	{
		answer("maybe", "Y", "N");
		assertTrue(Library.promptForBool("Continue?", "y", "n"));
		// Counted before the second call, so the 2 covers only "maybe" and "Y".
		assertEquals(2, count("Continue\\?"));
		assertFalse(Library.promptForBool("Continue?", "y", "n"));
	}

	@Test
	void byteAsksAgainOnTextAndOutOfRangeAndAcceptsBounds()
	{
		answer("abc", "500", "0", "11", "1", "10");
		assertEquals(1, Library.promptForByte("Byte?", (byte) 1, (byte) 10));
		// "abc", "500" (beyond byte range), "0" and "11" are rejected, and then "1" is accepted:
		// five prompts.
		assertEquals(5, count("Byte\\?"));
		assertEquals(10, Library.promptForByte("Byte?", (byte) 1, (byte) 10));
	}

	@Test
	void wideNumbersAskAgainOnTextAndOutOfRangeAndAcceptBounds()
	{
		answer("abc", "0", "11", "1", "10");
		assertEquals(1, Library.promptForShort("Short?", (short) 1, (short) 10));
		// The buffer carries over, but each type uses its own prompt text, so the counts stay
		// separate.
		assertEquals(4, count("Short\\?"));
		assertEquals(10, Library.promptForShort("Short?", (short) 1, (short) 10));
		answer("abc", "0", "11", "1", "10");
		assertEquals(1, Library.promptForInt("Int?", 1, 10));
		assertEquals(4, count("Int\\?"));
		assertEquals(10, Library.promptForInt("Int?", 1, 10));
		// Both bounds lie beyond the int range.
		answer("abc", "-1", "10000000001", "0", "10000000000");
		assertEquals(0L, Library.promptForLong("Long?", 0L, 10000000000L));
		assertEquals(4, count("Long\\?"));
		assertEquals(10000000000L, Library.promptForLong("Long?", 0L, 10000000000L));
		answer("abc", "-0.5", "1.5", "0", "1");
		assertEquals(0f, Library.promptForFloat("Float?", 0f, 1f));
		assertEquals(4, count("Float\\?"));
		assertEquals(1f, Library.promptForFloat("Float?", 0f, 1f));
		answer("abc", "-5.5", "5.5", "-5", "5");
		assertEquals(-5.0, Library.promptForDouble("Double?", -5.0, 5.0));
		assertEquals(4, count("Double\\?"));
		assertEquals(5.0, Library.promptForDouble("Double?", -5.0, 5.0));
	}

	@Test
	void inputAsksAgainOnBlankTrimsAndAllowsEmptyWhenAsked()
	{
		answer("   ", "  Ada  ", "");
		assertEquals("Ada", Library.promptForInput("Name?", false));
		// "   " is blank and asked again, then "  Ada  " is returned trimmed.
		assertEquals(2, count("Name\\?"));
		assertEquals("", Library.promptForInput("Note?", true));
	}

	@Test
	void charAsksAgainOutOfRangeAndTakesFirstCharacter()
	{
		answer("A", "{", "abc");
		// "A" falls below 'a' and "{" follows 'z', so both are rejected; "abc" yields its first
		// character.
		assertEquals('a', Library.promptForChar("Letter?", 'a', 'z'));
		assertEquals(3, count("Letter\\?"));
	}

	@Test
	void promptsInARowReadTheirOwnLines()
	{
		// The menu consumes only "2". promptForInt then rejects "abc" and "11" before accepting
		// "5".
		answer("2", "abc", "11", "5");
		assertEquals(2, Library.promptForMenuSelection(new String[] {"Add", "Remove"}, true));
		assertEquals(5, Library.promptForInt("Int 1-10?", 1, 10));
	}
}
