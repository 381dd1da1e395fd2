/*
 * Script command handler for the logical operators AND, NOT and OR, registered in the constructor
 * and dispatched by name in execute. AND and OR short-circuit: the second argument is evaluated
 * only when the first does not decide the result, and the deciding operand value itself is
 * returned rather than a new boolean. NOT always returns a fresh ArrayValue holding the negated
 * truth value. Any other name falls back to resolveCommand.
 */
package app.core;

import java.util.List;

public final class LogicalFunctions extends CommandHandler {
    protected LogicalFunctions() {
        this.commands.add(Operator.AND);
        this.commands.add(Operator.NOT);
        this.commands.add(Operator.OR);
    }

    @Override
    public final ScriptValue execute(String op, Interpreter interpreter, List args) {
        switch (Operators.forName(op)) {
            case AND:
                Operators.checkArgs(Operator.AND.name(), 2, args);
                ScriptValue left = interpreter.evaluate((ScriptValue) args.get(0));
                return !left.toBoolean() ? left : interpreter.evaluate((ScriptValue) args.get(1));
            case NOT:
                Operators.checkArgs(Operator.NOT.name(), 1, args);
                return new ArrayValue(!interpreter.evaluate((ScriptValue) args.get(0)).toBoolean());

            case OR:
                Operators.checkArgs(Operator.OR.name(), 2, args);
                ScriptValue right = interpreter.evaluate((ScriptValue) args.get(0));
                return right.toBoolean() ? right : interpreter.evaluate((ScriptValue) args.get(1));
            default:
                return super.resolveCommand(op);
        }
    }
}
