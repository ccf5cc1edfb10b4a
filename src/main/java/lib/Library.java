package lib;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Static console prompts that print to System.out and read lines from System.in. Every numeric and
 * character prompt repeats until the value lies within min and max inclusive.
 */
public class Library 

{
	// One reader serves every prompt while System.in stays the same stream, as a reader buffers
	// ahead of the line it returns.
	private static InputStream readerSource = null;
	private static BufferedReader reader = null;

	/**
	 * This method prompts the user to select one of the many options present in the options parameter's string array, returning an integer of the users selected choice.
	 * A boolean controls whether a "Quit/Exit" option is displayed or not. When true, the options are followed by a 0 entry for exiting.
	 * The entered number is returned as given.
	 * @param options The options to list for the user
	 * @param withQuit Whether an exit option numbered 0 is listed
	 * @return The integer the user entered.
	 */
	public static int promptForMenuSelection(String[] options, boolean withQuit)
	{
		//creation       
		boolean exitIsSelected = false;
		String exitQuestion = "Would you like to exit? Press 0 if so.";
		String prompt = "Please select an option: \n";
		int exitChoiceInteger = 0;
		int userInputInteger = 0;
		//processing
		if(withQuit == true)
		{
			for(int count = 0; count < options.length; count ++)
			{
				// Options are numbered from 1. With {"Add","Remove"} and withQuit true, the menu
				// is "1) Add", "2) Remove", "0) Would you like to exit? Press 0 if so."
				prompt += (count + 1) + ") " + options[count] + "\n";
			}
			prompt += exitChoiceInteger + ") " + exitQuestion + "\n";
			// Text that is not a whole number is asked for again. The number is not checked against
			// the listed options, so with two options an entry of 7 is returned as 7.
			userInputInteger = promptForInt(prompt, Integer.MIN_VALUE, Integer.MAX_VALUE);
			if(userInputInteger == exitChoiceInteger)
			{
				exitIsSelected = true;
			}
		}
		
		if(withQuit == false)
		{
			for(int count = 0; count < options.length; count ++)
			{
				prompt += (count + 1) + ") " + options[count] + "\n";
			}
			userInputInteger = promptForInt(prompt, Integer.MIN_VALUE, Integer.MAX_VALUE);
			if(userInputInteger == exitChoiceInteger)
			{
				exitIsSelected = true;
			}
		}
		//return
		return userInputInteger;
	}
	
	/**
	 * This method asks the user for input until it matches one of the provided strings and returns a boolean based on the response. 
	 * The user input is compared to the provided strings ignoring case.
	 * @param prompt
	 * @param trueString
	 * @param falseString
	 * @return boolean value
	 */	
	public static boolean promptForBool(String prompt, String trueString, String falseString)
	{
		//creation
		boolean booleanInput = true;
		String userResponce = "";
		if(prompt.equals(null))
		{
			throw new NullPointerException("Prompt cannot be null");
		}
		boolean isInvalid = false;
		do
		{
		isInvalid = false;
		userResponce = promptForInput(prompt,false);
			// Matching ignores case, so with "y" and "n" as options, "Y" returns true and "N"
			// returns false.
			if((userResponce.equalsIgnoreCase(trueString)) || (userResponce.equalsIgnoreCase(falseString))) 
			{
				isInvalid = false;
			}
			else
			{
					isInvalid = true;
			}
			if(isInvalid == true)
			{
				System.out.println("Your input is invalid please select one of the options.");
			}
			if (userResponce.equalsIgnoreCase(trueString))
			{
			booleanInput = true;
			}
			
			// This check runs after the true check, so if both option strings match the response
			// ignoring case, false is returned.
			if (userResponce.equalsIgnoreCase(falseString))
			{
				booleanInput = false;
			}
		}while(isInvalid == true);
		return booleanInput;	
	}
	
	/**
	 * This method asks the user to input a byte value then compares the variable against a minimum range and a maximum range of values. 
	 * If the variable is inside the range it is returned as a byte value
	 * @param prompt
	 * @param min
	 * @param max
	 * @return Byte value
	 */
	public static byte promptForByte(String prompt, byte min, byte max)
	{
		//creation
		boolean inputIsInvalid = false;
		byte userInput = 0;
		String userInputString = "";
		if(prompt.equals(null))
		{
				throw new NullPointerException("Prompt cannot be null");
		}
		do
		{
			inputIsInvalid = false;
			userInputString = promptForInput(prompt, false);
			try
			{
				userInput = Byte.parseByte(userInputString);
			}
			catch(NumberFormatException nfe)
			{
				System.out.println("Number format exception has been thrown please enter valid input");
				inputIsInvalid = true;
				continue;
			}
			if((userInput < min) || (userInput > max))
			{
				System.out.println("Your input is invalid please enter valid input within the range of bytes.");
				inputIsInvalid = true;
			}
		}while(inputIsInvalid == true);
		//return
		return userInput;
	}
	
