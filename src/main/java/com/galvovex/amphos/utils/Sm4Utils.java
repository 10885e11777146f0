/*
 * Encrypts and decrypts payloads with SM4 in ECB mode with PKCS7 padding, using a key derived in
 * two steps. First, the first 16 characters of appId key an SM4 encryption of appSecret to hex;
 * then the first 16 characters of that hex become the payload key. The public wrappers fix
 * keyUpperCase to false and the encryption output to URL-safe Base64. Both sides must derive the
 * key the same way for decryption to succeed.
 */
package com.galvovex.amphos.utils;

import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.CryptoException;
import cn.hutool.crypto.Mode;
import cn.hutool.crypto.symmetric.SM4;

import java.util.Base64;

/**
 * @Description SM4加解密工具类
 */
public class Sm4Utils {
    /**
     * 签名加密方法
     * @param plainStr  明文字符串
     * @param appId     接入terminalId
     * @param appSecret 安全凭证
     * @return 加密后的报文
     */
    public static String encryptDataForSM3Sign(String plainStr, String appId, String appSecret){
        // Output type 1 selects URL-safe Base64.
        return encryptData(plainStr, false, 1, appId, appSecret);
    }

    /**
     * 签名解密方法
     * @param encryptStr  密文字符串
     * @param appId       接入terminalId
     * @param appSecret   安全凭证
     * @return 解密后的明文
     */
    public static String decryptDataForSM3Sign(String encryptStr, String appId, String appSecret){
        return decryptData(encryptStr, false, appId, appSecret);
    }

    /**
     * 加密方法
     * @param plainStr    明文字符串
     * @param keyUpperCase 是否将得到的appId与appSecret的加密值转成大写
     * @param outType     加密返回类型：1：Base64，2：hex
     * @param appId       接入terminalId
     * @param appSecret   安全凭证
     */
    private static String encryptData(String plainStr, boolean keyUpperCase, int outType, String appId, String appSecret) {

        // Stays empty and is returned as such when outType is neither 1 nor 2.
        String encData = "";
        try {
            System.out.println("明文:" + plainStr);
            System.out.println("appId:" + appId);
            //获取appId待加密字符串（获取前16位）
            String firstKey = appId.substring(0, 16);
            // An appId shorter than 16 characters throws, and the catch below wraps it;
            // upper-casing changes only letters, and with them the key bytes.
            if (keyUpperCase) {
                firstKey = firstKey.toUpperCase();
            }
            System.out.println("截取前16bit后的appId:" + firstKey);
            // Sixteen ASCII characters give the 16-byte key SM4 requires.
            SM4 sm4 = new SM4(Mode.ECB.name(), "PKCS7Padding", StrUtil.utf8Bytes(firstKey));

            //获取新密钥（sm4加密）
            String encKey = sm4.encryptHex(appSecret);
            // Hex comes out lowercase; upper-casing it changes the derived key, so encryption and
            // decryption must use the same flag.
            if (keyUpperCase) {
                encKey = encKey.toUpperCase();
            }
            // encKey is the hex of at least one 16-byte block, so it has 32 or more characters.
            // The next step keeps its first 16 as text, half of the first block, used as 16 ASCII
            // key bytes.
            System.out.println("加密后的新秘钥:" + encKey);

            //获取包含前16位
            String newKey = encKey.substring(0, 16);
            System.out.println("加密后的新秘钥（截取16位数）:" + newKey);

            //获取报文加密结果
            SM4 newSm4 = new SM4(Mode.ECB.name(), "PKCS7Padding", StrUtil.utf8Bytes(newKey));
            if (outType == 1) {
                //Base64加密
                byte[] encrypt = newSm4.encrypt(plainStr);
                // Base64 here uses the URL-safe alphabet with "-" and "_" and keeps "=" padding.
                encData = Base64.getUrlEncoder().encodeToString(encrypt);
            }else if (outType == 2){
                //Hex加密
                encData=newSm4.encryptHex(plainStr);
            }
        }catch (Exception ex){
            // Every failure, including bad input or a bad key, surfaces as hutool's runtime
            // CryptoException.
            throw new CryptoException(ex);
        }
        return encData;
    }

    /**
     * 解密方法
     * @param encryptStr   密文字符串（仅Base64加密）
     * @param keyUpperCase 是否将得到的appId与appSecret的加密值转成大写
     * @param appId        接入terminalId
     * @param appSecret    安全凭证
     */
    private static String decryptData(String encryptStr, boolean keyUpperCase, String appId, String appSecret) {

        // Repeats the key derivation of encryptData step for step; any difference would give a
        // different key.
        try {
            System.out.println("密文:" + encryptStr);
            System.out.println("appId:" + appId);
            System.out.println("keyUpperCase:" + keyUpperCase);
            //获取appId待加密字符串（获取前16位）
            String firstKey = appId.substring(0, 16);
            if (keyUpperCase) {
                firstKey = firstKey.toUpperCase();
            }
            System.out.println("截取前16bit后的appId:" + firstKey);
            SM4 sm4 = new SM4(Mode.ECB.name(), "PKCS7Padding", StrUtil.utf8Bytes(firstKey));

            //获取新密钥（sm4加密）
            String encKey = sm4.encryptHex(appSecret);
            if (keyUpperCase) {
                encKey = encKey.toUpperCase();
            }
            System.out.println("加密后的新秘钥:" + encKey);

            //获取包含前16位
            String newKey = encKey.substring(0, 16);
            System.out.println("加密后的新秘钥（截取16位数）:" + newKey);

            //获取报文解密结果
            SM4 newSm4 = new SM4(Mode.ECB.name(), "PKCS7Padding", StrUtil.utf8Bytes(newKey));
            // Decodes the encoded text and decrypts it to a string; a failure here is wrapped
            // below as CryptoException.
            String decryptData = newSm4.decryptStr(encryptStr);
            System.out.println("解密后密文:"+decryptData);
            return decryptData;
        } catch (Exception e) {
            throw new CryptoException(e);
        }
    }
}
