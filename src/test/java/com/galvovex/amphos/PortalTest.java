/*
 * Runs the DataHandler calls over HTTP against a PortalStub started once for all tests on a port
 * the system picks and stopped after them. One handler, built from DataHandlerTest's appId and
 * secret, is shared by every test, and since the portal was started with the same pair, its sign
 * checks pass. The tests cover refund then query, the push reply, parsing the downloaded trade
 * file by header name and by column position, and three failures: an unknown refund, a changed
 * sign and a closed port.
 */
package com.galvovex.amphos;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galvovex.amphos.stubs.PortalStub;
import com.galvovex.amphos.vopackage.HOSParamGetTradeFileDataDTO;
import com.galvovex.amphos.vopackage.HOSParamPushMsgDataDTO;
import com.galvovex.amphos.vopackage.HOSParamQueryRefundResultDataDTO;
import com.galvovex.amphos.vopackage.HOSParamRefundDataDTO;
import com.galvovex.amphos.vopackage.HOSResultGetTradeFileDataDTO;
import com.galvovex.amphos.vopackage.HOSResultPushMsgDTO;
import com.galvovex.amphos.vopackage.HOSResultQueryRefundResultDTO;
import com.galvovex.amphos.vopackage.HOSResultRefundDTO;
import com.galvovex.amphos.vopackage.HOSResultRefundDataDTO;
import com.galvovex.amphos.vopackage.enc.HOSResultEncDTO;
import com.galvovex.core.exception.MipServerException;
import com.opencsv.bean.ColumnPositionMappingStrategy;
import com.opencsv.bean.CsvToBeanBuilder;
import com.opencsv.bean.HeaderColumnNameMappingStrategy;
import com.opencsv.bean.MappingStrategy;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.List;

