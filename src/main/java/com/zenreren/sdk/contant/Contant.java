package com.zenreren.sdk.contant;

/**
 * App-wide values: the agent id this app belongs to, the image host, and what the screens learn
 * about the signed-in user and pass on to each other.
 */
public class Contant {

    /** This app's agent id. */
    public static final String PARENTID = "10001";
    /** Host of the images whose paths the backend gives without one. */
    public static final String URL_IMAGE = "http://img.example/";

    /**
     * These fields are mutable and shared by every screen; being static, they live only in memory
     * and are lost when the process ends.
     */
    public static String PARENTIDES = "";
    public static boolean HUIYUAN = false;
    public static String JF_STRING = "0";
    public static String zfbAcount = "";
    public static String ylAcount = "";
    public static String ylname = "";
    public static String userName = "";
    public static String URL_IMAG_ICON = "";
    /** The customer-service QQ number. */
    public static String KefuQQ = "123456789";
    public static String JDTYPE = "";
    public static String POSITIONES = "";
    public static String FIED = "";
    public static String profitMoney = "";
}
