/*
 * Base consumer for judgement results. metaQ delivers batches to consumeMessage, which keeps only
 * messages on the csi_judge_result topic, decodes each body from GB18030 into JSON, wraps it in a
 * CsiResultObject and passes it to doConsume. doConsume picks one hook from a fixed chain of
 * result checks and falls back to doCustomizeConsumer. Every hook is an empty method, so a
 * subclass overrides only the outcomes it handles. Any exception from decoding or from a hook
 * makes the batch retry later.
 */
package com.taobao.csi.csi_common.listener;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.rocketmq.client.consumer.listener.ConsumeConcurrentlyContext;
import com.alibaba.rocketmq.client.consumer.listener.ConsumeConcurrentlyStatus;
import com.alibaba.rocketmq.client.consumer.listener.MessageListenerConcurrently;
import com.alibaba.rocketmq.common.message.MessageExt;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * csi判真消费者类，接入方只需重载所需的do*处置方法。
 * 可以完成消息监听与消费
 *
 */
public abstract class CsiMessageListener implements MessageListenerConcurrently
{
    /**
     * Logs under the CsiMessageSubscriber name, the same name the subscriber class uses.
     */
    private Log logger =  LogFactory.getLog("CsiMessageSubscriber");
    
    /**
     * metaq原声接口
     */
    public ConsumeConcurrentlyStatus consumeMessage(List<MessageExt> msgs,
            ConsumeConcurrentlyContext context) {
        // Messages are handled in order, and a failure ends the loop, so later messages in the
        // batch are not attempted in this round.
        for (MessageExt msg : msgs)
        {
            // Messages on other topics are skipped without error and do not prevent the success
            // returned at the end.
            if (msg.getTopic().equals("csi_judge_result")) {
                try {
                    csiConsume(msg);
                } catch (Exception e) {
                    // Only the exception's toString is logged, not its stack trace.
                    logger.error("Consume message error: " + e);
                    // Under RocketMQ's concurrent-consumer rules this asks for the whole batch to
                    // be redelivered, including messages handled before the failing one, so hooks
                    // must tolerate seeing the same result twice.
                    return ConsumeConcurrentlyStatus.RECONSUME_LATER;
                }
            }
        }
        // Reached when every matching message was consumed, which includes an empty batch.
        return ConsumeConcurrentlyStatus.CONSUME_SUCCESS;
    }

	/**
	 * csi消息解析与调用
	 * @param msg 原始metaq 消息
	 * @throws Exception
	 */
	protected void csiConsume(MessageExt msg) throws Exception {
		// The body is read as GB18030 text; a producer that used another encoding would yield
		// garbled Chinese or a parse error, and a parse error takes the retry path.
		String strMsg = new String(msg.getBody(), "GB18030");
		JSONObject jsonMsg = JSONObject.parseObject(strMsg);
		// CsiResultObject is built from the parsed JSON, and its checks below decide which handler
		// runs.
		CsiResultObject csiResultObject = new CsiResultObject(jsonMsg);
		doConsume(csiResultObject);
	}
	
