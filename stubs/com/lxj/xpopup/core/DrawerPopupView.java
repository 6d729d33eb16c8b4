// Part of the XPopup stand-in (com.lxj.xpopup): a popup filling the height of its activity from
// the start edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.START;
        params.height = FrameLayout.LayoutParams.MATCH_PARENT;
    }
}
