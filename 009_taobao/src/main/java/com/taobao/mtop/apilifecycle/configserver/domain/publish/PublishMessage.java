/*
 * Models a serializable publish message with these parts: an appName, a publish type, an
 * online/offline type, three String lists (apiNameVerList, mtopIpList, apiProviderIpList), a
 * pushJobNum and publisherHostInfo. It also has publisher-side and subscriber-side validation
 * methods that answer with Result<Boolean>. Every constructor, accessor, toString and validation
 * method throws a RuntimeException whose text includes PublishMessage.class.getClassLoader(), so
 * no call here returns normally. Java deserialization builds a Serializable object without running
 * its constructor, so a deserialized instance can exist even though new PublishMessage() never
 * completes; any method called on it then throws.
 */
package com.taobao.mtop.apilifecycle.configserver.domain.publish;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's members. Adding,
 * removing or changing a member changes that value and stops older serialized forms from being
 * read.
 */
public class PublishMessage implements Serializable {

  /**
   * Throwing here also makes any subclass constructor fail, because each one must reach this
   * constructor through super().
   */
  public PublishMessage() {
        // getClassLoader() returns null when the bootstrap loader defined the class, and string
        // concatenation then prints null in the message. The same expression is used in every
        // method below.
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishMessage was loaded by " + PublishMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getAppName() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishMessage was loaded by " + PublishMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setAppName(String appName) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishMessage was loaded by " + PublishMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * PublishTypeEnum declares no constants, so the only value this property could carry is null.
     */
    public PublishTypeEnum getPublishType() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishMessage was loaded by " + PublishMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setPublishType(PublishTypeEnum publishType) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishMessage was loaded by " + PublishMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public OnlineOfflineTypeEnum getOnlineOfflineType() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishMessage was loaded by " + PublishMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * OnlineOfflineTypeEnum likewise has no constants, so the only argument this setter can
     * receive is null.
     */
    public void setOnlineOfflineType(OnlineOfflineTypeEnum onlineOfflineType) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishMessage was loaded by " + PublishMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * PublishMessageConstants holds an error code and a message for this list and for both IP
     * lists; all three messages say the list is empty.
     */
    public List<String> getApiNameVerList() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishMessage was loaded by " + PublishMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setApiNameVerList(List<String> apiNameVerList) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishMessage was loaded by " + PublishMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The parameter is the java.util.List<String> interface, so any List implementation, mutable
     * or immutable, fits the signature.
     */
    public List<String> getMtopIpList() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishMessage was loaded by " + PublishMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setMtopIpList(List<String> mtopIpList) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishMessage was loaded by " + PublishMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public List<String> getApiProviderIpList() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishMessage was loaded by " + PublishMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setApiProviderIpList(List<String> apiProviderIpList) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishMessage was loaded by " + PublishMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * pushJobNum is typed as String rather than a numeric type, and it has its own error code and
     * message pair in PublishMessageConstants.
     */
    public String getPushJobNum() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishMessage was loaded by " + PublishMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setPushJobNum(String pushJobNum) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishMessage was loaded by " + PublishMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * publisherHostInfo is the one property with no error code and message pair in
     * PublishMessageConstants.
     */
    public String getPublisherHostInfo() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishMessage was loaded by " + PublishMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setPublisherHostInfo(String publisherHostInfo) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishMessage was loaded by " + PublishMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Because toString throws, concatenating a non-null PublishMessage into a String or passing it
     * to String.valueOf raises this RuntimeException instead of producing text.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishMessage was loaded by " + PublishMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /*
     * 消息发布方校验
     */
    public Result<Boolean> publisherValidate(){
        // Declared to return Result<Boolean>, but the body throws before constructing one. A
        // caller therefore receives the RuntimeException, not a Result whose isSuccess() is false.
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishMessage was loaded by " + PublishMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /*
     * 消息订阅方校验
     */
    public Result<Boolean> subcriberValidate(){
        // Same shape as the publisher check: the return type is Result<Boolean> and a
        // RuntimeException is thrown. Result's own constructors also throw, so no Result could be
        // created here either.
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishMessage was loaded by " + PublishMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
