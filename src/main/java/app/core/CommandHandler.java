/*
 * Base class for script command handlers; subclasses implement execute(). resolveCommand never
 * returns normally: it throws one of two exceptions depending on whether the name maps to an entry
 * in commands.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandHandler {
  final List commands = new ArrayList();
  
  public abstract ScriptValue execute(String name, Interpreter interpreter, List args);
  
  protected CommandHandler() {}
  
  /**
   * If Operators.fromName(name) is in commands, the call throws UnsupportedOperationException, for
   * example "Command not implemented: add". Otherwise it throws IllegalArgumentException.
   */
  final ScriptValue resolveCommand(String name) {
    if (this.commands.contains(Operators.fromName(name))) {
      String str = String.valueOf(name);
      throw new UnsupportedOperationException("Command not implemented: ".concat(str));
    } 
    throw new IllegalArgumentException("Command not supported");
  }
}
