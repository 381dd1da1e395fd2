/*
 * Passes an IOException and an int unchanged to the aij superclass.
 */
package app.core;

import java.io.IOException;

import app.core.aij;

public final class IoErrorException extends aij {
    public IoErrorException(@Nullable4 IOException iOException, int i) {
        super(iOException, i);
    }
}
