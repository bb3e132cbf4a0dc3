/*
 * Exposes setters and getters for extension settings: a wrap type flag, a UserModule, two result
 * converter names, an AbstractApiView, lists of ProcessBeforeCallHsf and ProcessAfterCallHsf, a
 * CustomExceptionHandler, JSON serialization options and logger options. None of it keeps state,
 * because the constructor and every method, toString included, throw a RuntimeException built from
 * this class name, its class loader and the container it expects to be loaded by. So no call order
 * matters, nothing set can be read back, and each call fails the same way whatever its arguments.
 */
package com.taobao.mtop.api.config;

import com.taobao.mtop.api.agent.spi.UserModule;
import com.taobao.mtop.api.extend.callhsf.CustomExceptionHandler;
import com.taobao.mtop.api.extend.callhsf.ProcessAfterCallHsf;
import com.taobao.mtop.api.extend.callhsf.ProcessBeforeCallHsf;
import com.taobao.mtop.api.view.AbstractApiView;
import com.taobao.mtop.commons.biz.config.MtopLoggerConfig;

import java.util.List;

/**
 * Declares no fields, so there is nothing for the setters to write into or for the getters to
 * return.
 */
public class CustomExtensionConfig {

    /**
     * The constructor throws, and any subclass constructor must call it, so creating an instance
     * of this class or of a subclass always fails before any setter could be called.
     */
    public CustomExtensionConfig() {
        // The message is assembled with a StringBuilder at throw time; appending the class loader
        // uses its toString, so a null loader appends the text null and the message still builds.
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * Declared to return a boolean, but the throw comes first, so callers never receive true or
     * false and cannot fall back on a default value.
     */
    public boolean isDistinctWrapType() {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * The distinctWrapType argument is not stored; passing true or false gives the same exception,
     * and isDistinctWrapType has no stored flag to report.
     */
    public void setDistinctWrapType(boolean distinctWrapType) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * Never returns a UserModule, not even null, so a caller that guards only against a null
     * result still sees the RuntimeException.
     */
    public UserModule getUserModule() {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * A null userModule is not rejected by any check; it reaches the same throw as a real module
     * would.
     */
    public void setUserModule(UserModule userModule) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * No converter name is returned, so a caller that reads this string before doing other work
     * stops at the exception.
     */
    public String getCustomerResultConvert() {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * Any customerResultConvert string, including an empty one or null, meets the same exception,
     * and there is no field to hold it.
     */
    public void setCustomerResultConvert(String customerResultConvert) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * Fails exactly like getCustomerResultConvert, so neither the per-call nor the global
     * converter name can be read.
     */
    public String getCustomerGlobalResultConvert() {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * Setting the global converter name has no effect on getCustomerGlobalResultConvert, which
     * throws regardless of earlier calls.
     */
    public void setCustomerGlobalResultConvert(String customerGlobalResultConvert) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * No AbstractApiView is handed back, so a caller never gets a view object from this
     * configuration.
     */
    public AbstractApiView getCustomApiView() {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * The attachApiView argument is never stored, so getCustomApiView has nothing it could return
     * even if it did not throw.
     */
    public void setCustomApiView(AbstractApiView attachApiView) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * No list is returned, empty or otherwise, so a loop over the result is never reached and no
     * element is run.
     */
    public List<ProcessAfterCallHsf> getProcessAfterCallHsfs() {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * An empty, null or populated list of ProcessAfterCallHsf all lead to the throw; the elements
     * are neither inspected nor copied.
     */
    public void setProcessAfterCallHsfs(List<ProcessAfterCallHsf> processAfterCallHsfs) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * Behaves like getProcessAfterCallHsfs for the ProcessBeforeCallHsf list: the exception takes
     * the place of any list result.
     */
    public List<ProcessBeforeCallHsf> getProcessBeforeCallHsfs() {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * The ProcessBeforeCallHsf list is discarded unread, so the order of its elements and any
     * duplicates in it have no effect.
     */
    public void setProcessBeforeCallHsfs(List<ProcessBeforeCallHsf> processBeforeCallHsfs) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * Never yields a CustomExceptionHandler; the failure raised here is a plain RuntimeException
     * that no handler from this class gets to see.
     */
    public CustomExceptionHandler getCustomExceptionHandler() {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * The handler argument is not registered anywhere; the method throws before the argument is
     * touched, so a null handler causes no separate error.
     */
    public void setCustomExceptionHandler(CustomExceptionHandler customExceptionHandler) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * Returns no JsonSerializeConfig, so the single JSON option setters below have no object
     * through which their values could be read back.
     */
    public JsonSerializeConfig getJsonSerializeConfig() {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * Replacing the whole JSON configuration fails the same way as setting its single options one
     * by one in the setters that follow.
     */
    public void setJsonSerializeConfig(JsonSerializeConfig jsonSerializeConfig) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * The null-field flag is not forwarded to a JsonSerializeConfig; true and false both end in
     * the exception.
     */
    public void setEnableSerializeNullField(boolean enableSerializeNullField) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * The sort flag is dropped unread and the method throws, leaving property order untouched by
     * this call.
     */
    public void setEnableSortProperties(boolean enableSortProperties) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * The null map value flag, like the other JSON flags here, is not kept and ends in the common
     * exception.
     */
    public void setOutputNullMapValue(boolean outputNullMapValue) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * The outputDateFormat pattern is neither parsed nor validated, so a malformed pattern gives
     * the same RuntimeException as a valid one, never a format error.
     */
    public void setOutputDateFormat(String outputDateFormat) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * The inputDateFormat pattern gets the same treatment: no pattern check runs before the throw,
     * and null or empty text passes straight to it.
     */
    public void setInputDateFormat(String inputDateFormat) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * No MtopLoggerConfig is returned, so the effect of the logger setters below cannot be
     * observed through it.
     */
    public MtopLoggerConfig getLoggerConfig() {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * Replacing the whole logger configuration throws before the argument is used, so a null
     * MtopLoggerConfig gives no separate error.
     */
    public void setLoggerConfig(MtopLoggerConfig loggerConfig) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * The neverBlock flag is not stored; calling this with either value throws.
     */
    public void setNeverBlock(boolean neverBlock) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * There is no range check on blockQueueSize: zero, negative or very large sizes all reach the
     * same throw rather than an IllegalArgumentException.
     */
    public void setBlockQueueSize(int blockQueueSize) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * The discardThreshold is not compared with blockQueueSize or any other value; it is ignored
     * and the call throws.
     */
    public void setDiscardThreshold(int discardThreshold) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * The caller data flag is dropped, and the method throws for either value.
     */
    public void setIncludeCallerData(boolean includeCallerData) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * maxFlushTime is not checked for zero or negative values before the throw, so for example 0
     * and -1 both give the common exception.
     */
    public void setMaxFlushTime(int maxFlushTime) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * The datePattern string is not validated; null, empty and malformed patterns all end in the
     * same exception.
     */
    public void setDatePattern(String datePattern) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * monitorLoggerFileSize is taken as a String but never parsed, so text that does not describe
     * a size causes no parse error, only the common RuntimeException.
     */
    public void setMonitorLoggerFileSize(String monitorLoggerFileSize) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * logFileAmount is neither checked for zero or negative values nor stored; any int reaches the
     * throw.
     */
    public void setLogFileAmount(int logFileAmount) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    /**
     * Overrides Object.toString to throw, so string concatenation, String.valueOf or logging an
     * instance of this class raises the RuntimeException instead of producing text.
     */
    @Override
    public String toString() {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.CustomExtensionConfig was loaded by ").append(
                        CustomExtensionConfig.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }
}
