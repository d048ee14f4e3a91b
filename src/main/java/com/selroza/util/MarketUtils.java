/*
 * Opens an app's details page in an app store chosen from the device brand. The instance method
 * startMarket uppercases Build.BRAND and maps it through getBrandName to a store package. It then
 * sends a market details intent limited to that store, or opens a fixed web download page when no
 * store matches. getTools hands out one lazily created instance, and the static launchAppDetail
 * sends the same kind of intent without any brand lookup.
 */
package com.selroza.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.selroza.MyApplication;

/**
 * 应用市场跳转工具
 */
public class MarketUtils {
    /**
     * Prefix for the details intent; openMarket appends the target app's package name to it.
     */
    private static final String schemaUrl = "market://details?id=";

    /**
     * Filled on the first getTools call and kept afterwards; nothing resets it.
     */
    private static MarketUtils tools = null;


    /**
     * Store package names passed to Intent.setPackage; getBrandName returns one of these or an
     * empty string.
     */
    public static class PACKAGE_NAME {

        public static final String QH360_PACKAGE_NAME = "com.qihoo.appstore";//360应用商城包名

        public static final String ANZHI_PACKAGE_NAME = "com.goapk.market";//安智市场包名

        public static final String BAIDU_PACKAGE_NAME = "com.baidu.appsearch";//百度应用市场包名

        public static final String GOOGLE_PACKAGE_NAME = "com.android.vending";//google应用市场包名

        public static final String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";//华为应用市场包名

        public static final String HONOR_PACKAGE_NAME =  "com.hihonor.appmarket";//华为荣耀应用市场包名

        public static final String LIANXIANG_PACKAGE_NAME =  "com.lenovo.leos.appstore";//联想应用市场包名

        public static final String MEITU_PACKAGE_NAME =  "com.android.mobile.appstore";//美图应用市场包名

        public static final String MEIZU_PACKAGE_NAME =  "com.meizu.mstore";//魅族应用市场包名

        public static final String HEYTAP_PACKAGE_NAME =  "com.heytap.market";//heytap应用市场包名

        public static final String OPPO_PACKAGE_NAME =  "com.oppo.market";//oppo应用市场包名

        public static final String NIUBIA_PACKAGE_NAME =  "com.nubia.neostore";//努比亚应用市场包名

        public static final String PPZHUSHOU_PACKAGE_NAME =  "com.pp.assistant";//pp助手市场包名

        public static final String TENCENT_PACKAGE_NAME =  "com.tencent.android.qqdownloader";//应用宝市场包名

        public static final String VIVO_PACKAGE_NAME =  "com.bbk.appstore";//vivo市场包名

        public static final String WANDOUJIA_PACKAGE_NAME =  "com.wandoujia.phonenix2";//豌豆荚市场包名

        public static final String XIAOMI_PACKAGE_NAME =  "com.xiaomi.market";//小米市场包名

        public static final String ZHUOYI_PACKAGE_NAME =  "com.zhuoyi.market";//卓易市场市场包名

        public static final String ZTE_PACKAGE_NAME =  "zte.com.market";//中兴市场市场包名

    }

    /**
     * 手机品牌
     */
    public static class BRAND {
        /**
         * 谷歌
         */
        public static final String GOOGLE_BRAND = "GOOGLE";
        /**
         * 联想
         */
        public static final String LENOVO_BRAND = "LENOVO";
        /**
         * 美图手机
         */
        public static final String MEITU_BRAND = "MEITU";
        /**
         * 魅族
         */
        public static final String MEIZU_BRAND = "MEIZU";
        /**
         * 努比亚
         */
        public static final String NIUBIA_BRAND = "NUBIA";
        /**
         * 一加 oppo子品牌
         */
        public static final String ONE_PLUS_BRAND = "ONEPLUS";
        /**
         * 小米
         */
        public static final String XIAOMI_BRAND = "XIAOMI";
        /**
         * 红米
         */
        public static final String REDMI_BRAND = "REDMI";
        /**
         * 索尼
         */
        public static final String SONY_BRAND = "SONY";
        /**
         * zte 中兴
         */
        public static final String ZTE_BRAND = "ZTE";
        /**
         * zuk 手机
         */
        public static final String ZUK_BRAND = "ZUK";
        /**
         * 华为
         */
        public static final String HUAWEI_BRAND = "HUAWEI";
        /**
         * 荣耀
         */
        public static final String HONOR_BRAND = "HONOR";
        /**
         * htc 手机
         */
        public static final String HTC_BRAND = "HTC";
        /**
         * 360
         */
        public static final String QH360_BRAND = "360";
        /**
         * oppo及其子品牌
         */
        public static final String OPPO_BRAND = "OPPO";
        /**
         * Holds the same string as ONE_PLUS_BRAND, so either constant matches a ONEPLUS device.
         */
        public static final String OPPO_ONEPLUS = "ONEPLUS";
        public static final String OPPO_REALME = "REALME";

        /**
         * vivo
         */
        public static final String VIVO_BRAND = "VIVO";

        public static final String XIAOLAJIAO_BRAND = "XIAOLAJIAO";
    }

    /**
     * 单例创建对象
     */
    public static MarketUtils getTools() {
        // Creates the instance on the first call and returns that same instance on later calls.
        if (tools == null) {
            tools = new MarketUtils();
        }
        return tools;
    }

