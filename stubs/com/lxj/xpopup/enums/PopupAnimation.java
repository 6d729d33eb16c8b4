// Part of the XPopup stand-in (com.lxj.xpopup): the animations the app names; popups here appear
// and go without animating.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateAlphaFromBottom,
    ScrollAlphaFromLeftTop,
    ScrollAlphaFromRightTop
}
