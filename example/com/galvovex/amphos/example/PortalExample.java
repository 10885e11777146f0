/*
 * Walks one client through the portal calls in order: it refunds an order, queries that refund by
 * the ids the refund reply returned, pushes an order status, then downloads a day's trade file and
 * prints chosen columns of each row. Every JSON call goes through one DataHandler in three steps:
 * buildReqData turns a parameter object into a signed, encrypted envelope, invoke posts it to the
 * base URL plus the call's path, and processRspData gives back the reply as JSON text, which
 * fastjson reads into the matching result class.
 */
package com.galvovex.amphos.example;

import com.alibaba.fastjson.JSON;
import com.galvovex.amphos.DataHandler;
import com.galvovex.amphos.vopackage.HOSParamGetTradeFileDataDTO;
import com.galvovex.amphos.vopackage.HOSParamPushMsgDataDTO;
import com.galvovex.amphos.vopackage.HOSParamQueryRefundResultDataDTO;
import com.galvovex.amphos.vopackage.HOSParamRefundDataDTO;
import com.galvovex.amphos.vopackage.HOSResultGetTradeFileDataDTO;
import com.galvovex.amphos.vopackage.HOSResultPushMsgDTO;
import com.galvovex.amphos.vopackage.HOSResultQueryRefundResultDTO;
import com.galvovex.amphos.vopackage.HOSResultRefundDTO;
import com.opencsv.bean.CsvToBeanBuilder;
import com.opencsv.bean.HeaderColumnNameMappingStrategy;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * A caller's part: refund an order, query that refund, push a status message, then download a day's
 * trade file and read its rows.
 * Run: PortalExample portalUrl appId secret billDate
 */
public class PortalExample {

    /**
     * Arguments in order are the portal base URL, appId, secret and bill date; the bill date is
     * read only at the trade file step, after the three JSON calls.
     */
    public static void main(String[] args) {
        String url = args[0];
        // The appId and secret given here must be the pair the portal checks signs with, or the
        // replies come back as sign errors.
        DataHandler handler = DataHandler.newInstance(args[1], args[2]);

        HOSParamRefundDataDTO refund = new HOSParamRefundDataDTO();
        refund.setAmpTraceId("AMP202612160001");
        refund.setOrgRefundSn("RF202612170001");
        refund.setRefundAmount("1250");
        refund.setRefundType("1");
        refund.setRefundReason("患者取消");
        String refundRsp = handler.processRspData(handler.invoke(handler.buildReqData(refund), url + "/refund"));
        HOSResultRefundDTO refundResult = JSON.parseObject(refundRsp, HOSResultRefundDTO.class);
        System.out.println("退款结果：" + JSON.toJSONString(refundResult));

        HOSParamQueryRefundResultDataDTO query = new HOSParamQueryRefundResultDataDTO();
        // The query names the refund by both ids taken from the refund reply's data, so it can
        // only run after the refund call.
        query.setAmpRefundId(refundResult.getData().getAmpRefundId());
        query.setRefundTraceId(refundResult.getData().getRefundTraceId());
        String queryRsp = handler.processRspData(handler.invoke(handler.buildReqData(query), url + "/queryRefundResult"));
        System.out.println("退款查询：" + JSON.toJSONString(JSON.parseObject(queryRsp, HOSResultQueryRefundResultDTO.class)));

        HOSParamPushMsgDataDTO push = new HOSParamPushMsgDataDTO();
        push.setPayOrdId("PAY202612160001");
        push.setOrderStatus("REFUNDED");
        String pushRsp = handler.processRspData(handler.invoke(handler.buildReqData(push), url + "/pushMsg"));
        System.out.println("消息推送：" + JSON.toJSONString(JSON.parseObject(pushRsp, HOSResultPushMsgDTO.class)));

        HOSParamGetTradeFileDataDTO tradeFile = new HOSParamGetTradeFileDataDTO();
        tradeFile.setBillDate(args[3]);
        tradeFile.setBillType("ALL");
        // The trade file skips processRspData: the bytes from download are parsed directly as
        // UTF-8 CSV text.
        byte[] csv = handler.download(handler.buildReqData(tradeFile), url + "/getTradeFile");
        // Columns are matched to the DTO's fields by the names in the header line; setType has to
        // be called before parse.
        HeaderColumnNameMappingStrategy<HOSResultGetTradeFileDataDTO> strategy = new HeaderColumnNameMappingStrategy<>();
        strategy.setType(HOSResultGetTradeFileDataDTO.class);
        List<HOSResultGetTradeFileDataDTO> rows = new CsvToBeanBuilder<HOSResultGetTradeFileDataDTO>(
                new InputStreamReader(new ByteArrayInputStream(csv), StandardCharsets.UTF_8))
                .withMappingStrategy(strategy).build().parse();
        for (HOSResultGetTradeFileDataDTO row : rows) {
            System.out.println("对账行：" + row.getTradeTime() + " " + row.getTraceId() + " " + row.getTradeType()
                    + " " + row.getPsnCashPay() + " " + row.getTradeStas());
        }
    }
}
