/*
 * Pooled solver variable record that carries an id, a type, an optional name, a constant value,
 * nine per-priority coefficient slots and the EquationRow objects registered as using it.
 * addVariable and removeVariable maintain that list. setConstantValue, initFromRow and
 * updateVariables notify every registered row and then empty the list, and reset returns the
 * object to a blank state for reuse. Static counters shared by all instances feed generated names.
 */
package app.core;

import java.util.Arrays;
import java.util.HashSet;

public class ConstraintRow implements Comparable<ConstraintRow> {

    public enum VariableType {
        UNRESTRICTED, CONSTANT, SLACK, ERROR, UNKNOWN
    }

    private static final boolean ENABLE_DEBUG_CHECKS = false;
    private static final boolean ENABLE_TRACE_LOGS = false;

    private static int errorCounter = 1;
    private static int slackCounter = 1;
    private static int unrestrictedCounter = 1;
    private static int constantCounter = 1;
    private static int unknownCounter = 1;

    public static final int PRIORITY_NONE = 0;
    public static final int PRIORITY_LOWEST = 1;
    public static final int PRIORITY_LOW = 2;
    public static final int PRIORITY_MEDIUM_LOW = 3;
    public static final int PRIORITY_MEDIUM_HIGH = 4;
    public static final int PRIORITY_MEDIUM = 5;
    public static final int PRIORITY_HIGH = 6;
    public static final int PRIORITY_HIGHEST = 7;
    public static final int PRIORITY_CRITICAL = 8;
    /**
     * Sizes both coefficient arrays, giving one slot for each priority from PRIORITY_NONE (0) to
     * PRIORITY_CRITICAL (8).
     */
    static final int PRIORITY_MAXIMUM = 9;

    public int rowId = -1;
    /**
     * setConstantValue, initFromRow and reset all put this back to -1.
     */
    int pivotIndex = -1;
    public int refCount = 0;
    public boolean active = false;
    float[] coefficients = new float[PRIORITY_MAXIMUM];
    float[] tempCoefficients = new float[PRIORITY_MAXIMUM];
    /**
     * Only the first variableCount entries are live. addVariable doubles the capacity when it is
     * full, so 16 slots become 32.
     */
    EquationRow[] variables = new EquationRow[16];
    int variableCount = 0;
    public int usageLevel = 0;
    boolean isSimple = false;
    /**
     * initFromRow sets this, parentConstant and isSimple from the other row's rowId and the given
     * amount; setConstantValue and reset clear all three.
     */
    int parentRowId = -1;
    float parentConstant = 0.0f;
    HashSet<EquationRow> variableSet = null;
    private String name;
    VariableType type;
    public float constantValue;
    public boolean inUse;

    public ConstraintRow(String name, VariableType type) {
        this.name = name;
        this.type = type;
    }

    public ConstraintRow(VariableType type, String name) {
        this.type = type;
    }

    /**
     * A given name gets the current errorCounter appended without advancing it. Otherwise the
     * per-type counter is incremented before use, and since counters start at 1, the first unnamed
     * UNRESTRICTED variable is called U2.
     */
    private static String generateName(VariableType type, String name) {
        if (name != null) {
            return name + errorCounter;
        }
        switch (type) {
            case UNRESTRICTED:
                unrestrictedCounter++;
                return "U" + unrestrictedCounter;
            case CONSTANT:
                constantCounter++;
                return "C" + constantCounter;
            case SLACK:
                slackCounter++;
                return "S" + slackCounter;
            case ERROR:
                errorCounter++;
                return "e" + errorCounter;
            case UNKNOWN:
                unknownCounter++;
                return "V" + unknownCounter;
            default:
                throw new AssertionError(type.name());
        }
    }

    static void incrementErrorCounter() {
        errorCounter++;
    }

    /**
     * Makes this an active constant and drops any alias. Each registered EquationRow is told
     * through updateFromConstant before the list is emptied, so rows added later start a fresh
     * list.
     */
    public void setConstantValue(SolverSystem system, float value) {
        this.constantValue = value;
        active = true;
        isSimple = false;
        parentRowId = -1;
        parentConstant = 0.0f;
        int numVariables = variableCount;
        pivotIndex = -1;
        for (int i = 0; i < numVariables; i++) {
            variables[i].updateFromConstant(system, this, false);
        }
        variableCount = 0;
    }

