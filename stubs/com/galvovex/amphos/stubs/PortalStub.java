package com.galvovex.amphos.stubs;

import cn.hutool.crypto.CryptoException;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galvovex.amphos.exception.FuncRetCode;
import com.galvovex.amphos.utils.Sm3Utils;
import com.galvovex.amphos.utils.Sm4Utils;
import com.galvovex.amphos.vopackage.enc.HOSParamEncDTO;
import com.galvovex.amphos.vopackage.enc.HOSResultEncDTO;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A stand-in for the medical-insurance payment portal, which can't be had here; it is not the portal.
 * It serves /refund, /queryRefundResult, /pushMsg and /getTradeFile on 127.0.0.1, checks each request's
 * sign as DataHandler.buildReqData makes it, keeps refunds in memory and answers with signed, SM4
 * encrypted replies. Trade files are read from {@code <folder>/<billDate>.csv}.
 * Start: PortalStub port appId secret folder
 */
public class PortalStub {

    private interface Api {
        Object answer(JSONObject param) throws IOException;
    }

    private final HttpServer server;
    private final String appId;
    private final String secret;
    private final Path folder;
    private final List<JSONObject> refunds = new CopyOnWriteArrayList<>();
    private final AtomicLong nextRefundId = new AtomicLong(1);

    public PortalStub(int port, String appId, String secret, Path folder) throws IOException {
        this.appId = appId;
        this.secret = secret;
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/refund", exchange -> handle(exchange, this::refund));
        server.createContext("/queryRefundResult", exchange -> handle(exchange, this::queryRefundResult));
        server.createContext("/pushMsg", exchange -> handle(exchange, param -> JSONObject.parseObject("{\"response\":\"SUCCESS\"}")));
        server.createContext("/getTradeFile", exchange -> handle(exchange, this::tradeFile));
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private JSONObject refund(JSONObject param) {
        JSONObject record = new JSONObject();
        record.put("ampRefundId", "AMPR" + nextRefundId.getAndIncrement());
        record.put("refundTraceId", param.getString("orgRefundSn"));
        record.put("traceId", param.getString("ampTraceId"));
        record.put("tradeStatus", "0");
        refunds.add(record);
        return record;
    }

    private JSONObject queryRefundResult(JSONObject param) {
        for (String key : new String[]{"ampRefundId", "refundTraceId"}) {
            String value = param.getString(key);
            for (JSONObject record : refunds) {
                if (value != null && value.equals(record.getString(key))) {
                    return record;
                }
            }
        }
        return null;
    }

    private byte[] tradeFile(JSONObject param) throws IOException {
        Path file = folder.resolve(param.getString("billDate") + ".csv");
        return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    private void handle(HttpExchange exchange, Api api) throws IOException {
        try (exchange) {
            HOSParamEncDTO req = JSON.parseObject(exchange.getRequestBody().readAllBytes(), HOSParamEncDTO.class);
            String data;
            try {
                data = Sm4Utils.decryptDataForSM3Sign(req.getEncryptData(), appId, secret);
            } catch (CryptoException e) {
                data = null; // not encrypted with this appId and secret: its sign can't match
            }
            Object answer = null;
            FuncRetCode code = FuncRetCode.ERROR_CODE_SIGN_ERROR;
            if (appId.equals(req.getAppId()) && sign(req, data).equals(req.getSign())) {
                answer = api.answer(JSON.parseObject(data));
                code = answer == null ? FuncRetCode.ERROR_CODE_PARAM_ERROR : FuncRetCode.ERROR_CODE_SUCCESS;
            }
            byte[] body = answer instanceof byte[] ? (byte[]) answer : reply(req, code, (JSONObject) answer);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
    }

    private byte[] reply(HOSParamEncDTO req, FuncRetCode code, JSONObject data) {
        HOSResultEncDTO rsp = new HOSResultEncDTO();
        rsp.setRespCode(code.value());
        rsp.setRespMsg(code.getMessage());
        if (data != null) {
            String text = data.toJSONString();
            rsp.setVersion(req.getVersion());
            rsp.setEncryptType(req.getEncryptType());
            rsp.setSignType(req.getSignType());
            rsp.setAppId(appId);
            rsp.setTimestamp(String.valueOf(System.currentTimeMillis()));
            rsp.setEncryptData(Sm4Utils.encryptDataForSM3Sign(text, appId, secret));
            rsp.setSign(sign(rsp, text));
        }
        return JSON.toJSONBytes(rsp);
    }

    /**
     * Signs the envelope's fields and the plain payload; getBeSignText skips sign, encryptData and nulls.
     */
    private String sign(HOSParamEncDTO envelope, String data) {
        return Sm3Utils.sign(Sm3Utils.getBeSignText((JSONObject) JSON.toJSON(envelope), data, secret));
    }

    public static void main(String[] args) throws IOException {
        PortalStub stub = new PortalStub(Integer.parseInt(args[0]), args[1], args[2], Paths.get(args[3]));
        System.out.println("Portal stand-in listening on http://127.0.0.1:" + stub.getPort());
    }
}
