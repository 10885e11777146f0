/*
 * Runtime exception whose message is the code, a colon and the text, so (-2, "x") gives "-2:x".
 */
package com.galvovex.core.exception;

import com.galvovex.amphos.exception.FuncRetCode;

/**
 * @Description 服务异常，消息中带返回码及说明
 */
public class MipServerException extends RuntimeException {

    public MipServerException(FuncRetCode retCode) {
        super(retCode.value() + ":" + retCode.getMessage());
    }

    public MipServerException(int code, String message) {
        super(code + ":" + message);
    }
}
