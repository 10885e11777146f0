/*
 * Produces SM3 signatures as URL-safe Base64 and builds the canonical text they are taken over;
 * verify recomputes a signature and compares the strings.
 */
package com.galvovex.amphos.utils;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.SmUtil;
import cn.hutool.crypto.digest.SM3;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * @Description 签名工具类
 */
public class Sm3Utils {

    /**
     * Compares the recomputed value as an exact, case-sensitive string; a null sign gives false.
     */
    public static boolean verify(String plainText, String sign) {
        String computedSign = sign(plainText);
        System.out.println("签名结果：" + computedSign + "，对比签名：" + sign);
        return computedSign.equals(sign);
    }

    /**
     * The 32-byte SM3 digest encodes to 44 URL-safe Base64 characters with one "=" pad; any
     * exception, including one from a null input, is printed and yields an empty string.
     */
    public static String sign(String plainText){
        try {
            SM3 sm3 = SmUtil.sm3();
            byte[] digest = sm3.digest(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().encodeToString(digest);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * 获取待签名字符串
     *
     * @param body      请求参数
     * @param appSecret 安全凭证
     * @return 待签名字符串
     */
    public static String getBeSignText(Map<String, Object> body, String data, String appSecret) {
        // 按参数名正序排序
        TreeMap<Object, Object> bodyTreeMap = new TreeMap<>(body);
        // The TreeMap orders keys naturally, giving the ascending-name order the signed text
        // needs; an empty body returns "" without the secret.
        if (CollectionUtil.isEmpty(bodyTreeMap)) {
            return "";
        }
        // 过滤sign、encryptData及extendParams(不存在会被忽略)
        bodyTreeMap.remove("sign");
        bodyTreeMap.remove("encryptData");
        bodyTreeMap.remove("extendParams");
        // 请求参数中增加加密前参数
        bodyTreeMap.put("param", data);
        StringBuilder signData = new StringBuilder();
        // 遍历请求参数，只涉及参数名+参数值的文本串
        bodyTreeMap.forEach((k, v) -> {
            // A null value drops the whole pair, so a null data leaves out "param".
            if (Objects.isNull(v)) {
                // 忽略空值
                return;
            }
            String value;
            // Strings and numbers go in as their text, anything else as compact JSON.
            if (v instanceof String) {
                value = (String) v;
            } else if (v instanceof Number) {
                value = StrUtil.str(v, StandardCharsets.UTF_8);
            } else {
                // 嵌套json
                value = JSONObject.toJSONString(v);
            }
            // Every pair ends in "&", so "key=" follows the last one directly: {appId:A,
            // version:V} with data D gives appId=A&param=D&version=V&key=S.
            signData.append(k)
                    .append("=")
                    .append(value)
                    .append("&")
            ;
        });
        // 码值拼接安全凭证
        String beSignText = signData.append("key=").append(appSecret).toString();
        System.out.println("待签串:" + StrUtil.removeSuffix(beSignText, appSecret));
        return beSignText;
    }

    /**
     * Prints the signature of a fixed sample string in the format getBeSignText produces.
     */
    public static void main(String[] args) {
        String plainStr="appId=YOUR_APP_ID&encryptType=SM4&param={\"response\":\"SUCCESS\"}&respCode=000000&respMsg=成功&signType=SM3&timestamp=1684397109985&version=1.0.0&key=YOUR_APP_SECRET";
        String sign = sign(plainStr);
        System.out.println("签名:"+sign);
    }
}
