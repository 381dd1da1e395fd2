/*
 * Handler subclass whose three constructors mirror Handler's, and each of them stores the main
 * thread's Looper in a private field, whichever looper the handler itself runs on.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public class MainHandler2 extends Handler {

    private final Looper mainLooper;

    public MainHandler2(){
        super();
        mainLooper = Looper.getMainLooper();
    }

    public MainHandler2(Looper looper){
        super(looper);
        mainLooper = Looper.getMainLooper();
    }

    public MainHandler2(Looper looper, Callback callback){
        super(looper, callback);
        mainLooper = Looper.getMainLooper();
    }

}
