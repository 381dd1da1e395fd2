package app.core;

public class ProcessingException extends Exception {
    /**
     * The message becomes the cause's toString, as Exception does for a non-null cause.
     */
    public ProcessingException(Throwable cause)
    {
        super(cause);
    }

    public ProcessingException(ErrorInfo info)
    {
    }

    public ProcessingException(String message)
    {
        super(message);
    }

    public ProcessingException()
    {
    }
}
