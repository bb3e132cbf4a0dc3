/*
 * Declares JSON serialization options, each with a getter and a setter: boolean flags for null
 * fields, property sorting and null map values, plus two date-format strings. Every member only
 * throws a RuntimeException naming the class, the loader that loaded it and the Pandora Container.
 * No fields exist, so the setters store nothing and the getters have nothing to return. The
 * constructor sits at the end of the class and throws as well, so no instance comes out of
 * ordinary construction.
 */
package com.taobao.mtop.api.config;

public class JsonSerializeConfig {

    /**
     * None of the three boolean getters returns a default such as false; each throws on every
     * call.
     */
    public boolean isEnableSerializeNullField() {
        throw new RuntimeException("com.taobao.mtop.api.config.JsonSerializeConfig was loaded by " + JsonSerializeConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isEnableSortProperties() {
        throw new RuntimeException("com.taobao.mtop.api.config.JsonSerializeConfig was loaded by " + JsonSerializeConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isOutputNullMapValue() {
        throw new RuntimeException("com.taobao.mtop.api.config.JsonSerializeConfig was loaded by " + JsonSerializeConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The output and input date-format getters throw rather than returning a pattern or null.
     */
    public String getOutputDateFormat() {
        throw new RuntimeException("com.taobao.mtop.api.config.JsonSerializeConfig was loaded by " + JsonSerializeConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getInputDateFormat() {
        throw new RuntimeException("com.taobao.mtop.api.config.JsonSerializeConfig was loaded by " + JsonSerializeConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Unlike the other setters, this one is declared to return JsonSerializeConfig, which would
     * allow chained calls, but the body throws before anything is returned.
     */
    public JsonSerializeConfig setEnableSerializeNullField(boolean enableSerializeNullField) {
        throw new RuntimeException("com.taobao.mtop.api.config.JsonSerializeConfig was loaded by " + JsonSerializeConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setEnableSortProperties(boolean enableSortProperties) {
        throw new RuntimeException("com.taobao.mtop.api.config.JsonSerializeConfig was loaded by " + JsonSerializeConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like setEnableSortProperties above, it throws for either boolean, so no flag change can take
     * effect.
     */
    public void setOutputNullMapValue(boolean outputNullMapValue) {
        throw new RuntimeException("com.taobao.mtop.api.config.JsonSerializeConfig was loaded by " + JsonSerializeConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The date-format setters throw whatever string they get, null or empty included, without
     * checking it as a pattern.
     */
    public void setOutputDateFormat(String outputDateFormat) {
        throw new RuntimeException("com.taobao.mtop.api.config.JsonSerializeConfig was loaded by " + JsonSerializeConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setInputDateFormat(String inputDateFormat) {
        throw new RuntimeException("com.taobao.mtop.api.config.JsonSerializeConfig was loaded by " + JsonSerializeConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String toString() {
        // toString throws, so even printing a reference to this type raises the exception.
        throw new RuntimeException("com.taobao.mtop.api.config.JsonSerializeConfig was loaded by " + JsonSerializeConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The constructor is declared last yet runs first on construction. Because it throws, every
     * instance method above is unreachable through new JsonSerializeConfig().
     */
    public JsonSerializeConfig() {
        throw new RuntimeException("com.taobao.mtop.api.config.JsonSerializeConfig was loaded by " + JsonSerializeConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
