/*
 * Holds string keys that name device, account, role and order fields in extra-info maps. Every
 * value is a fixed literal, and nothing here is computed or stored at run time.
 */
package com.obbevo.gap;

public class GAOtherInfo {

    public static final String DistinctId = "DistinctId";  /*设备匿名ID*/
    public static final String RoleId = "RoleId"; /*登录游戏角色id*/
    public static final String Version = "Version"; /*App版本号*/
    /**
     * The key's text is Agree, not the constant's name.
     */
    public static final String AgreeFlag = "Agree"; /*应用是否已经同意弹框*/
    public static final String SceneValue = "SceneValue"; /*进入应用场景值*/
    public static final String BRAND = "BRAND"; /*设备品牌*/
    public static final String Oaid = "Oaid";  /*Android Oaid值*/
    public static final String Model = "Model"; /*设备型号*/
    public static final String OSVersion = "OSVersion"; /*设备系统版本号*/
    public static final String PayUrl = "PayUrl";  /*用户订单支付成功后的地址*/


    // 透传参数
    public static final String OpenId = "open_id";
    /**
     * The key styles are mixed, snake_case for the pass-through ids and PascalCase elsewhere, so a
     * receiver must match each literal exactly.
     */
    public static final String ChannelID = "channel_id"; /*渠道号 SDK透传参数*/
    public static final String SubChannelID = "sub_channel_id";
    public static final String SdkOpenID = "sdk_openid";
    public static final String PlatID = "plat_id";
    public static final String RoleCTime = "RoleCTime";   /*角色创建时间*/
    public static final String RoleName = "RoleName";   /*角色昵称*/
    public static final String ZoneId = "ZoneId";   /*游戏区服id*/
    public static final String ZoneName = "ZoneName";   /*游戏区服名*/
    public static final String RoleLevel = "RoleLevel";   /*角色等级*/
    public static final String Profession = "Profession";   /*角色职业*/
    public static final String PhoneMD5 = "PhoneMD5";   /*手机号MD5值*/
    public static final String Balance = "Balance";   /*游戏币*/
    public static final String Gender = "Gender";   /*性别*/
    public static final String OriChannelUserId = "OriChannelUserId";   /*原始渠道用户id*/
    public static final String PartyName = "PartyName";   /*公会名*/
    public static final String PartyId = "PartyId";   /*公会id*/
    public static final String PartyRoleName = "PartyRoleName";   /*公会角色名*/
    public static final String PartyRoleId = "PartyRoleId";   /*公会角色id*/
    /**
     * CombatPower writes its value under the key Power, so a lookup by the constant's name would
     * miss it.
     */
    public static final String CombatPower = "Power";   /*战力*/
    public static final String RoleVipLevel = "RoleVipLevel";   /*vip等级*/
    public static final String IsNewRole = "IsNewRole";   /*是否新角色*/
    public static final String CityLevel = "CityLevel";   /*所在城市级别*/
    public static final String SdkID = "sdk_id"; /*SDK id 透传参数*/
    /**
     * ServerId (server_id) and ZoneId (ZoneId) are separate keys, and filling one does not fill
     * the other.
     */
    public static final String ServerId = "server_id";   /*区服id*/
    public static final String ProductId = "ProductId";  /*商品ID*/
    public static final String Price = "Price";  /* 商品价格*/
    public static final String CoinPrice = "CoinPrice";  /* 游戏币价格*/
    public static final String CurrencyType = "CurrencyType";  /* 货币单位*/

    public static final String   ProfessionId = "ProfessionId";  /*角色职业id*/
    /**
     * OrderSerial and ThirdpartyOrderSerial use the same literals as the matching keys in
     * PurchaseOtherInfo.
     */
    public static final String OrderSerial = "OrderSerial";  /*订单id*/
    public static final String ThirdpartyOrderSerial = "ThirdpartyOrderSerial";  /*sdk订单id*/
    public static final String   PayType = "PayType";  /*支付方式*/
}
