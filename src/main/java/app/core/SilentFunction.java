/*
 * Script function registered under the name "silent"; it ignores the environment, the name, the
 * interpreter and the arguments, and every call returns the function itself.
 */
package app.core;

import java.util.List;

final class SilentFunction extends BaseFunction {
    SilentFunction(Environment2 environment, String name) {
        super("silent");
    }

    @Override
    public final ScriptValue call(Interpreter interpreter, List list) {
        return this;
    }
}
