/*
 * Holds two strings and, when given a service object, casts it to fkf and passes both strings to
 * its qguKul method.
 */
package app.core;

import android.os.RemoteException;

final class StringPairCall implements cwh {
    private final String first;
    private final String second;

    StringPairCall(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void lsMnbA(Object service) throws RemoteException {
        ((fkf) service).qguKul(this.first, this.second);
    }
}
