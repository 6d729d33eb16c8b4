// Stand-in for com.hijamoya.keyboardview.KeyboardView, which no registry serves: the same API as
// the framework's android.inputmethodservice.KeyboardView, which draws the keys and reports them.
package com.hijamoya.keyboardview;

import android.content.Context;
import android.util.AttributeSet;

public class KeyboardView extends android.inputmethodservice.KeyboardView {
    public interface OnKeyboardActionListener
            extends android.inputmethodservice.KeyboardView.OnKeyboardActionListener {
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