	/**
	 * This method asks the user to input a short then compares the short against a range of values. If the 
	 * variable is found inside the range of values the value is returned as a short.
	 * @param prompt
	 * @param min
	 * @param max
	 * @return Short value
	 */
	public static short promptForShort(String prompt, short min, short max)
	{
		//creation
		boolean inputIsInvalid = false;
		short userInput = 0;
		String userInputString = "";
		if(prompt.equals(null))
		{
			throw new NullPointerException("Prompt cannot be null");
		}
		do
		{
			inputIsInvalid = false;
			userInputString = promptForInput(prompt, false);
			try
			{
				userInput = Short.parseShort(userInputString);
			}
			catch(NumberFormatException nfe)
			{
				System.out.println("Number format exception has been thrown please enter valid input");
				inputIsInvalid = true;
				// continue jumps to the while test, where the true flag repeats the prompt without
				// running the range check on the unparsed value.
				continue;
			}
			if((userInput < min) || (userInput > max))
			{
				System.out.println("Your input is invalid please enter valid input within the range of shorts.");
				inputIsInvalid = true;
			}
		}while(inputIsInvalid == true);
		return userInput;
	}
	
	/**
	 * This method asks the user to input an integer then compares the integer against a range of values. 
	 * If the value is within the range of values then it is an acceptable input then is returned as an integer value.
	 * @param prompt
	 * @param min
	 * @param max
	 * @return Integer value
	 */
	public static int promptForInt(String prompt, int min, int max)
	{
		//creation
		boolean inputIsInvalid = false;
		int userInput = 0;
		String userInputString = "";
		if(prompt.equals(null))
		{
				throw new NullPointerException("Prompt cannot be null");
		}
		do
		{
			inputIsInvalid = false;
			userInputString = promptForInput(prompt, false);
			try
			{
			userInput = Integer.parseInt(userInputString);
			}
			catch(NumberFormatException nfe)
			{
				System.out.println("Number format exception has been thrown please enter valid input");
				inputIsInvalid = true;
				continue;
			}
			// Both bounds are accepted. With min 1 and max 10, the values 1 and 10 are returned,
			// while 0 and 11 are asked for again.
			if((userInput < min) || (userInput > max))
			{
				System.out.println("Your input is invalid please enter valid input within the range of integers.");
				inputIsInvalid = true;
			}
		}while(inputIsInvalid == true);
		return userInput;
	}
	
	/**
	 * This method asks the user for a long input then compares the input against a range of values. 
	 * If the value is inside the range of values then it is returned to the caller as a long value.
	 * @param prompt
	 * @param min
	 * @param max
	 * @return Long value
	 */
	public static long promptForLong(String prompt, long min, long max)
	{
		//creation
		boolean inputIsInvalid = false;
		long userInput = 0;
		String userInputString = "";
		if(prompt.equals(null))
		{
				throw new NullPointerException("Prompt cannot be null");
		}
		do
		{
			inputIsInvalid = false;
			userInputString = promptForInput(prompt, false);
			try
			{
			userInput = Long.parseLong(userInputString);
			}
			catch(NumberFormatException nfe)
			{
				System.out.println("Number format exception has been thrown please enter valid input");
				inputIsInvalid = true;
				continue;
			}
			if((userInput < min) || (userInput > max))
			{
				System.out.println("Your input is invalid please enter valid input within the range of longs.");
				inputIsInvalid = true;
			}
		}while(inputIsInvalid == true);
		return userInput;
	}
	
	/**
	 * This method asks the user for a float input, then compares the input against a range of values. If the input is within the range then it returns that value to the caller as a float.
	 * @param prompt
	 * @param min
	 * @param max
	 * @return Float value
	 */
	public static float promptForFloat(String prompt, float min, float max)
	{
		//creation
		boolean inputIsInvalid = false;
		float userInput = 0;
		String userInputString = "";
		if(prompt.equals(null))
		{
				throw new NullPointerException("Prompt cannot be null");
		}
		do
		{
			inputIsInvalid = false;
			userInputString = promptForInput(prompt, false);
			try
			{
			userInput = Float.parseFloat(userInputString);
			}
			catch(NumberFormatException nfe)
			{
				System.out.println("Number format exception has been thrown please enter valid input");
				inputIsInvalid = true;
				continue;
			}
			if(Float.isNaN(userInput) || (userInput < min) || (userInput > max))
			{
				System.out.println("Your input is invalid please enter valid input within the range of floats.");
				inputIsInvalid = true;
			}
		}while(inputIsInvalid == true);
		return userInput;
	}
	
