// Stand-in for the JD Kepler SDK (KeplerAttachParameter): extra parameters sent along with a JD link.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
