/*
 * Wraps a Runnable and records, when it is built, which stack frame created it. Its toString then
 * shows that origin, for example in the rejection log when the wrapper itself is passed to
 * execute.
 */
package com.cylerex.common;

public class WrapRunnable implements Runnable {
    private Runnable runnable;
    private String start;

    public WrapRunnable(Runnable runnable) {
        this.runnable = runnable;
        // Index 0 is traceParentByIndex and index 1 is this constructor, so index 4 names the
        // frame two levels above the code that called new WrapRunnable.
        start = traceParentByIndex(4);
    }

    /**
     * 调用者的调用接口
     */
    public static String traceParentByIndex(int index) {
        try {
            StackTraceElement[] traceElements = new Exception().getStackTrace();
            int callerIndex = index;
            StackTraceElement traceElement = traceElements[callerIndex];
            //返回调用者文件名、行号、方法名
            return "[" + traceElement.getFileName() + " | "
                    + traceElement.getLineNumber() + " | "
                    + traceElement.getMethodName() + "]";
        } catch (Exception ignore) {
            // A trace with fewer than index + 1 frames throws ArrayIndexOutOfBoundsException,
            // which is caught here.
            return "ERP-";
        }
    }

    @Override
    public void run() {
        // A null runnable makes run do nothing.
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public String toString() {
        return super.toString() + ":" + start;
    }
}
