/*
 * Tests DataHandler.buildReqData. The first test captures System.out and the DataHandler logger
 * around one call, then checks the header fields, decrypts encryptData back to the sorted-field
 * JSON of the DTO, and recomputes the SM3 sign from the header and that payload. The second test
 * expects an appId too short for the encryption to fail with the encrypt-error code.
 */
package com.galvovex.amphos;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.galvovex.amphos.exception.FuncRetCode;
import com.galvovex.amphos.utils.Sm3Utils;
import com.galvovex.amphos.utils.Sm4Utils;
import com.galvovex.amphos.vopackage.HOSParamRefundDataDTO;
import com.galvovex.amphos.vopackage.enc.HOSParamEncDTO;
import com.galvovex.core.exception.MipServerException;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.logging.Handler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DataHandlerTest {

    // the pair that the tests and the stand-in portal share
    static final String APP_ID = "1A2B3C4D5E6F7G8H9I";
    static final String SECRET = "TEST_APP_SECRET_01";

    @Test
    void buildReqDataSignsAndEncryptsThePayload() {
        HOSParamRefundDataDTO dto = new HOSParamRefundDataDTO();
        dto.setAmpTraceId("AMP001");
        dto.setRefundAmount("1250");
        dto.setRefundReason("患者取消");
        // Taken before the call, so the timestamp check below brackets the moment buildReqData
        // ran.
        long before = System.currentTimeMillis();
        PrintStream out = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        // Listens on the logger named after DataHandler, so whatever DataHandler logs through it
        // lands in the same buffer as System.out.
        Logger log = Logger.getLogger(DataHandler.class.getName());
        Handler logged = new StreamHandler(shown, new SimpleFormatter());
        log.addHandler(logged);
        System.setOut(new PrintStream(shown, true, StandardCharsets.UTF_8));
        HOSParamEncDTO enc;
        try {
            enc = DataHandler.newInstance(APP_ID, SECRET).buildReqData(dto);
        } finally {
            System.setOut(out);
            log.removeHandler(logged);
        }
        // StreamHandler buffers records, so without flush the logged lines may be missing from the
        // text.
        logged.flush();
        String text = shown.toString(StandardCharsets.UTF_8);
        assertTrue(text.contains("签名串串：appId=" + APP_ID));
        // The sign text ends with the secret per getBeSignText, yet the secret must not show
        // anywhere in the printed or logged output.
        assertFalse(text.contains(SECRET));
        long timestamp = Long.parseLong(enc.getTimestamp());

        assertEquals(APP_ID, enc.getAppId());
        assertEquals("1.0.0", enc.getVersion());
        assertEquals("SM4", enc.getEncryptType());
        assertEquals("SM3", enc.getSignType());
        assertTrue(timestamp >= before && timestamp <= System.currentTimeMillis());

        // SortField orders the keys by name; the decrypted text must equal this exact string, not
        // just hold the same values.
        String payload = JSON.toJSONString(dto, SerializerFeature.SortField.getMask());
        assertEquals(payload, Sm4Utils.decryptDataForSM3Sign(enc.getEncryptData(), APP_ID, SECRET));
        assertEquals("患者取消", JSON.parseObject(payload, HOSParamRefundDataDTO.class).getRefundReason());

        JSONObject header = new JSONObject();
        header.put("version", "1.0.0");
        header.put("encryptType", "SM4");
        header.put("signType", "SM3");
        header.put("appId", APP_ID);
        header.put("timestamp", enc.getTimestamp());
        // A sign that changes when any header field or the payload changes, because all of them go
        // into the signed text.
        assertEquals(Sm3Utils.sign(Sm3Utils.getBeSignText(header, payload, SECRET)), enc.getSign());
    }

    @Test
    void aShortAppIdFailsAsAnEncryptError() {
        // "SHORT_APP_ID" has 12 characters against 18 in APP_ID; the message is expected to start
        // with the encrypt-error code, matching the code:text form MipServerException builds.
        MipServerException e = assertThrows(MipServerException.class,
                () -> DataHandler.newInstance("SHORT_APP_ID", SECRET).buildReqData(new HOSParamRefundDataDTO()));
        assertTrue(e.getMessage().startsWith(FuncRetCode.ERROR_CODE_ENCRYPT_ERROR.value()));
    }
}
