// Part of the XPopup stand-in (com.lxj.xpopup): a popup just below the Builder's atView, moved by
// its offsets, lined up with the view's left edge, or its right edge when the view sits in the
// right half; centred when there is no atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(FrameLayout.LayoutParams params) {
        View atView = popupInfo.atView;
        if (atView == null) {
            super.placeImplView(params);
            return;
        }
        int[] location = new int[2];
        atView.getLocationInWindow(location);
        int windowWidth = atView.getRootView().getWidth();
        params.topMargin = location[1] + atView.getHeight() + popupInfo.offsetY;
        if (location[0] + atView.getWidth() / 2 > windowWidth / 2) {
            params.gravity = Gravity.TOP | Gravity.END;
            params.rightMargin = windowWidth - location[0] - atView.getWidth() - popupInfo.offsetX;
        } else {
            params.gravity = Gravity.TOP | Gravity.START;
            params.leftMargin = location[0] + popupInfo.offsetX;
        }
    }
}
