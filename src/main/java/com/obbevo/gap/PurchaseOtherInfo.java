/*
 * Groups the string keys for role details and purchase details used when describing an order.
 * Unlike GAOtherInfo, these fields are static but not final. An assignment anywhere therefore
 * changes the key that every later reader sees.
 */
package com.obbevo.gap;

public class PurchaseOtherInfo {
    //角色信息
    public static String ZoneId = "ZoneId"; /*游戏区服ID*/
    /**
     * The role keys here use the same literals as the same-named role keys in GAOtherInfo.
     */
    public static String ZoneName="ZoneName"; /*游戏区服名*/
    public static String RoleId="RoleId";    /*游戏角色的角色id*/
    public static String RoleName="RoleName";    /*游戏角色的角色昵称*/
    public static String RoleLevel="RoleLevel";   /*游戏角色的角色等级*/
    public static String RoleVipLevel = "RoleVipLevel";   /*vip等级*/
    public static String RoleCTime="RoleCTime";   /*角色创建时间*/

    //商品信息
    public static String OrderSerial="OrderSerial";  /*订单号*/
    public static String ProductId="ProductId";  /*游戏商品id*/
    public static String ProductName="ProductName";  /*商品名*/
    public static String ProductCount="ProductCount";  /*商品购买数量*/
    public static String ProductDesc="ProductDesc";  /*商品描述*/
    public static String SkuType="SkuType";  /*订阅类型*/
    public static String ProductList="ProductList"; /*商品列表*/
    public static String ProductType="ProductType";  /*商品类型*/
    public static String ThirdpartyOrderSerial="ThirdpartyOrderSerial";  /*第三方订单号*/
    /**
     * PayPrice and Amount are distinct keys, and nothing here links the two values.
     */
    public static String PayPrice = "PayPrice"; /*商品的支付价格*/
    public static String CoinName = "CoinName"; /*游戏货币的名称*/
    public static String CoinRate = "CoinRate"; /*游戏内RMB和游戏货币的汇率*/
    /**
     * CoinRate, with the CoinName above, names the currency conversion, while Balance below holds
     * the role's coin count.
     */
    public static String Amount = "Amount"; /*充值金额*/
    public static String Balance = "Balance";  /*角色游戏货币数量*/
    public static String PartyName = "PartyName"; /*角色公会*/
    public static String PayExtension = "PayExtension"; /*支付扩展信息*/
    public static String PaySign="PaySign";  /*支付签名*/

    /**
     * PayUrl and OrderUrl name two separate addresses: one receives the payment result and the
     * other supplies the order id.
     */
    public static String PayUrl="PayUrl";  /*用户支付成功后的接收支付结果的地址*/
    public static String OrderUrl="OrderUrl";  /*订单ID请求地址*/

    public static String PayPurchaseToken = "PayPurchaseToken"; /*购买令牌*/
    public static String DeveloperPayLoad = "DeveloperPayLoad";  /*开发者信息*/


}
