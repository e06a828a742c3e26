/*
 * Action strings for broadcasts within the app about cart changes, goods unit and brand choice,
 * classification and logout. A receiver only reacts when it filters on the same string the sender
 * uses.
 */
package com.prirevex.babyface.util;

public class BoradcastType {
    public static String DeleteCar = "android.intent.action.DeleteCar";
    public static String RefreshCar = "android.intent.action.RefreshCar";
    public static String ChoseCartGoods = "android.intent.action.ChoseCartGoods";
    public static String ChangeCartNum = "android.intent.action.ChangeCartNum";
    public static String ChangeCartUnit = "android.intent.action.ChangeCartUnit";
    public static String ChoseGoodsUnit = "android.intent.action.ChoseGoodsUnit";
    public static String LOGINOUT = "android.intent.action.LOGINOUT";

    public static String ChoseBrand = "android.intent.action.ChoseBrand";
    public static String ChoseBrandCommit = "android.intent.action.ChoseBrandCommit";
    public static String ToClassify = "android.intent.action.ToClassify";
}
