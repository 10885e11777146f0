/*
 * Wraps a java.util.logging Logger named after the class, so handlers added under that name
 * receive every info text.
 */
package com.galvovex.core.log;

import java.util.logging.Logger;

/**
 * @Description 日志，交由java.util.logging输出
 */
public class MyLog {

    private final Logger logger;

    private MyLog(Logger logger) {
        this.logger = logger;
    }

    public static MyLog getLog(Class<?> clazz) {
        return new MyLog(Logger.getLogger(clazz.getName()));
    }

    public void info(String msg) {
        logger.info(msg);
    }
}
