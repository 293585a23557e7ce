// Stand-in for the JD Kepler SDK (KelperTask): a running attempt to open the JD app, which can be cancelled.
package com.kepler.jd.sdk.bean;

public class KelperTask {
    private boolean cancel;

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }
}
