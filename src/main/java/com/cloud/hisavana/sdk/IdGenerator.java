/*
 * Builds ID strings from a process-wide counter, the current millisecond time and a six-digit
 * random number.
 */
package com.cloud.hisavana.sdk;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 用于生成唯一 ID 的工具类。
 * 生成的 ID 由进程内自增数、系统毫秒时间戳和六位随机数组合而成。
 */
public final class IdGenerator {
    public static final AtomicInteger counter = new AtomicInteger();

    /**
     * 生成一个唯一的 ID 字符串。
     *
     * @return 由自增数、系统时间戳和六位随机数组合成的字符串。
     */
    public static String generateId() {
        String count = String.valueOf(counter.incrementAndGet());
        double nextDouble = new SecureRandom().nextDouble();
        // nextDouble lies in [0, 1), so the value spans 100000 to 999999; e.g. 0.5 gives (4.5 + 1)
        // * 100000 = 550000.
        String randomCode = String.valueOf((int) ((nextDouble * 9 + 1) * 100000)); // 保证六位随机数
        return D2.G_2.c(count, String.valueOf(System.currentTimeMillis()), randomCode);
    }
}
