package com.example.gamingbazaar.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {

    /**
     * False when the connectivity service is missing or no network is active; connected does not
     * mean a server is reachable.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return (networkInfo != null && networkInfo.isConnected());
        }
        return false;
    }

    /**
     * Non-cancelable, so only OK closes it; needs a context able to show dialogs.
     */
    public static void showNoInternetDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("No Internet")
                .setMessage("Internet connection not available. Please check your network.")
                .setPositiveButton("OK", null)
                .setCancelable(false)
                .show();
    }

    /**
     * The shop's URLs point at the scheme and host of the shop.url setting (a JVM system property,
     * such as http://127.0.0.1:8080) when it is set, and stay as written otherwise.
     */
    public static String shopUrl(String url) {
        String shop = System.getProperty("shop.url");
        return shop == null ? url : shop.replaceAll("/+$", "") + url.replaceFirst("^[a-z]+://[^/]+", "");
    }
}