    /**
     * 默认跳转应用商店
     */
    public void startMarket(Context c) {
        // Uses the calling app's own package, so the store shows this app's page.
        startMarket(c, c.getPackageName());
    }

    /**
     * 根据手机品牌跳转对应的应用市场，未匹配时打开网页下载页
     *
     * @param packageName 要打开详情的应用包名
     */
    public boolean startMarket(Context context, final String packageName) {
        try {
            // The brand is uppercased to match the BRAND constants. For example, "Redmi" becomes
            // REDMI and maps to XIAOMI_PACKAGE_NAME.
            String strBrand = getDeviceBrand().toUpperCase();
            if (TextUtils.isEmpty(strBrand)) {
                Log.e("MarketUtils", "没有读取到手机厂商~~");
                return false;
            } else {
                LogUtils.d("MarketUtils", "手机厂商" + strBrand);
                String strMarketName = getBrandName(strBrand);
                // An empty result falls back to a fixed web page, opened by whatever handles the
                // view intent. Unlike openMarket, this intent gets no FLAG_ACTIVITY_NEW_TASK.
                if (strMarketName == null || "".equals(strMarketName)) {
                    Uri uri = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.selroza");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(it);
                } else {
                    startMarket(context, packageName, strMarketName);
                }
                // True means an intent was attempted. Failures inside the three-argument
                // startMarket are caught there, so they still end with true.
                return true;
            }
        } catch (ActivityNotFoundException e) {
            Log.e("MarketUtils", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketUtils", "其他错误：" + e.getMessage());
        }
        return false;
    }

    /**
     * 页面跳转
     *
     * @param context 上下文对象
     */
    public void startMarket(Context context, final String packageName, String strMarketName) {
        // openMarket already catches every Exception itself, so these handlers receive nothing
        // from that call.
        try {
            openMarket(context, packageName, strMarketName);
        } catch (ActivityNotFoundException e) {
            Log.e("MarketUtils", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketUtils", "其他错误：" + e.getMessage());
        }
    }


    /**
     * 按包名打开指定应用市场的详情页
     */
    private void openMarket(Context context, final String packageName, final String strMarket) {
        try {
            // Builds the prefix plus the package name. setPackage limits resolution to the chosen
            // store, and NEW_TASK lets a non-Activity context start it.
            Uri uri = Uri.parse(schemaUrl + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(strMarket);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("MarketUtils", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketUtils", "其他错误：" + e.getMessage());
        }
    }

    /**
     * 获取手机品牌应用市场包名
     *
     * @param strBrand 手机品牌
     * @return 市场包名
     */
    private String getBrandName(String strBrand) {

        // Checks run in order and the first match wins; brands not listed here get the empty
        // string at the end.
        if (BRAND.HUAWEI_BRAND.equals(strBrand)) {
            return PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        }
        if (BRAND.OPPO_BRAND.equals(strBrand) || BRAND.OPPO_ONEPLUS.equals(strBrand) || BRAND.OPPO_REALME.equals(strBrand)) {
            // For the OPPO family, HEYTAP_PACKAGE_NAME is tried before OPPO_PACKAGE_NAME. If
            // neither is reported available, no later check matches these brands, so the result is
            // empty.
            if (PackageUtils.isPackageAvilible(MyApplication.getMyContext(), PACKAGE_NAME.HEYTAP_PACKAGE_NAME)){
                return PACKAGE_NAME.HEYTAP_PACKAGE_NAME;
            }else if (PackageUtils.isPackageAvilible(MyApplication.getMyContext(), PACKAGE_NAME.OPPO_PACKAGE_NAME)){
                return PACKAGE_NAME.OPPO_PACKAGE_NAME;
            }
        }
        if (BRAND.VIVO_BRAND.equals(strBrand)) {
            return PACKAGE_NAME.VIVO_PACKAGE_NAME;
        }
        if (BRAND.XIAOMI_BRAND.equals(strBrand) || BRAND.REDMI_BRAND.equals(strBrand)) {
            return PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
        }
        if (BRAND.LENOVO_BRAND.equals(strBrand)) {
            return PACKAGE_NAME.LIANXIANG_PACKAGE_NAME;
        }
        if (BRAND.HONOR_BRAND.equals(strBrand)) {
            // Availability is judged with MyApplication.getMyContext rather than the caller's
            // context. The own-brand store is tried first, then HUAWEI_PACKAGE_NAME.
            if (PackageUtils.isPackageAvilible(MyApplication.getMyContext(), PACKAGE_NAME.HONOR_PACKAGE_NAME)){
                return PACKAGE_NAME.HONOR_PACKAGE_NAME;
            }
            if (PackageUtils.isPackageAvilible(MyApplication.getMyContext(), PACKAGE_NAME.HUAWEI_PACKAGE_NAME)){
                return PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
            }
        }

        // Returns empty rather than null; startMarket treats both as no match.
        return "";

    }

    /**
     * 获取手机品牌
     *
     * @return 手机品牌
     */
    private String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * 跳转应用商店的应用详情页，marketPkg为空时由系统选择市场
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            // A null or empty app package sends no intent at all.
            if (TextUtils.isEmpty(appPkg))
                return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // With no store package, Android resolves the intent among every app that handles it,
            // which may show a chooser.
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure, including a missing store, is only printed, and the caller gets no
            // signal.
            e.printStackTrace();
        }
    }
}
