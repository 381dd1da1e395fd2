package app.core;

public class ProcessingException extends Exception {
    /**
     * The message becomes th's toString, as Exception does for a non-null cause.
     */
    public ProcessingException(Throwable th)
    {
        super(th);
    }

    public ProcessingException(ErrorInfo info)
    {
    }

    public ProcessingException(String str)
    {
        super(str);
    }

    public ProcessingException()
    {
    }
}
