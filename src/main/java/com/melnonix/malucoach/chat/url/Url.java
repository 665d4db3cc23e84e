/*
 * Holds the request paths for the chat's group and user endpoints, plus one full image address
 * used as a group picture.
 */
package com.melnonix.malucoach.chat.url;

/**
    * 网络请求地址管理
    */
public class Url {
    //创建群
    public final static String groupCreate = "app/v1/im/group/create";
    //用户信息
    public final static String userQuery = "app/v1/sys/user/query/simple";
    //获取群信息
    public final static String groupInfo ="app/v1/im/group/info";
    //修改群名称
    public final static String groupUpdateName ="app/v1/im/group/update";
    //约课凭证列表聊天
    public final static String coachChat ="app/v1/train/student_subject/query/coach/chat";
    //群聊解散
    public final static String groupDissolve ="app/v1/im/group/dissolve";
    //群聊退出
    public final static String groupQuit ="app/v1/im/group/quit/owner";
    //加入群聊
    public final static String groupJoin ="app/v1/im/group/join";

    /**
     * Unlike the paths above, this is a complete address.
     */
    public static final String GROUP_IMG = "https://assets.example/2020/09/26/2adf5ccb7cfa4b5aaaf75020c4ecdfb9.jpg";

}
