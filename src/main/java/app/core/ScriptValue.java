package app.core;

import java.util.Iterator;
import java.util.List;

/**
 * Base interface for script values.
 * Also holds shared constants, including control-flow signals.
 */
public interface ScriptValue {
    // Shared constant values and control-flow signals
    ScriptValue UNDEFINED = new UndefinedValue();
    /**
     * NULL and UNDEFINED are separate shared instances of different classes.
     */
    ScriptValue NULL = new NullValue();
    /**
     * The control-flow signals are single shared instances, one for each kind of signal.
     */
    ScriptValue CONTINUE_SIGNAL = new SignalValue("continue");
    ScriptValue BREAK_SIGNAL = new SignalValue("break");
    ScriptValue RETURN_SIGNAL = new SignalValue("return");
    ScriptValue TRUE_VALUE = new ArrayValue(Boolean.TRUE);
    ScriptValue FALSE_VALUE = new ArrayValue(Boolean.FALSE);
    ScriptValue EMPTY_STRING = new StringValue("");
    
    /**
     * Convert to string representation
     */
    String toStringValue();
    
    /**
     * Convert to number
     */
    Double toNumber();
    
    /**
     * Convert to boolean
     */
    Boolean toBoolean();
    
    ScriptValue resolve();
    
    /**
     * Call this value as a function/command
     */
    ScriptValue call(String commandName, Interpreter interpreter, List arguments);
    
    /**
     * Get iterator for iterable values
     */
    Iterator iterator();
}
