package app.core;

import java.util.List;

/**
 * Implementation of comparison and equality operators for the scripting language.
 * Compares values with operators like <, >, ==, converting between strings and numbers where needed.
 */
public final class ComparisonFunction extends CommandHandler
{
	/**
	 * Only these operators reach the comparison cases in execute. Any other ordinal falls through
	 * to resolveCommand.
	 */
	public ComparisonFunction()
	{
		this.commands.add(Operator.EQUALS);
		this.commands.add(Operator.GREATER_THAN);
		this.commands.add(Operator.GREATER_THAN_EQUALS);
		this.commands.add(Operator.IDENTITY_EQUALS);
		this.commands.add(Operator.IDENTITY_NOT_EQUALS);
		this.commands.add(Operator.LESS_THAN);
		this.commands.add(Operator.LESS_THAN_EQUALS);
		this.commands.add(Operator.NOT_EQUALS);
	}

	/**
	 * Implements less-than-or-equal comparison.
	 * Handles string and number comparisons, treating non-comparable types as false.
	 * Implemented as the negation of the reversed less-than comparison.
	 *
	 * @param value1 The first value to compare
	 * @param value2 The second value to compare
	 * @return true if value1 <= value2, false otherwise
	 */
	private static boolean isGreaterOrEqual(ScriptValue value1, ScriptValue value2)
	{
		// Convert KeyValueStore objects to StringValue
		if (value1 instanceof KeyValueStore)
		{
			value1 = new StringValue(value1.toStringValue());
		}

		if (value2 instanceof KeyValueStore)
		{
			value2 = new StringValue(value2.toStringValue());
		}

		// Returns the negation of value2 < value1, which means value1 <= value2. A KeyValueStore
		// compares by its string form. When one side is not a string and either side has no number
		// form, the result is false, so a <= b and b <= a can both be false.
		if (value1 instanceof StringValue && value2 instanceof StringValue)
		{
			// String comparison - return true unless value2 < value1
			return !ComparisonFunction.isLessThan(value2, value1);
		}
		else if (!Double.isNaN(value1.toNumber()) && !Double.isNaN(value2.toNumber()))
		{
			// Numeric comparison - return true unless value2 < value1
			return !ComparisonFunction.isLessThan(value2, value1);
		}

		// Non-comparable values - always return false
		return false;
	}

	/**
	 * Implements less-than comparison.
	 * Handles string and number comparisons with a special case for zero.
	 *
	 * @param value1 The first value to compare
	 * @param value2 The second value to compare
	 * @return true if value1 < value2, false otherwise
	 */
	private static boolean isLessThan(ScriptValue value1, ScriptValue value2)
	{
		// Convert KeyValueStore objects to StringValue
		if (value1 instanceof KeyValueStore)
		{
			value1 = new StringValue(value1.toStringValue());
		}

		if (value2 instanceof KeyValueStore)
		{
			value2 = new StringValue(value2.toStringValue());
		}

		// Two strings compare with String.compareTo, one character code at a time, so "10" is less
		// than "9".
		if (value1 instanceof StringValue && value2 instanceof StringValue)
		{
			// String comparison - negative result means value1 < value2
			return value1.toStringValue().compareTo(value2.toStringValue()) < 0;
		}
		else
		{
			// Any other pair compares numerically, including a string beside a number.
			double number1 = value1.toNumber();
			double number2 = value2.toNumber();

			// Handle NaN cases - always return false for non-comparable values
			if (Double.isNaN(number1) || Double.isNaN(number2))
			{
				return false;
			}

			// Positive and negative zero count as equal
			if (number1 == 0.0 && number2 == 0.0 || number2 == 0.0 && number1 == 0.0)
			{
				return false;
			}

			// Normal numeric comparison
			return Double.compare(number1, number2) < 0;
		}
	}

