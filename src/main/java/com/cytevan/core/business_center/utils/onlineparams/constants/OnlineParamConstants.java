/*
 * Holds fixed strings: an injected page script, a URL pattern, a page address and a long text
 * block, plus two static helpers. GETACCESSTOKEN_WEB_WHITE_LIST matches http or https URLs whose
 * host is one of four listed domains or any subdomain of them, with an optional numeric port. It
 * also requires at least a "/" after the host, so a bare host with nothing after it does not
 * match. generateJsonStr exports every public field as a JSON map, so each new public constant
 * here becomes part of that JSON.
 */
package com.cytevan.core.business_center.utils.onlineparams.constants;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cytevan.core.support.utils.XLogUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;

public class OnlineParamConstants {

    /**
     * Injected page script. On any click it walks up from the target to the first element with
     * app_route or app-route and passes that route to the LorroroJSBridge "appRoute" handler.
     * Nothing happens if the bridge is absent.
     */
    public static final String WEBVIEW_JS = "(function () { function checkAppRoute(e, el) { var appRoute = el.getAttribute('app_route') || el.getAttribute('app-route'); if (appRoute) { if (window.LorroroJSBridge) { window.LorroroJSBridge.callHandler(\"appRoute\", '{\"app_route\":\"' + appRoute + '\"}'); } } else if (el.parentElement) { checkAppRoute(e, el.parentElement); } } document.addEventListener('click', function (e) { checkAppRoute(e, e.target); }, false); })();";
    public static final String HOME_GOODS_LIST_NAVIGATE_KEYWORD = "热销推荐";
    /**
     * 白名单
     */
    public static final String GETACCESSTOKEN_WEB_WHITE_LIST = "^https?:\\/\\/([^\\/]+\\.)?(nailapp\\.example|nailshort\\.example|nailhelper\\.example|nailcorp\\.example)(:\\d+)?\\/.*";

    public static final String NAIL_SHOP_PROTOCOL="http://m.nailapp.example/page/topic/index.html#topic_id=128028";
    /**
     * 商城发票说明文案
     */
    public static final String RECEIPT_NOTES="一、 如何获得发票\n“小象”商城所售商品都是正品行货，均可申请开具正规发票。目前“小象”商城提供的均为增值税普通电子发票。所有商品按订单实付金额开具发票，不包括抵用券、赠品等金额部分。\n" +
            "如何获得普通电子发票：（请产品补充开票-获取途径）\n" +
            "电子发票是税务局认可的有效收付款凭证，与纸质发票有同等的法律效力。\n" +
            "二、设置发票信息\n" +
            "1.发票抬头：\n" +
            "（1）发票抬头不能为空；\n" +
            "（2）您可填写：\"个人\"、您的姓名、或您的单位名称\n" +
            "（3）由于税务局提供的开票软件字数限制（最多40个字）剩余字数会和纳税人识别号重叠而无法显示，请索要普票时抬头字数不要超过40个（可技术控制）\n" +
            "2.发票内容：\n" +
            "（1）实物商品可选内容为：甲油胶、美甲工具、美甲产品等；\n" +
            "（2）CPMA教程、考试费用可选内容为：服务费。\n" +
            "三、退换发票\n" +
            "若订单有发生退货，且已经开具电子发票的，会按订单实际金额重新开具发票。\n" +
            "因客户抬头等信息有误要求重开的，不支持退换发票。\n" +
            "四、电子发票常见问题\n" +
            "1：什么是电子发票？\n" +
            "电子发票是指在购买商品、提供或者接受服务以及从事其他经营活动中，开具、收取的以电子方式存储的收付款凭证。小象开具的电子发票均为真实有效的合法发票，与传统纸质发票具有同等法律效力。\n" +
            "2：下单后，什么时间能获得电子发票？\n" +
            "订单付款后3-7个工作日。\n" +
            "3：电子发票如何下载与查询？\n" +
            "订单完成后，顾客可登陆小象账户，在我的订单/发票管理中下载PDF格式电子发票。\n" +
            "4：电子发票是否可以用于报销？\n" +
            "请先确认所属公司是否支持电子发票报销。\n" +
            "5：选择开具电子发票的顾客如何办理退换货流程？\n" +
            "和原有退换货业务流程保持一致，如果选择了电子发票的顾客在办理退货时无需顾客退回电子发票，我司直接将电子发票冲红（原电子发票显示无效）处理。订单申请部分退货，原电子发票会通过系统自动冲红（原电子发票显示无效），并对未发生退货的商品重新自动生成电子发票。换货不做调整。\n" +
            "6：电子发票如何验证？\n" +
            "可通过电子发票网站查询http://www.51fapiao.cn/toFpcx.do";

    /**
     * Creates an empty abc.txt relative to the working directory and prints its absolute path.
     * createNewFile returns false when the file already exists, and that result is ignored. An
     * IOException is only printed.
     */
    public static void main(String... args) {
        File file = new File("./abc.txt");
        try {
            System.out.println("file.getAbsolutePath : " + file.getAbsolutePath());
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a map from each public field of this class, including inherited public fields, keyed
     * by the lower-cased field name. For example, WEBVIEW_JS becomes "webview_js".
     */
    public static String generateJsonStr() {
        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();

        HashMap<String, String> params = new HashMap<>();

        try {
            Class clazz = Class.forName("com.cytevan.core.business_center.utils.onlineparams.constants.OnlineParamConstants");
            Field[] fields = clazz.getFields();
            for (Field field : fields) {
                String key = field.getName();
                // The cast requires every public field to be a String. Any other type throws
                // ClassCastException, which neither catch block handles. Since the fields are
                // static, the argument to get is ignored.
                String value = (String) field.get(clazz);
                params.put(key.toLowerCase(), value);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // The map is serialized twice, once for the log and once for the return value.
        XLogUtil.log().i(gson.toJson(params));

        return gson.toJson(params);
    }
}
