/*
 * Constants shared by the API publish and unpublish code: a numeric store namespace, a send retry
 * count, topic, consumer group and instance names, an ack producer group prefix and the
 * name/version separator. Only the static final fields are usable; the constructor and the single
 * static method always throw a RuntimeException whose message names the loading class loader.
 */
package com.taobao.mtop.apilifecycle.metaq.api.constants;

/**
 * @Description : 接口发布常量
 */
public final class ApiPublishConstants {

    // Tair存储的nameSpace
    public static final int TAIR_NAME_SPACE = 557;

    // 接口上下线Topic meta发送失败后重试次数
    public static final int METAQ_SEND_RETRY_TIME = 3;

    // 接口发布结果回执Topic
    public static final String API_PUBLISH_ACK_METAQ_TOPIC = "MTOP_API_PUBLISH_ACK_TOPIC";
    // 接口发布和下线的发送Topic
    public static final String API_PUBLISH_SEND_METAQ_TOPIC = "MTOP_API_PUBLISH_SEND_TOPIC";
    // 接口发布和下线的消费者消费组名称
    public static final String API_PUBLISH_CONSUMER_GROUP = "MTOP_API_PUBLISH_CONSUMER_GROUP";
    // 消费者Instance名称
    public static final String MTOP_METAQ_CONSUMER_INSTANCE_NAME = "MTOP_API_PUBLISH_CONSUMER";
    /**
     * Producer-side counterpart of the consumer instance name above.
     */
    public static final String MTOP_METAQ_PRODUCER_INSTANCE_NAME = "MTOP_API_PUBLISH_PRODUCER";

    // 接口发布结果回执producer group前缀
    public static final String API_PUBLISH_ACK_PRODUCER_GROUP_PREFIX = "MTOP_API_PUBLISH_ACK_GROUP_";

    /**
     * splitApiFullName in ApiPublishUtils cuts a full name at the last occurrence of this string,
     * so changing it changes how every full name is parsed.
     */
    public static final String API_VERSION_SEPARATOR = "_";

    /**
     * Always throws, so no instance can be created; the message embeds the class loader that
     * loaded this class.
     */
    public ApiPublishConstants() {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.constants.ApiPublishConstants was loaded by "
                + ApiPublishConstants.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * 是否开启接口不存在时自动删除接口
     */
    public static boolean isEnableApiRemoveIfNotExist() {

        // Every call throws the same RuntimeException before any flag is read, so callers never
        // get a true or false back.
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.constants.ApiPublishConstants was loaded by "
                + ApiPublishConstants.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }
}