	/**
	 * Checks if two values are equal, with special handling for different types.
	 * Handles null/undefined equality, type coercion, and numeric equality.
	 *
	 * @param value1 The first value to compare
	 * @param value2 The second value to compare
	 * @return true if the values are equal, false otherwise
	 */
	private static boolean isEqualValue(ScriptValue value1, ScriptValue value2)
	{
		// Null/undefined equality
		if ((value1 instanceof UndefinedValue || value1 instanceof NullValue) && (value2 instanceof UndefinedValue || value2 instanceof NullValue))
		{
			// null and undefined equal each other and themselves, and no other value.
			return true;
		}
		else
		{
			// Same type comparison
			if (value1.getClass().equals(value2.getClass()))
			{
				if (value1 instanceof UndefinedValue || value1 instanceof NullValue)
				{
					return true;
				}

				if (value1 instanceof NumberValue)
				{
					// NaN never equals anything, itself included.
					return !Double.isNaN(value1.toNumber()) && !Double.isNaN(value2.toNumber()) && value1.toNumber().doubleValue() == value2.toNumber().doubleValue();
				}

				if (value1 instanceof StringValue)
				{
					return value1.toStringValue().equals(value2.toStringValue());
				}

				if (value1 instanceof ArrayValue)
				{
					return value1 == value2;
				}

				// Other same-class values are equal only when they are the same object.
				return value1 == value2;
			}
			else
			{
				// Number compared with string
				if (value1 instanceof NumberValue && value2 instanceof StringValue)
				{
					// A string beside a number is converted with toNumber. A string that gives NaN
					// is unequal to every number.
					return ComparisonFunction.isEqualValue(value1, new NumberValue(value2.toNumber()));
				}

				// String compared with number
				if (value1 instanceof StringValue && value2 instanceof NumberValue)
				{
					return ComparisonFunction.isEqualValue(new NumberValue(value1.toNumber()), value2);
				}

				// Array to any type comparison
				if (value1 instanceof ArrayValue)
				{
					// An array on either side is converted with toNumber and the comparison runs
					// again.
					return ComparisonFunction.isEqualValue(new NumberValue(value1.toNumber()), value2);
				}

				if (value2 instanceof ArrayValue)
				{
					return ComparisonFunction.isEqualValue(value1, new NumberValue(value2.toNumber()));
				}

				// String/number to KeyValueStore comparison
				if (!(value1 instanceof StringValue) && !(value1 instanceof NumberValue) || !(value2 instanceof KeyValueStore))
				{
					// A KeyValueStore beside a string or number compares by its string form.
					// Beside any other type, the values are unequal.
					if (value1 instanceof KeyValueStore && (value2 instanceof StringValue || value2 instanceof NumberValue))
					{
						return ComparisonFunction.isEqualValue(new StringValue(value1.toStringValue()), value2);
					}

					// Non-comparable values
					return false;
				}
				else
				{
					return ComparisonFunction.isEqualValue(value1, new StringValue(value2.toStringValue()));
				}
			}
		}
	}

	/**
	 * Executes a comparison or equality operation between two values.
	 * Supports all comparison operators and handles type conversion.
	 *
	 * @param commandName The name of the operator to execute
	 * @param interpreter The interpreter for evaluating expressions
	 * @param arguments The arguments to the operator (must be exactly 2)
	 * @return true or false based on the comparison result
	 */
	@Override
	public final ScriptValue execute(String commandName, Interpreter interpreter, List arguments)
	{
		boolean result;

		// Validate argument count
		Operators.checkArgumentCount(Operators.fromString(commandName).name(), 2, arguments);

		// Evaluate both arguments
		ScriptValue value1 = interpreter.evaluate((ScriptValue) arguments.get(0));
		ScriptValue value2 = interpreter.evaluate((ScriptValue) arguments.get(1));

		// Execute the appropriate comparison based on the operator's ordinal
		int switchCondition = Operators.fromString(commandName).ordinal();

		// The cases are Operators ordinals, so reordering that enum changes which comparison runs.
		// The relational cases reuse the two helpers with swapped arguments; isGreaterOrEqual(a,
		// b) yields a <= b.
		switch (switchCondition)
		{
			case 23:
			{
				result = ComparisonFunction.isEqualValue(value1, value2);
				break;
			}

			case 48:
			{
				result = !ComparisonFunction.isEqualValue(value1, value2);
				break;
			}

			case 39:
			{
				result = Operators.isEqual(value1, value2);
				break;
			}

			case 40:
			{
				result = !Operators.isEqual(value1, value2);
				break;
			}

			case 37:
			{
				result = ComparisonFunction.isLessThan(value2, value1);
				break;
			}

			case 38:
			{
				result = ComparisonFunction.isGreaterOrEqual(value2, value1);
				break;
			}

			case 42:
			{
				result = ComparisonFunction.isLessThan(value1, value2);
				break;
			}


			case 43:
			{
				result = ComparisonFunction.isGreaterOrEqual(value1, value2);
				break;
			}

			default:
			{
				return super.resolveCommand(commandName);
			}
		}

		// Return Boolean result
		return result ? ScriptValue.TRUE_VALUE : ScriptValue.FALSE_VALUE;
	}
}
