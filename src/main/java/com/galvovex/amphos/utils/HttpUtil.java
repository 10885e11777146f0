/*
 * Sends a JSON body by HTTP POST with UTF-8 and returns the reply body, either decoded as UTF-8
 * text by postData or as raw bytes by fileDownload. Both share one private post, and fileDownload
 * wraps its IOException so callers need not declare it.
 */
package com.galvovex.amphos.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * @Description HTTP请求工具类，以POST发送JSON报文
 */
public class HttpUtil {

    /**
     * 发送JSON报文，返回应答文本
     */
    public static String postData(String url, String json) throws IOException {
        return new String(post(url, json), StandardCharsets.UTF_8);
    }

    /**
     * 发送JSON报文，返回下载的文件内容
     */
    public static byte[] fileDownload(String url, String json) {
        try {
            return post(url, json);
        } catch (IOException e) {
            // Keeps the IOException as the cause, so the failure reason stays readable from the
            // unchecked exception.
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] post(String url, String json) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            // Closing the output stream finishes the body before the reply is read.
            try (OutputStream out = conn.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection throws an IOException here for status 400 or higher, so an error
            // body is never returned as data.
            try (InputStream in = conn.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            // Runs on success and failure alike, releasing the connection.
            conn.disconnect();
        }
    }
}
