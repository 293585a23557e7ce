// Stand-in for XPopup (XPopup): the builder chain XPopup.get(context).asCustom(popup)...show() that shows a CenterPopupView.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

public class XPopup {
    private CenterPopupView popup;
    private boolean hasShadowBg = true;
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;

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
        this.hasShadowBg = hasShadowBg;
        return this;
    }

    public XPopup dismissOnBackPressed(boolean dismiss) {
        this.dismissOnBackPressed = dismiss;
        return this;
    }

    public XPopup dismissOnTouchOutside(boolean dismiss) {
        this.dismissOnTouchOutside = dismiss;
        return this;
    }

    public void show() {
        popup.show(dismissOnBackPressed, dismissOnTouchOutside, hasShadowBg);
    }
}