	/**
	 * THis method asks the user to input a valid double value, a range is accepted and if the value falls within the range 
	 * it is returned to the caller as a double.
	 * @param prompt
	 * @param min
	 * @param max
	 * @return Double value
	 */
	public static double promptForDouble(String prompt, double min, double max)
	{
		//creation
		boolean inputIsInvalid = false;
		double userInput = 0;
		String userInputString = "";
		if(prompt.equals(null))
		{
				throw new NullPointerException("Prompt cannot be null");
		}
		do
		{
			inputIsInvalid = false;
			userInputString = promptForInput(prompt, false);
			try
			{
			userInput = Double.parseDouble(userInputString);
			}
			catch(NumberFormatException nfe)
			{
				System.out.println("Number format exception has been thrown please enter valid input");
				inputIsInvalid = true;
				continue;
			}
			// As with floats, "NaN" is asked for again, and both bounds are accepted.
			if(Double.isNaN(userInput) || (userInput < min) || (userInput > max))
			{
				System.out.println("Your input is invalid please enter valid input within the range of doubles.");
				inputIsInvalid = true;
			}
		}while(inputIsInvalid == true);
		return userInput;
	}
	
	/**
	 * This method gets input in the form of a string from the user. When empty input is not allowed, the input is trimmed
	 * and the user is asked again until something is entered. The method reads the input through a buffered reader,
	 * made anew when System.in has been replaced.
	 * @param prompt
	 * @param allowEmpty
	 * @return A string value representing the user's input.
	 */
	public static String promptForInput(String prompt, boolean allowEmpty)
	{
		//creation
		if(readerSource != System.in)
		{
			readerSource = System.in;
			reader = new BufferedReader(new InputStreamReader(System.in));
		}
		boolean inputIsPresent = true;
		String userResponce = "";
		int userInputLength = 0;
		//processing
		if(prompt.equals(null))
		{
				throw new NullPointerException("Prompt cannot be null");
		}
		// With allowEmpty set, one line is read and returned as typed. It is not trimmed and not
		// asked again, so an empty string can come back.
		if(allowEmpty)
		{
				try
				{
				System.out.println(prompt);
				userResponce = reader.readLine();
				}
				catch(IOException ioe)
				{
				System.out.println("Response invalid please enter valid response.");
				}
				try
				{
				userInputLength = userResponce.length();
				}
				catch(IllegalArgumentException iae)
				{
				System.out.println("An illegal argument exception has been thrown.");
				}
				
				if(userInputLength == 0)
				{
					inputIsPresent = false;
				}
		}
		
		if(allowEmpty == false)
		{
			do
			{
				try
				{
				inputIsPresent = false;
				System.out.println(prompt);
				userResponce = reader.readLine();
				}
				catch(IOException ioe)
				{
				System.out.println("Response invalid please enter valid response.");
				}
				// Trimming comes before the empty check, so a response of only spaces counts as
				// empty and is asked for again, and the returned text never has leading or
				// trailing whitespace.
				userResponce = userResponce.trim();
				if(userResponce.equals(""))
				{
					inputIsPresent = false;
				}
				if(inputIsPresent == false)
				{
					try
					{
					userInputLength = userResponce.length();
					}
					catch(IllegalArgumentException iae)
					{
					System.out.println("An illegal argument exception has been thrown.");
					}
				}
				// A non-empty trimmed response sets the flag to true, which ends the loop. An
				// empty one leaves it false and the prompt repeats.
				if(userInputLength > 0)
				{
					inputIsPresent = true;
				}
				if(inputIsPresent == false)
				{
					System.out.println("Your input is invalid ");
				}
				
			}while(inputIsPresent != true);
		}
		return userResponce;
	}
		
	/**
	 * This method asks the user for a response as a character, the character is then compared to a ranged input of values. If the character is within the range of values it is returned to the caller.
	 * @param prompt
	 * @param min
	 * @param max
	 * @return Character value
	 */
	public static char promptForChar(String prompt, char min, char max)
	{
		//creation
		String invalidMessage = "Your input was invalid please enter valid input.";
		String userInput = "";
		boolean isInvalid = false;
		char userInputChar = 0;
		if(prompt.equals(null))
		{
				throw new NullPointerException("Prompt cannot be null");
		}
		do
		{
			isInvalid = false;
			userInput = promptForInput(prompt, false);
			if(userInput != null)
			{
			if(!userInput.isEmpty())
			   {
				// Only the first character counts, so "abc" with the range 'a' to 'z' returns 'a'.
				// promptForInput returns trimmed non-empty text, so a first character is always
				// present.
				userInputChar = userInput.charAt(0);
			   }
			}
			// Both bounds are accepted, and a character outside them prints the message and asks
			// again.
			if(userInputChar < min)
			{
				System.out.println(invalidMessage);
				isInvalid = true;
			}
			if(userInputChar > max)
			{
				System.out.println(invalidMessage);
				isInvalid = true;
			}
		}while(isInvalid == true);
		return userInputChar;
	}
}
