// Stand-in for the JD Kepler SDK (KelperTask): an attempt to open the JD app; it has already ended here, so cancelling does nothing.
package com.kepler.jd.sdk.bean;

public class KelperTask {
    public void setCancel(boolean cancel) {
    }
}
