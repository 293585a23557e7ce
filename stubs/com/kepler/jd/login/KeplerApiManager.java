// Stand-in for the JD Kepler SDK (KeplerApiManager): the JD app is never installed here, so opening a page reports start and then "JD app not installed".
package com.kepler.jd.login;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public KelperTask openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, OpenAppAction action) {
        action.onStatus(OpenAppAction.OpenAppAction_start, url);
        action.onStatus(OpenAppAction.OpenAppAction_result_NoJDAPP, url);
        return new KelperTask();
    }
}
