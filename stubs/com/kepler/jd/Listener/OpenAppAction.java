// Stand-in for the JD Kepler SDK (OpenAppAction): told how opening a page in the JD app went.
package com.kepler.jd.Listener;

public interface OpenAppAction {
    int OpenAppAction_start = 1;
    int OpenAppAction_result_NoJDAPP = 3;

    void onStatus(int status, String url);
}
