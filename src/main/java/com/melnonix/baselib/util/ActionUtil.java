/*
 * Holds the string constants used as broadcast actions, together with the keys under which some of
 * those broadcasts carry an extra value. Each key sits beside its action, as ACTION_MAIN_KEY names
 * the position extra for ACTION_MAIN. A receiver must register the exact action string, because
 * the values use more than one prefix.
 */
package com.melnonix.baselib.util;

/**
 * 类描述:广播常量值
 */
public class ActionUtil {
    /*应用注册登录通知*/
    public static final String ACTION_REGISTER = "com.wudou.register";
    /*应用登录通知*/
    public static final String ACTION_LOGIN = "com.melnonix.login";
    /*应用首页刷新通知*/
    public static final String ACTION_MAIN = "com.melnonix.main";
    public static final String ACTION_MAIN_KEY = "position";

    /*应用忘记密码通知*/
    public static final String ACTION_FORGETPASSWORD = "com.wudou.forgetpassword";
    public static final String ACTION_FORGETPASSWORD_KEY = "com.wudou.forgetpassword.key";
    // 存储和刷新跳转位置
    public static final String ACTION_ORDER="com.wudou.order";
    public static final String ACTION_ORDER_KEY = "order_position";
    public static final String ACTION_EVALUATION="com.wudou.evaluation";
    public static final String ACTION_COLLECT="com.wudou.collect";
    public static final String ACTION_REFUND="com.wudou.refund";


    /*应用支付跳转通知*/
    public static final String ACTION_PAY="com.wudou.checkoutcounter";

    /*应用地址跳转通知*/
    public static final String ACTION_ADDRESS="com.wudou.address";
    /*应用设置跳转通知*/
    public static final String ACTION_SETTING="com.wudou.setting";
    /*应用隐私协议跳转通知*/
    public static final String ACTION_PRIVACY="com.wudou.privacy";
    /*应用服务协议跳转通知*/
    public static final String ACTION_SERVICE_AGREEMENT="com.wudou.service.agreement";
    /*应用商品详情页跳转通知*/
    public static final String ACTION_COMMODITY="com.wudou.commodity";
    public static final String ACTION_COMMODITY_KEY = "commodity_uuid";

}
