/*
 * Result codes, each pairing a string code with a message; DataHandler compares respCode with the
 * success code and throws the other codes inside MipServerException.
 */
package com.galvovex.amphos.exception;

public enum FuncRetCode {
    ERROR_CODE_SUCCESS("000000","成功"),
    ERROR_CODE_SIGN_ERROR("000102","核验签名参数失败，签名无效"),
    ERROR_CODE_ENCRYPT_ERROR("000101","系统接口加密失败"),
    ERROR_CODE_PARAM_ERROR("-2", "请求参数异常");

    private final String value;
    private String message;

    /**
     * Leaves message null, so toString would end in "null"; no entry here uses this constructor.
     */
    FuncRetCode(final String value) {
        this.value = value;
    }

    FuncRetCode(final String value, final String message) {
        this.value = value;
        this.message = message;
    }

    /**
     * 获取枚举项的编码值
     *
     * @return 枚举项的编码值
     */
    public String value() {
        return value;
    }

    @Override
    public String toString() {
        return this.name() + ":" + this.value + ":" + message;
    }

    /**
     * 转换方法
     *
     * @param value value
     * @return FuncRetCode
     */
    public static FuncRetCode convert(final String value) {
        // Scans the entries in order by code; an unknown or null value returns null.
        for (final FuncRetCode v : FuncRetCode.values()) {
            if (v.value().equals(value)) {
                return v;
            }
        }
        return null;
    }

    public String getMessage() {
        return message;
    }
}