    /**
     * Removes only the first identical entry, shifting later ones left to keep their order; a row
     * that is not present leaves the list unchanged.
     */
    public final void removeVariable(EquationRow row) {
        int numVariables = variableCount;
        for (int i = 0; i < numVariables; i++) {
            if (variables[i] == row) {
                for (int i2 = i; i2 < numVariables - 1; i2++) {
                    variables[i2] = variables[i2 + 1];
                }
                variableCount--;
                return;
            }
        }
    }

    public final void updateVariables(SolverSystem system, EquationRow row) {
        int numVariables = variableCount;
        for (int i = 0; i < numVariables; i++) {
            variables[i].updateFromRow(system, row, false);
        }
        variableCount = 0;
    }

    public void setType(VariableType type, String name) {
        this.type = type;
    }

    String formatCoefficients() {
        String formatted = this + "[";
        // Ends up reflecting the sign of the last nonzero coefficient: for 1, -2, 0 it is true and
        // the (-) marker is appended.
        boolean allNegative = false;
        boolean allZero = true;
        for (int i = 0; i < coefficients.length; i++) {
            formatted += coefficients[i];
            if (coefficients[i] > 0.0f) {
                allNegative = false;
            } else if (coefficients[i] < 0.0f) {
                allNegative = true;
            }
            if (coefficients[i] != 0.0f) {
                allZero = false;
            }
            if (i < coefficients.length - 1) {
                formatted += ", ";
            } else {
                formatted += "] ";
            }
        }
        if (allNegative) {
            formatted += " (-)";
        }
        if (allZero) {
            formatted += " (*)";
        }
        return formatted;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Marks this variable as defined by another row plus amount, notifies each registered
     * EquationRow through updateFromAlias, empties the list, and only then calls
     * system.onRowsChanged.
     */
    public void initFromRow(SolverSystem system, ConstraintRow row, float amount) {
        this.isSimple = true;
        this.parentRowId = row.rowId;
        this.parentConstant = amount;
        int numVariables = variableCount;
        this.pivotIndex = -1;
        for (int i = 0; i < numVariables; i++) {
            variables[i].updateFromAlias(system, this, false);
        }
        variableCount = 0;
        system.onRowsChanged();
    }

    public String getName() {
        return name;
    }

    /**
     * Only tempCoefficients is zeroed here; coefficients keeps its values until clearCoefficients
     * runs.
     */
    public void reset() {
        name = null;
        type = VariableType.UNKNOWN;
        refCount = 0;
        rowId = -1;
        pivotIndex = -1;
        constantValue = 0.0f;
        active = false;
        isSimple = false;
        parentRowId = -1;
        parentConstant = 0.0f;
        int numVariables = variableCount;
        for (int i = 0; i < numVariables; i++) {
            variables[i] = null;
        }
        variableCount = 0;
        usageLevel = 0;
        inUse = false;
        Arrays.fill(tempCoefficients, 0.0f);
    }

    /**
     * Subtraction yields ascending rowId order and stays correct while the difference fits in an
     * int, as it does for -1 and nonnegative ids.
     */
    @Override
    public int compareTo(ConstraintRow row) {
        return this.rowId - row.rowId;
    }

    /**
     * The identity check makes adding the same row twice a no-op; the scan is linear in
     * variableCount.
     */
    public final void addVariable(EquationRow row) {
        for (int i = 0; i < variableCount; i++) {
            if (variables[i] == row) {
                return;
            }
        }
        if (variableCount >= variables.length) {
            variables = Arrays.copyOf(variables, variables.length * 2);
        }
        variables[variableCount] = row;
        variableCount++;
    }

    @Override
    public String toString() {
        return name != null ? "" + name : "" + rowId;
    }

    void clearCoefficients() {
        for (int i = 0; i < PRIORITY_MAXIMUM; i++) {
            coefficients[i] = 0.0f;
        }
    }
}
