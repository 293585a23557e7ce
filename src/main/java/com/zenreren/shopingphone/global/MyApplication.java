/*
 * Runs once at process start. It stores the application context for the static helpers, gives
 * OkHttpUtils a client with 10-second connect and read timeouts, and opens the greenDAO database.
 * Both getters return null until onCreate has run.
 */
package com.zenreren.shopingphone.global;

import android.app.Application;
import android.content.Context;

import com.zenreren.shopingphone.model.bean.greendao.DaoMaster;
import com.zenreren.shopingphone.model.bean.greendao.DaoSession;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The application: keeps the context for the helpers, sets up OkHttpUtils' client and opens the
 * greenDAO session.
 */
public class MyApplication extends Application {

    private static Context context;
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so static helpers called during startup find it.
        context = getApplicationContext();

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);

        setupDatabase();
    }

    private void setupDatabase() {
        // DevOpenHelper is greenDAO's development helper, which drops and recreates all tables on
        // a schema upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "shop.db", null);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
        daoSession = daoMaster.newSession();
    }

    public static Context getContext() {
        return context;
    }

    public static DaoSession getDaoInstant() {
        return daoSession;
    }
}
