// Stand-in for the JD Kepler SDK (ApkResources): the SDK's own strings, by name; the app asks only for kepler_check_net.
package com.jd.kepler.res;

public class ApkResources {
    private static final ApkResources INSTANCE = new ApkResources();

    public static ApkResources getSingleton() {
        return INSTANCE;
    }

    public String getString(String name) {
        return "kepler_check_net".equals(name) ? "网络不可用，请检查网络" : name;
    }
}
