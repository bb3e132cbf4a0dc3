/*
 * A service for sending confirm messages whose constructor and every method throw a
 * RuntimeException stating the class must be loaded by the Pandora container. So no instance can
 * be built when the class is loaded elsewhere. The only members that can be used are the two
 * public static fields, which have no initializer and stay null until some caller assigns them.
 */
package com.taobao.mtop.apilifecycle.configserver.confirm;

import com.taobao.mtop.apilifecycle.configserver.domain.validate.ConfirmMessage;

/**
 * Placeholder SDK class; every member fails unless the class is provided by the Pandora container.
 */
public class PublishMsgConfirmService {

    /**
     * Public, mutable and shared by all code that sees this class; nothing here writes to it.
     */
    public static String HOSTNAME;
    public static String IPADDRESS;

    public ConfirmMessage getConfirmMsg() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.confirm.PublishMsgConfirmService was loaded by " + com.taobao.mtop.apilifecycle.configserver.confirm.PublishMsgConfirmService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setConfirmMsg(ConfirmMessage confirmMsg) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.confirm.PublishMsgConfirmService was loaded by " + com.taobao.mtop.apilifecycle.configserver.confirm.PublishMsgConfirmService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Because the constructor throws, none of the instance methods in this class can be reached
     * through a new instance.
     */
    public PublishMsgConfirmService() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.confirm.PublishMsgConfirmService was loaded by " + com.taobao.mtop.apilifecycle.configserver.confirm.PublishMsgConfirmService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void init() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.confirm.PublishMsgConfirmService was loaded by " + com.taobao.mtop.apilifecycle.configserver.confirm.PublishMsgConfirmService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public boolean sendConfirmMsg(ConfirmMessage msg) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.confirm.PublishMsgConfirmService was loaded by " + com.taobao.mtop.apilifecycle.configserver.confirm.PublishMsgConfirmService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}
