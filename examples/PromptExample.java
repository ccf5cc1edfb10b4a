import lib.Library;

/**
 * Calls each prompt of Library once, in the order they stand there, and prints what each returned.
 * After the build: java -cp target/classes examples/PromptExample.java
 */
public class PromptExample
{
	public static void main(String[] args)
	{
		String[] options = {"Add", "Remove"};
		System.out.println("Menu: " + Library.promptForMenuSelection(options, true));
		System.out.println("Bool: " + Library.promptForBool("Continue? (y/n)", "y", "n"));
		System.out.println("Byte: " + Library.promptForByte("Byte 1-100?", (byte) 1, (byte) 100));
		System.out.println("Short: " + Library.promptForShort("Short 1-1000?", (short) 1, (short) 1000));
		System.out.println("Int: " + Library.promptForInt("Int 1-10?", 1, 10));
		System.out.println("Long: " + Library.promptForLong("Long 0-10000000000?", 0L, 10000000000L));
		System.out.println("Float: " + Library.promptForFloat("Float 0-1?", 0f, 1f));
		System.out.println("Double: " + Library.promptForDouble("Double -5-5?", -5.0, 5.0));
		System.out.println("Text: " + Library.promptForInput("Your name?", false));
		System.out.println("Char: " + Library.promptForChar("Letter a-z?", 'a', 'z'));
	}
}
