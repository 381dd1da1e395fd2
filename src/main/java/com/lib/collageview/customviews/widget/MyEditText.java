/*
 * Extends the AppCompat edit text so a registered listener hears about the back key together with
 * the field's current text, including while the soft keyboard is open. The listener is set through
 * a chainable setter and is optional.
 */
package com.lib.collageview.customviews.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {
    private MyEditText.BackKeyListener backKeyListener;

    public MyEditText(Context context) {
        super(context);
    }

    /**
     * Returns this view so the call can be chained; passing null turns the callback off.
     */
    public MyEditText setBackKeyListener(MyEditText.BackKeyListener backKeyListener){
        this.backKeyListener = backKeyListener;
        return this;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of the back key triggers the listener, so a single press reports once;
        // the event still goes to super, keeping the default back handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if(event.getAction() == KeyEvent.ACTION_UP && backKeyListener!=null){
                backKeyListener.onBackKey(MyEditText.this, getText().toString());
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public interface BackKeyListener {
        public void onBackKey(MyEditText editText, String text);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
