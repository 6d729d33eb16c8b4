// Stand-in for com.hijamoya.keyboardview.Keyboard, which no registry serves: the same API as the
// framework's android.inputmethodservice.Keyboard, which does the work.
package com.hijamoya.keyboardview;

import android.content.Context;

public class Keyboard extends android.inputmethodservice.Keyboard {
    public static final int KEYCODE_SHIFT = android.inputmethodservice.Keyboard.KEYCODE_SHIFT;
    public static final int KEYCODE_MODE_CHANGE = android.inputmethodservice.Keyboard.KEYCODE_MODE_CHANGE;
    public static final int KEYCODE_CANCEL = android.inputmethodservice.Keyboard.KEYCODE_CANCEL;
    public static final int KEYCODE_DONE = android.inputmethodservice.Keyboard.KEYCODE_DONE;
    public static final int KEYCODE_DELETE = android.inputmethodservice.Keyboard.KEYCODE_DELETE;
    public static final int KEYCODE_ALT = android.inputmethodservice.Keyboard.KEYCODE_ALT;

    public Keyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }
}
