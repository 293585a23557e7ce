// Stand-in for XPopup (XPopup): the builder chain XPopup.get(context).asCustom(popup)...show() that shows a CenterPopupView; the app always asks for a shadow and for closing on back and outside touches, which a Dialog does by default.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

public class XPopup {
    private CenterPopupView popup;

    private XPopup() {
    }

    public static XPopup get(Context context) {
        return new XPopup();
    }

    public XPopup asCustom(CenterPopupView popup) {
        this.popup = popup;
        return this;
    }

    public XPopup hasShadowBg(boolean hasShadowBg) {
        return this;
    }

    public XPopup dismissOnBackPressed(boolean dismiss) {
        return this;
    }

    public XPopup dismissOnTouchOutside(boolean dismiss) {
        return this;
    }

    public void show() {
        popup.show();
    }
}
