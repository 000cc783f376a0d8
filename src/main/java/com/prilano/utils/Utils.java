/*
 * Keeps the signed-in user in static fields and resolves the service base URL and the Retrofit
 * client. Every request address is built from getBaseUrl plus getUid, so changes through setUser
 * or the saved preference apply to the next request.
 */
package com.prilano.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import com.prilano.services.MyServices;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Utils {
    public static final String KEY_BASE_URL = "KEY_BASE_URL";
    /**
     * Process-wide state written only by setUser; it is not persisted, so it is gone when the
     * process ends.
     */
    private static String uid, userName, userEmail;

    public static void setUser(String uid, String userName, String userEmail) {
        Utils.uid = uid;
        Utils.userName = userName;
        Utils.userEmail = userEmail;
    }

    public static String getUid() {
        return uid;
    }

    public static String getUserName() {
        return userName;
    }

    public static String getUserEmail() {
        return userEmail;
    }

    public static String getBaseUrl(Context context) {
        String url = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_BASE_URL, "");
        // An unset key and a saved empty value both yield the built-in address.
        return url.isEmpty() ? Constant.BASE_URL : url;
    }

    public static MyServices getServices() {
        // A new client is built on every call; the base URL here only satisfies the builder, since
        // each endpoint passes a full address through @Url.
        return new Retrofit.Builder().baseUrl(Constant.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()).build().create(MyServices.class);
    }
}
