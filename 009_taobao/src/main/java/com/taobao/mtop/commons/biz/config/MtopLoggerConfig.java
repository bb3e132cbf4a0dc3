/*
 * Declares a logger-settings API: a top-level object with two default-flag queries, factories for
 * an async-queue settings object and a file-appender settings object, and a date-pattern enum.
 * Every constructor and method shown throws a RuntimeException whose message embeds the binary
 * class name and the result of getClassLoader() for that class, so no call returns normally. The
 * constructor throws, and both nested settings classes are inner classes that need an enclosing
 * instance, so ordinary construction cannot produce any of these objects. Callers should expect a
 * RuntimeException from any use.
 */
package com.taobao.mtop.commons.biz.config;

import java.util.List;

public class MtopLoggerConfig {

    /**
     * Every construction fails, so asyncLoggerConfig, fileAppenderConfig and the inner classes,
     * which all need an instance, cannot be reached without reflection. The message is built by
     * string concatenation, so a null class loader appears in it as the word null.
     */
    public MtopLoggerConfig() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopLoggerConfig was loaded by " + MtopLoggerConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No field backs this flag; a caller that branches on the result gets the RuntimeException
     * instead of a boolean.
     */
    public boolean isAsyncLoggerDefault() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopLoggerConfig was loaded by " + MtopLoggerConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Uses the same message as isAsyncLoggerDefault, which names only the outer class, so only the
     * stack trace tells which of the two was called.
     */
    public boolean asynLoggerDefault() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopLoggerConfig was loaded by " + MtopLoggerConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declares zero constants, so values() returns an empty array and valueOf throws
     * IllegalArgumentException for any non-null name.
     */
    public enum DatePattern {
        /**
         * The lone semicolon ends the empty constant list; Java requires it before an enum can
         * declare methods.
         */
        ;

        /**
         * No instance exists to call this on, because the enum has no constants; the message uses
         * the $-separated binary name of the nested enum.
         */
        public String getValue() {
            throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopLoggerConfig$DatePattern was loaded by " + DatePattern.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Inner class whose fluent setters return AsyncLoggerConfig for chaining; creating one needs
     * an enclosing MtopLoggerConfig, written as outer.new AsyncLoggerConfig().
     */
    public class AsyncLoggerConfig {

        /**
         * true: the calling thread will never block. log may be discarded if the queue is full<br>
         * false: calling thread may be blocked for a very short time until there is space in the queue. log will never be discarded.
         */
        public final AsyncLoggerConfig setNeverBlock(boolean neverBlock) {
            // The setter is final, so a subclass cannot replace this throw; a chain such as
            // setNeverBlock(true).setBlockQueueSize(1024) stops at its first call.
            throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopLoggerConfig$AsyncLoggerConfig was loaded by " + AsyncLoggerConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * large queue: reduces the chance of queue full occurring.<br>
         * small queue: will fill up faster if Logback fails to keep up with consuming log events from the queue.
         */
        public final AsyncLoggerConfig setBlockQueueSize(int blockQueueSize) {
            // blockQueueSize is never stored or checked, so no range applies; the throw comes
            // first for every value, including zero or negative ones.
            throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopLoggerConfig$AsyncLoggerConfig was loaded by " + AsyncLoggerConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * discarding threshold of the async queue; 0 means nothing will be discarded.
         */
        public final AsyncLoggerConfig setDiscardThreshold(int discardThreshold) {
            // The zero case described above is never reached, because the argument is ignored
            // before anything could use it.
            throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopLoggerConfig$AsyncLoggerConfig was loaded by " + AsyncLoggerConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * whether caller data is included in async log events.
         */
        public final AsyncLoggerConfig setIncludeCallerData(boolean includeCallerData) {
            throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopLoggerConfig$AsyncLoggerConfig was loaded by " + AsyncLoggerConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * max time(millisecond) to flush the queue when LoggerContext is stopped(call AsyncAppender's stop method).
         */
        public final AsyncLoggerConfig setMaxFlushTime(int maxFlushTime) {
            // No flush timing is applied; maxFlushTime is unused for every value.
            throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopLoggerConfig$AsyncLoggerConfig was loaded by " + AsyncLoggerConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * createCustom, createDefault and build share one message, so only the stack trace tells
         * them apart.
         */
        public List<Object[]> createCustom() {
            throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopLoggerConfig$AsyncLoggerConfig was loaded by " + AsyncLoggerConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }

        public List<Object[]> createDefault() {
            throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopLoggerConfig$AsyncLoggerConfig was loaded by " + AsyncLoggerConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * No list is returned, so a caller that iterates the result gets the exception before the
         * first element.
         */
        public List<Object[]> build() {
            throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopLoggerConfig$AsyncLoggerConfig was loaded by " + AsyncLoggerConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Overriding toString to throw means that string concatenation, String.valueOf, log
         * formatting or a debugger rendering this object also raise a RuntimeException.
         */
        @Override
        public String toString() {
            throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopLoggerConfig$AsyncLoggerConfig was loaded by " + AsyncLoggerConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * 设置文件属性
     */
    public class FileAppenderConfig {

        /**
         * The spelling moniotor is part of the method name, so callers and any reflection-based
         * property binding must use it exactly as written.
         */
        public void setMoniotorLoggerFileSize(String moniotorLoggerFileSize) {
            throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopLoggerConfig$FileAppenderConfig was loaded by " + FileAppenderConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Takes a raw String rather than a DatePattern constant; DatePattern has no constants to
         * offer.
         */
        public void setDatePattern(String datePattern) {
            throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopLoggerConfig$FileAppenderConfig was loaded by " + FileAppenderConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * fileAmount is ignored for every value, including zero and negative counts.
         */
        public void setFileAmount(int fileAmount) {
            throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopLoggerConfig$FileAppenderConfig was loaded by " + FileAppenderConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }
        
        /**
         * The getters have no backing field; each one throws instead of returning a default such
         * as null or 0.
         */
        public String getMoniotorLoggerFileSize() {
            throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopLoggerConfig$FileAppenderConfig was loaded by " + FileAppenderConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }

        public String getDatePattern() {
            throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopLoggerConfig$FileAppenderConfig was loaded by " + FileAppenderConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }

        public int getFileAmount() {
            throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopLoggerConfig$FileAppenderConfig was loaded by " + FileAppenderConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * As in AsyncLoggerConfig, printing or concatenating this object throws.
         */
        @Override
        public String toString() {
            throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopLoggerConfig$FileAppenderConfig was loaded by " + FileAppenderConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }

    }

    /**
     * The factory throws before any inner instance is built, so its declared return type is never
     * delivered.
     */
    public AsyncLoggerConfig asyncLoggerConfig() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopLoggerConfig was loaded by " + MtopLoggerConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    };

    /**
     * The file-appender factory likewise throws before creating a FileAppenderConfig, so callers
     * never receive one.
     */
    public FileAppenderConfig fileAppenderConfig() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopLoggerConfig was loaded by " + MtopLoggerConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
