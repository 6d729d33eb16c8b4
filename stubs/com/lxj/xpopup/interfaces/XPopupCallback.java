// Part of the XPopup stand-in (com.lxj.xpopup): what a popup reports to the callback that its
// Builder was given.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** Returns true when the back press is handled here and the popup is to stay. */
    boolean onBackPressed(BasePopupView popupView);
}
