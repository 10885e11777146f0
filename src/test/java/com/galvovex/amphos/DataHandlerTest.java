package com.galvovex.amphos;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.galvovex.amphos.utils.Sm3Utils;
import com.galvovex.amphos.utils.Sm4Utils;
import com.galvovex.amphos.vopackage.HOSParamRefundDataDTO;
import com.galvovex.amphos.vopackage.enc.HOSParamEncDTO;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DataHandlerTest {

    // DataHandler keeps the first pair it is given: every test uses these
    static final String APP_ID = "1A2B3C4D5E6F7G8H9I";
    static final String SECRET = "TEST_APP_SECRET_01";

    @Test
    void buildReqDataSignsAndEncryptsThePayload() {
        HOSParamRefundDataDTO dto = new HOSParamRefundDataDTO();
        dto.setAmpTraceId("AMP001");
        dto.setRefundAmount("1250");
        dto.setRefundReason("患者取消");
        long before = System.currentTimeMillis();
        HOSParamEncDTO enc = DataHandler.newInstance(APP_ID, SECRET).buildReqData(dto);
        long timestamp = Long.parseLong(enc.getTimestamp());

        assertEquals(APP_ID, enc.getAppId());
        assertEquals("1.0.0", enc.getVersion());
        assertEquals("SM4", enc.getEncryptType());
        assertEquals("SM3", enc.getSignType());
        assertTrue(timestamp >= before && timestamp <= System.currentTimeMillis());

        String payload = JSON.toJSONString(dto, SerializerFeature.SortField.getMask());
        assertEquals(payload, Sm4Utils.decryptDataForSM3Sign(enc.getEncryptData(), APP_ID, SECRET));
        assertEquals("患者取消", JSON.parseObject(payload, HOSParamRefundDataDTO.class).getRefundReason());

        JSONObject header = new JSONObject();
        header.put("version", "1.0.0");
        header.put("encryptType", "SM4");
        header.put("signType", "SM3");
        header.put("appId", APP_ID);
        header.put("timestamp", enc.getTimestamp());
        assertEquals(Sm3Utils.sign(Sm3Utils.getBeSignText(header, payload, SECRET)), enc.getSign());
    }
}