import static com.galvovex.amphos.DataHandlerTest.APP_ID;
import static com.galvovex.amphos.DataHandlerTest.SECRET;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PortalTest {

    private static PortalStub portal;
    private static String url;
    /**
     * Must use the same appId and secret the portal is started with below, or each request is
     * answered with a sign error.
     */
    private static final DataHandler HANDLER = DataHandler.newInstance(APP_ID, SECRET);

    @BeforeAll
    static void startPortal() throws Exception {
        // Port 0 lets the system choose a free port, read back by getPort; trade files are looked
        // up as billDate.csv in this folder, resolved from the working directory.
        portal = new PortalStub(0, APP_ID, SECRET, Paths.get("stubs/tradefiles"));
        url = "http://127.0.0.1:" + portal.getPort();
    }

    @AfterAll
    static void stopPortal() {
        portal.stop();
    }

    /**
     * Returns the envelope before processRspData so a test can alter it first, as the sign test
     * does.
     */
    private HOSResultEncDTO refund(String orgRefundSn) {
        HOSParamRefundDataDTO refund = new HOSParamRefundDataDTO();
        refund.setAmpTraceId("AMP202612160001");
        refund.setOrgRefundSn(orgRefundSn);
        refund.setRefundAmount("1250");
        return HANDLER.invoke(HANDLER.buildReqData(refund), url + "/refund");
    }

    /**
     * Sends both ids; the portal's lookup tries ampRefundId first and falls back to refundTraceId.
     */
    private String query(String ampRefundId, String refundTraceId) {
        HOSParamQueryRefundResultDataDTO query = new HOSParamQueryRefundResultDataDTO();
        query.setAmpRefundId(ampRefundId);
        query.setRefundTraceId(refundTraceId);
        return HANDLER.processRspData(HANDLER.invoke(HANDLER.buildReqData(query), url + "/queryRefundResult"));
    }

    @Test
    void refundThenQueryThatRefund() {
        // ampRefundId is not checked for a fixed value because it comes from a counter shared with
        // the refund in the error test, and test order is not set.
        HOSResultRefundDTO refund = JSON.parseObject(HANDLER.processRspData(refund("RF001")), HOSResultRefundDTO.class);
        HOSResultRefundDataDTO data = refund.getData();
        assertEquals("000000", refund.getRespCode());
        // The refund's trace id echoes the orgRefundSn sent, and traceId echoes ampTraceId.
        assertEquals("RF001", data.getRefundTraceId());
        assertEquals("AMP202612160001", data.getTraceId());
        assertEquals("0", data.getTradeStatus());

        // Looks up the refund just made by the ids its reply gave, so the query must return the
        // same record.
        HOSResultQueryRefundResultDTO result = JSON.parseObject(
                query(data.getAmpRefundId(), data.getRefundTraceId()), HOSResultQueryRefundResultDTO.class);
        assertEquals("成功", result.getRespMsg());
        assertEquals(data.getAmpRefundId(), result.getData().getAmpRefundId());
        assertEquals("RF001", result.getData().getRefundTraceId());
        assertEquals("0", result.getData().getTradeStatus());
    }

    @Test
    void pushGetsSuccess() {
        HOSParamPushMsgDataDTO push = new HOSParamPushMsgDataDTO();
        push.setPayOrdId("PAY202612160001");
        push.setOrderStatus("REFUNDED");
        String rsp = HANDLER.processRspData(HANDLER.invoke(HANDLER.buildReqData(push), url + "/pushMsg"));
        assertEquals("SUCCESS", JSON.parseObject(rsp, HOSResultPushMsgDTO.class).getData().getResponse());
    }

    /**
     * setType has to be called before parse; skip is the number of leading lines left unread.
     */
    private List<HOSResultGetTradeFileDataDTO> rows(byte[] csv, MappingStrategy<HOSResultGetTradeFileDataDTO> strategy, int skip) {
        strategy.setType(HOSResultGetTradeFileDataDTO.class);
        return new CsvToBeanBuilder<HOSResultGetTradeFileDataDTO>(new InputStreamReader(new ByteArrayInputStream(csv), StandardCharsets.UTF_8))
                .withMappingStrategy(strategy).withSkipLines(skip).build().parse();
    }

    @Test
    void downloadReadsTheTradeFileByNameAndByPosition() {
        HOSParamGetTradeFileDataDTO param = new HOSParamGetTradeFileDataDTO();
        param.setBillDate("20261216");
        byte[] csv = HANDLER.download(HANDLER.buildReqData(param), url + "/getTradeFile");
        // The header name strategy reads the first line as column names, so nothing is skipped;
        // the position strategy maps by index, so the header line is skipped with 1, or it would
        // parse as a data row.
        for (List<HOSResultGetTradeFileDataDTO> rows : List.of(rows(csv, new HeaderColumnNameMappingStrategy<>(), 0),
                rows(csv, new ColumnPositionMappingStrategy<>(), 1))) {
            // Both readings of 20261216.csv must give the same two data rows; the second is
            // checked field by field.
            assertEquals(2, rows.size());
            HOSResultGetTradeFileDataDTO row = rows.get(1);
            assertEquals("2026-12-16 10:30:41", row.getTradeTime());
            assertEquals("示例医院", row.getOrgName());
            assertEquals("8.00", row.getPsnCashPay());
            assertEquals("MSG0002", row.getOrdId());
        }
    }

    @Test
    void errorRepliesComeOutWithTheirCodeOrThrow() throws Exception {
        // No refund has these ids, so the query finds nothing; processRspData is expected to pass
        // the error reply through as text rather than throw.
        JSONObject unknown = JSON.parseObject(query("AMPR-NONE", "RF-NONE"));
        assertEquals("-2", unknown.getString("respCode"));
        assertEquals("请求参数异常", unknown.getString("respMsg"));
        // An error reply carries no data object at all.
        assertFalse(unknown.containsKey("data"));

        HOSResultEncDTO altered = refund("RF002");
        // Drops the first character and adds "A", so the sign keeps its length but no longer
        // matches, e.g. "abcd" becomes "bcdA".
        altered.setSign(altered.getSign().substring(1) + "A");
        // "000102" is the code FuncRetCodeTest maps to the sign error.
        assertTrue(assertThrows(MipServerException.class, () -> HANDLER.processRspData(altered)).getMessage().contains("000102"));

        int closedPort;
        // The socket is closed at the end of the block, leaving a port nothing listens on.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String closedUrl = "http://127.0.0.1:" + closedPort + "/refund";
        // The connection is refused, and invoke is expected to report that as a
        // MipServerException.
        assertThrows(MipServerException.class, () -> HANDLER.invoke(HANDLER.buildReqData(new HOSParamRefundDataDTO()), closedUrl));
    }
}
