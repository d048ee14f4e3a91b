/*
 * Holds app-wide values as public static fields, so any class can read or replace them at any
 * time; pageConfigModel starts as an empty PageConfigModel rather than null.
 */
package com.selroza.util;

import com.selroza.ui.viewModel.GetPageConfigModel.PageConfigModel;

/**
 * 全局常量与运行时共享的状态
 */
public class Constant {
    //微信开放平台
    public static String WEXAPPID = "";
    public static String WEXSECRET = "";
    //友盟
    public static String umengKey = "";

    //当前城市
    public static int cityId;
    public static String cityName = "";
    //本次运行中是否关闭过定位提示
    public static boolean locationTipClosed = false;

    //页面配置，getPageConfig 成功后替换；各字段为空时页面使用本地样式
    public static PageConfigModel pageConfigModel = new PageConfigModel();

    //影评规则 H5
    public static String reviewUploadRole = "";
    //影评截图规则 H5
    public static String reviewCropperRule = "";
}
