/*
 * Keeps top-up and gift-card product lists in one shared instance, each product a map of string
 * keys to string values. Each list has its own loaded flag. Nothing links a flag to its list, so
 * setting one leaves the other unchanged.
 */
package com.example.gamingbazaar.utils;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductCache {

    private static ProductCache instance;

    /**
     * Starts as an empty list rather than null, so the getter returns an empty list before
     * anything is loaded.
     */
    private ArrayList<HashMap<String, String>> topupProducts = new ArrayList<>();
    private ArrayList<HashMap<String, String>> giftCardProducts = new ArrayList<>();

    private boolean topupLoaded = false;
    private boolean giftcardLoaded = false;

    private ProductCache() {}

    public static ProductCache getInstance() {
        if (instance == null) {
            instance = new ProductCache();
        }
        return instance;
    }

    public boolean isTopupLoaded() { return topupLoaded; }
    public void setTopupLoaded(boolean topupLoaded) { this.topupLoaded = topupLoaded; }
    /**
     * Returns the stored list itself, so changes made through it show up in the cache.
     */
    public ArrayList<HashMap<String, String>> getTopupProducts() { return topupProducts; }
    /**
     * Replaces the stored reference and leaves topupLoaded unchanged.
     */
    public void setTopupProducts(ArrayList<HashMap<String, String>> topupProducts) { this.topupProducts = topupProducts; }

    public boolean isGiftcardLoaded() { return giftcardLoaded; }
    public void setGiftcardLoaded(boolean giftcardLoaded) { this.giftcardLoaded = giftcardLoaded; }
    public ArrayList<HashMap<String, String>> getGiftCardProducts() { return giftCardProducts; }
    public void setGiftCardProducts(ArrayList<HashMap<String, String>> giftCardProducts) { this.giftCardProducts = giftCardProducts; }
}
