/*
 * Wraps a business object into a signed, encrypted request envelope, and turns a response envelope
 * back into verified plain JSON. The signature is an SM3 digest built by Sm3Utils over the sorted
 * header fields, the plaintext as "param" and the secret. The payload is SM4-encrypted by Sm4Utils
 * with a key derived from appID and secret. A caller gets the shared instance from newInstance,
 * builds a request with buildReqData, sends it with invoke or download, and passes invoke's result
 * to processRspData. The version and type labels are mutable state on that shared instance and go
 * into both the envelope and the signed text.
 */
package com.galvovex.amphos;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.galvovex.amphos.utils.HttpUtil;
import com.galvovex.amphos.utils.Sm3Utils;
import com.galvovex.amphos.utils.Sm4Utils;
import com.galvovex.amphos.vopackage.enc.HOSParamEncDTO;
import com.galvovex.amphos.vopackage.enc.HOSResultEncDTO;
import com.galvovex.amphos.exception.FuncRetCode;
import com.galvovex.core.exception.MipServerException;
import com.galvovex.core.log.MyLog;

import java.io.IOException;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description 报文加解密及签名处理类
 */
public class DataHandler {

    private static final MyLog LOG = MyLog.getLog(DataHandler.class);

    /**
     * Holds the most recently created instance; volatile so the unlocked read in newInstance sees
     * a fully constructed object.
     */
    private static volatile DataHandler INSTANCE ;
    private final String appID;
    private final String secret;
    /**
     * These labels are only written into the envelope and the signed text; buildReqData calls the
     * SM3 and SM4 helpers whatever they hold.
     */
    private String version = "1.0.0";
    private String encType = "SM4";
    private String signType = "SM3";

    public void setVersion(String version) {
        this.version = version;
    }

