// Stand-in for the JD Kepler SDK (ApkResources): the SDK's own strings, by name.
package com.jd.kepler.res;

import java.util.HashMap;
import java.util.Map;

public class ApkResources {
    private static final ApkResources INSTANCE = new ApkResources();
    private final Map<String, String> strings = new HashMap<>();

    private ApkResources() {
        strings.put("kepler_check_net", "网络不可用，请检查网络");
    }

    public static ApkResources getSingleton() {
        return INSTANCE;
    }

    public String getString(String name) {
        return strings.containsKey(name) ? strings.get(name) : name;
    }
}
