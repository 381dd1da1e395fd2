/*
 * Lists five POSIX signals, each with its standard signal number.
 */
package app.core;

public enum Signal
{
    SIGINT(2),
    SIGQUIT(3),
    SIGPIPE(13),
    SIGTERM(15),
    SIGXCPU(24);

    private int number;

    Signal(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
