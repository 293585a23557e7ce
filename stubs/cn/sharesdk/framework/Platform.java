// Stand-in for ShareSDK (Platform): the platform a share went to, by name.
package cn.sharesdk.framework;

public class Platform {
    public static final int ACTION_SHARE = 9;

    public Platform(String name) {
    }
}