    public void setEncType(String encType) {
        this.encType = encType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    private DataHandler(String appID, String secret) {
        this.appID = appID;
        this.secret = secret;
    }

    /**
     * Returns the shared instance when it holds equal credentials (null equals null); otherwise it
     * creates a new one and replaces the shared one, so values set through the setters are lost
     * for later callers.
     */
    public static DataHandler newInstance(String appID, String secret) {
        DataHandler instance = INSTANCE;
        if (instance == null || !instance.holds(appID, secret)) {
            synchronized (DataHandler.class) {
                instance = INSTANCE;
                // Checked again under the lock so threads racing with the same credentials end up
                // with one instance.
                if (instance == null || !instance.holds(appID, secret)) {
                    INSTANCE = instance = new DataHandler(appID, secret);
                }
            }
        }
        return instance;
    }

    private boolean holds(String appID, String secret) {
        return Objects.equals(this.appID, appID) && Objects.equals(this.secret, secret);
    }

    public HOSParamEncDTO buildReqData(Object objData) {
        HOSParamEncDTO encDTO = new HOSParamEncDTO();
        // Fields are serialized in sorted order, so the same object gives the same text, which is
        // both signed and encrypted.
        String data = JSON.toJSONString(objData, SerializerFeature.SortField.getMask());
        LOG.info("加密原文：" + data);
        // 时间戳
        String timestamp = String.valueOf(System.currentTimeMillis());
        LOG.info("时间戳：" + timestamp);

        // With "param" added by getBeSignText, the signed text reads, sorted by key,
        // appId=A&encryptType=SM4&param={...}&signType=SM3&timestamp=T&version=1.0.0&key=S.
        JSONObject object = new JSONObject();
        object.put("version", version);
        object.put("encryptType", encType);
        object.put("signType", signType);
        object.put("appId", appID);
        object.put("timestamp", timestamp);

        String signData = null;
        String encData = null;
        try {
            // The signature covers the plaintext, not the ciphertext, so the receiver must decrypt
            // before it can verify.
            String plainText = Sm3Utils.getBeSignText(object, data, secret);
            LOG.info("签名串串：" + StringUtils.removeEnd(plainText, secret));
            signData = Sm3Utils.sign(plainText);
            LOG.info("签名值：" + signData);
        } catch (Exception e) {
            throw new MipServerException(FuncRetCode.ERROR_CODE_SIGN_ERROR);
        }
        try {
            encData = Sm4Utils.encryptDataForSM3Sign(data, appID, secret);
            LOG.info("加密结果：" + encData);
        } catch (Exception e) {
            throw new MipServerException(FuncRetCode.ERROR_CODE_ENCRYPT_ERROR);
        }

        // The envelope carries exactly the header values that were signed, so the other side can
        // rebuild the same text.
        encDTO.setAppId(appID);
        encDTO.setVersion(version);
        encDTO.setTimestamp(timestamp);
        encDTO.setEncryptType(encType);
        encDTO.setSignType(signType);
        encDTO.setEncryptData(encData);
        encDTO.setSign(signData);

        LOG.info("请求报文：" + JSONObject.toJSONString(encDTO, true));
        return encDTO;
    }

    /**
     * Only a respCode equal to the success code leads to decryption and verification; any other
     * code returns the DTO's JSON unchanged. On success, encryptData is replaced by the decrypted
     * JSON under "data".
     */
    public String processRspData(HOSResultEncDTO encDTO) {
        String rspData = JSONObject.toJSONString(encDTO, true);
        LOG.info("返回报文：" + rspData);

        JSONObject jsonObject = JSONObject.parseObject(rspData);
        // 如果返回码不为正常信息则报文不需要处理
        String respCode = jsonObject.getString("respCode");
        if (StringUtils.isNotBlank(respCode) && FuncRetCode.ERROR_CODE_SUCCESS.value().equals(respCode)) {
            String signData = null;
            String data = null;
            try {
                signData = jsonObject.getString("sign");
                String encData = jsonObject.getString("encryptData");
                LOG.info("返回加密原文：" + encData);
                data = Sm4Utils.decryptDataForSM3Sign(encData, appID, secret);
                LOG.info("返回解密原文：" + data);
            } catch (Exception e) {
                throw new MipServerException(FuncRetCode.ERROR_CODE_ENCRYPT_ERROR);
            }

            JSONObject object = new JSONObject();
            // Unlike the request, the response's signed text also includes respCode and respMsg;
            // getBeSignText skips null values and overwrites "param" with the same data.
            object.put("version", encDTO.getVersion());
            object.put("encryptType", encDTO.getEncryptType());
            object.put("signType", encDTO.getSignType());
            object.put("appId", encDTO.getAppId());
            object.put("timestamp", encDTO.getTimestamp());
            object.put("respCode", encDTO.getRespCode());
            object.put("respMsg", encDTO.getRespMsg());
            object.put("param", data);
            try {
                String plainText = Sm3Utils.getBeSignText(object, data, secret);
                LOG.info("签名串串：" + StringUtils.removeEnd(plainText, secret));

                // A mismatch throws MipServerException, which the catch rethrows with the same
                // code; other runtime exceptions pass through unchanged.
                boolean verified = Sm3Utils.verify(plainText, signData);
                LOG.info("签名校验：" + verified);
                if (!verified) {
                    throw new MipServerException(FuncRetCode.ERROR_CODE_SIGN_ERROR);
                }
            } catch (MipServerException e) {
                throw new MipServerException(FuncRetCode.ERROR_CODE_SIGN_ERROR);
            }

            // The decrypted text must parse as a JSON object to be nested under "data".
            JSONObject objData = JSONObject.parseObject(data);
            jsonObject.fluentRemove("encryptData");
            jsonObject.put("data", objData);
            rspData = JSONObject.toJSONString(jsonObject, true);
        }
        LOG.info("解密完整报文：" + rspData);
        return rspData;
    }

    /**
     * 发送请求
     */
    public HOSResultEncDTO invoke(HOSParamEncDTO encDTO, String apiUrl) {
        // Posts the envelope as JSON; an IOException becomes MipServerException code 1005 carrying
        // its message.
        String encryptData = JSONObject.toJSONString(encDTO);
        String rspData = null;
        try {
            LOG.info("请求参数：" + encryptData);
            rspData = HttpUtil.postData(apiUrl, encryptData);
            LOG.info("请求结果：" + rspData);
        } catch (IOException e) {
            throw new MipServerException(1005, "执行invoke方法失败：" + e.getMessage());
        }
        return JSONObject.parseObject(rspData, HOSResultEncDTO.class);
    }

    /**
     * 发送下载请求
     */
    public byte[] download(HOSParamEncDTO encDTO, String apiUrl) {
        // Uses the same envelope as invoke, but the response bytes are returned as they come,
        // without decryption or signature checks.
        String encryptData = JSONObject.toJSONString(encDTO);
        LOG.info("请求参数：" + encryptData);
        byte[] rspData = HttpUtil.fileDownload(apiUrl, encryptData);
        LOG.info("请求结果：" + rspData);
        return rspData;
    }
}
