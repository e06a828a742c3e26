/*
 * Shared constants: storage keys for the user's token, id, email, password and remember flag, a
 * page size of 10, sort directions and sortable column names. It also holds payment types and
 * numeric type and request codes.
 */
package com.prirevex.babyface.util;

public class Contact {
    public static String UserToken = "token";
    public static String UserId = "memberId";
    public static String UserEmail="email";
    public static String UserPassword="password";
    public static String UserRemember = "remember";
    public static int size = 10;
    public static String DESC = "DESC";
    public static String ASC = "ASC";
    public static String ColumnPopulation = "population";
    public static String ColumnShowPrice = "show_price";
    public static String ColumnGoodsVirtualSales = "goods_virtual_sales";
    public static final int NewData = 0x01;
    public static final int MoreData = 0x02;
    public static int WeChatPay = 1;
    public static int AliPay = 2;
    public static int CardPay = 3;
    public static int TypeSearch = 1;
    public static int TypeClassify = 2;
    public static int TypeBrand = 3;
    public static int TypeFixedNavigation = 4;
    public static int TypeActiviyNavigation = 5;
    public static int HomeMoreType = 6;
    public static int ClassfiyType = 7;
    /**
     * Codes are not unique across groups: ClassfiyType and AddCard are both 7, so the number alone
     * cannot tell them apart.
     */
    public static int AddCard = 7;
    public static int AddAddress = 10;
    public static int AddressToAdd = 11;
    public static int CardToAddCrad = 13;
    public static int AddressToAddType = 15;
    public static int AddressToChangeType = 18;
    public static int CardToPay = 168;
    public static int choseAddress = 1035;
    public static int payToCard = 158;
   public static int ToChoseCoupon = 1065;
    public static int ToChoseAddress = 1068;
    public static int ChoseCouponed = 213;

    public static int Zero = 0;
    public static int receivingTypeSelfTaking=1;
    public static int receivingTypeExpress=0;
    /**
     * PayUtil.WxPay uses this value both to register with the WeChat API and as the PayReq appId.
     */
    public static String WxAPPID="WX_APP_ID_PLACEHOLDER";

}
