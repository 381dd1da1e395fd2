/*
 * Unchecked exception for app failures, built with no detail or with a message that may be null.
 */
package app.core;

import javax.annotation.CheckForNull;

public final class AppRuntimeException extends RuntimeException{
    public AppRuntimeException(){
        super();
    }

    public AppRuntimeException(@CheckForNull String message){
        super(message);
    }
}