	/**
	 * 不同的判真处置调用不同的实现方法，方法默认为空，接入的消费者只需要实现需要处理的处置类型。
	 * 此方法不需要实现
	 * @param csiResultObject 处置对象，包含具体的处置信息。目前包含封禁，禁言等处置方式
	 * @throws Exception
	 */
	protected void doConsume(CsiResultObject csiResultObject) throws Exception {
        // The checks run in this fixed order and only the first true one fires, so a result that
        // satisfied two checks reaches only the earlier hook. Moving a branch changes which
        // handler sees such results.
        if (csiResultObject.isIlleagal()){
            doIlleagal(csiResultObject);
        }else if(csiResultObject.isPass()){
            doPass(csiResultObject);
        }else if(csiResultObject.isCC()){ //屏蔽
            doCC(csiResultObject);
		}else if(csiResultObject.isBlack_User()){ //封禁
		    doBlackUser(csiResultObject);
		}else if(csiResultObject.isHistory_Clear()){ //历史清场
            doHistoryClear(csiResultObject);
		}else if(csiResultObject.isSpeake_Fobidden_1_Day()){ //禁言1天
            doSpeakFobidden1Day(csiResultObject);
		}else if(csiResultObject.isSpeake_Fobidden_7_Days()){ //禁言7天
            doSpeakFobidden7Days(csiResultObject);
		}else if(csiResultObject.isSpeake_Fobidden_Forever()){ //禁言永久
            doSpeakFobiddenForever(csiResultObject);
		}else if(csiResultObject.isDelete_Recovery()){ //删除、恢复
		    doDeleteRecovery(csiResultObject);
		}else if(csiResultObject.isFree_CC()){ //解屏蔽
		    doFreeCC(csiResultObject);
		}else if(csiResultObject.isFree_Black_User()){ //解封禁
		    doFreeBlackUser(csiResultObject);
		}else if(csiResultObject.isFree_History_Clear()){ //解历史清场
		    doFreeHistoryClear(csiResultObject);
		}else if(csiResultObject.isFree_Speak_fobidden()){ //解禁言
            doFreeSpeakFobidden(csiResultObject);
		}else if(csiResultObject.isLiveWarn()){ //直播预警
            doLiveWarn(csiResultObject);
		}else if(csiResultObject.isLive_Block()){ //直播封禁
            doLiveBlock(csiResultObject);
		}else if(csiResultObject.isLive_Fobidden_1_Day()){ //直播禁播1天
            doLiveFobidden1Day(csiResultObject);
		}else if(csiResultObject.isLive_Fobidden_7_Day()){ //直播禁播7天
            doLiveFobidden7Day(csiResultObject);
		}else if(csiResultObject.isLive_Fobidden_30_Day()){ //直播禁播30天
            doLiveFobidden30Day(csiResultObject);
		}else if(csiResultObject.isLive_Fobidden_Timeless()){ //直播永久封禁
            doLiveFobiddenTimeless(csiResultObject);
		}else {
            // Any result that matches none of the checks above lands here, so new result types can
            // be handled without touching the chain.
            doCustomizeConsumer(csiResultObject);
        }
	};

    // 正常
    protected void doPass(CsiResultObject csiResultObject) throws Exception {
    };
    
    // 非法
    protected void doIlleagal(CsiResultObject csiResultObject) throws Exception {
    };

	// 屏蔽
	protected void doCC(CsiResultObject csiResultObject) throws Exception {
	};
	
	// 封禁
	protected void doBlackUser(CsiResultObject csiResultObject) throws Exception {
	};
	
	// 历史清场
	protected void doHistoryClear(CsiResultObject csiResultObject) throws Exception {
	};
	
	// 禁言1天
	protected void doSpeakFobidden1Day(CsiResultObject csiResultObject) throws Exception {
	};
	
	// 禁言7天
	protected void doSpeakFobidden7Days(CsiResultObject csiResultObject) throws Exception {
	};
	
	// 禁言永久
	protected void doSpeakFobiddenForever(CsiResultObject csiResultObject) throws Exception {
	};
	
	// 删除、恢复
	protected void doDeleteRecovery(CsiResultObject csiResultObject) throws Exception {
	};
	
	// 解屏蔽
	protected void doFreeCC(CsiResultObject csiResultObject) throws Exception {
	};
	
	// 解封禁
	protected void doFreeBlackUser(CsiResultObject csiResultObject) throws Exception {
	};
	
	// 解历史清场
	protected void doFreeHistoryClear(CsiResultObject csiResultObject) throws Exception {
	};
	
	// 解禁言
	protected void doFreeSpeakFobidden(CsiResultObject csiResultObject) throws Exception {
    };
	
	// 直播预警
	protected void doLiveWarn(CsiResultObject csiResultObject) throws Exception {
	};
	
	// 直播封禁
	protected void doLiveBlock(CsiResultObject csiResultObject) throws Exception {
	};
	
	// 直播禁播1天
	protected void doLiveFobidden1Day(CsiResultObject csiResultObject) throws Exception {
	};
	
	// 直播禁播7天
	protected void doLiveFobidden7Day(CsiResultObject csiResultObject) throws Exception {
	};
	
	// 直播禁播30天
	protected void doLiveFobidden30Day(CsiResultObject csiResultObject) throws Exception {
	};
	
	// 直播永久封禁
	protected void doLiveFobiddenTimeless(CsiResultObject csiResultObject) throws Exception {
	};
	
	// 自定义扩展类型
	protected void doCustomizeConsumer(CsiResultObject csiResultObject) throws Exception {
	};
	
}
