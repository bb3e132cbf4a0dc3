/*
 * Wires a CsiMessageListener to metaQ. init reads the business and first product names from the
 * configured CsiService, derives a subscription tag and a consumer group from them, subscribes to
 * the judgement-result topic and starts a push consumer; destroy shuts that consumer down.
 * setCsiService has to be called before init, and the listener set at that point is the one
 * registered.
 */
package com.taobao.csi.csi_common.listener;

import com.alibaba.rocketmq.client.exception.MQClientException;
import com.taobao.csi.csi_common.CsiService;
import com.taobao.metaq.client.MetaPushConsumer;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 配置消费者使用方式：
 * 	1. 继承CsiMessageListener类；
 * 	2. 配置消费者为CsiMessageSubscriber类，配置csiMessageListener与csiService属性。
 */
public class CsiMessageSubscriber
{
    //日志
    private Log logger =  LogFactory.getLog("CsiMessageSubscriber");
    
    // 判真结果metaq的默认topic名
    public static final String DEFAULT_METAQ_TOPIC = "csi_judge_result";
    
    // 判真结果接收方GroupName前缀,实际格式"csi_consumer_group_{businessName}_{firstProductName}"
    public static final String DEFAULT_CSI_METAQ_CONSUMER_GROUP = "csi_consumer_group";
    
    //csi 监听业务项目
    private CsiMessageListener csiMessageListener; 
    
    private CsiService csiService;//接入配置csi_service即可
    
    private MetaPushConsumer consumer;
    
    public void init() throws MQClientException, IOException {
        // init logs and returns instead of throwing, so a misconfigured subscriber leaves consumer
        // null and destroy does nothing.
        if (csiService == null) {
            logger.error("init CsiMessageSubscriber fail: CsiService is null.");
            return;
        }
        String businessName = this.csiService.getBusinessName();
        String firstProductName = this.csiService.getFirstProductName();
        if (StringUtils.isBlank(businessName) || StringUtils.isBlank(firstProductName)) {
            logger.error("init CsiMessageSubscriber fail: BusinessName or FirstProductName in CsiService is null.");
            return;
        }
        //订阅标签为"businessName-firstProductName"
        StringBuffer sb = new StringBuffer();
        sb.append(businessName);
        sb.append("-");
        sb.append(firstProductName);
        
        //groupName按业务名与一级品类区分
        String groupName = DEFAULT_CSI_METAQ_CONSUMER_GROUP + "_" + businessName + "_" + firstProductName;
        consumer = new MetaPushConsumer(groupName);
        
        // Subscription and listener registration come before start, so the consumer begins with
        // its topic, tag and handler in place.
        consumer.subscribe(DEFAULT_METAQ_TOPIC, sb.toString());
        consumer.registerMessageListener(this.csiMessageListener);
        consumer.start();
        logger.info("Subscribe csi message successfully."
                +"Topic:" + DEFAULT_METAQ_TOPIC
                + ", tags:" + sb.toString()
                + ", groupName:" + groupName);
    }
    
    public void destroy() {
        if (consumer != null) {
            consumer.shutdown();
            // Clearing the reference makes a second destroy call a no-op.
            consumer = null;
        }
    }
    
    public void setCsiMessageListener(CsiMessageListener csiMessageListener)
    {
        this.csiMessageListener = csiMessageListener;
    }
    
    /*
     * 用于获取业务名称、一级品类等配置
     */
    public void setCsiService(CsiService csiService) {
        this.csiService = csiService;
    }
}
