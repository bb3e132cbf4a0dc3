/*
 * Sample subclass of CsiMessageListener that shows where a business plugs in its own handling.
 * doIlleagal and the two speak-ban hooks read the identifying fields a handler needs, and the
 * other overrides stay empty. The live-stream hooks are not overridden, so the base class's empty
 * methods remain.
 */
package com.taobao.csi.csi_common.listener;

/**
 * 处置结果简单处理，接入方实现doIlleagal方法
 * 在doIlleagal中接入的业务方完成自己的内部处置措施
 *
 */
public class CsiMessageListenerDemo extends CsiMessageListener
{
	
	// 正常
    @Override
	protected void doPass(CsiResultObject csiResultObject) {
	};

    // 非法
    @Override
	protected void doIlleagal(CsiResultObject csiResultObject) {
	    //可根据productName，businessName，srcId识别文章是那一个业务线
		//里面包含非法文章的原始文章ID
		String productName = csiResultObject.getFirstProductName();
		String businessName = csiResultObject.getBusinessName();
		String srcId = csiResultObject.getSrcId();
		//人审非法的操作人（operator可能为空）
		String operator = csiResultObject.getOperator();
		// getUserId returns a String here, even though CsiUser is built from a numeric id on the
		// sending side.
		String rtId = csiResultObject.getUserId();
		
		//接入的业务方根据这个信息完成自己的，系统内部处置，比如封禁用户，文章下线等操作
	};

	// 屏蔽
    @Override
	protected void doCC(CsiResultObject csiResultObject) {
	};
	
	// 封禁
    @Override
	protected void doBlackUser(CsiResultObject csiResultObject) {
	};
	
	// 历史清场
    @Override
	protected void doHistoryClear(CsiResultObject csiResultObject) {
	};
	
	// 禁言1天
    @Override
	protected void doSpeakFobidden1Day(CsiResultObject csiResultObject) {
        // These overrides drop throws Exception, so real handling code that raises a checked
        // exception needs the clause declared again, which the base signature allows.
        String rtId = csiResultObject.getUserId();
		String reason = csiResultObject.getReason();
		String operator = csiResultObject.getOperator();
		
		//禁言系统，完成禁言1天操作
	};
	
	// 禁言7天
    @Override
	protected void doSpeakFobidden7Days(CsiResultObject csiResultObject) {
	};
	
	// 禁言永久
    @Override
	protected void doSpeakFobiddenForever(CsiResultObject csiResultObject) {
	};
	
	// 删除、恢复
    @Override
	protected void doDeleteRecovery(CsiResultObject csiResultObject) {
	};
	
	// 解屏蔽
    @Override
	protected void doFreeCC(CsiResultObject csiResultObject) {
	};
	
	// 解封禁
    @Override
	protected void doFreeBlackUser(CsiResultObject csiResultObject) {
	};
	
	// 解历史清场
    @Override
	protected void doFreeHistoryClear(CsiResultObject csiResultObject) {
	};
	
	// 解禁言
    @Override
	protected void doFreeSpeakFobidden(CsiResultObject csiResultObject) {
		// Reads the same user id, reason and operator fields as doSpeakFobidden1Day.
		String rtId = csiResultObject.getUserId();
		String reason = csiResultObject.getReason();
		String operator = csiResultObject.getOperator();
		
		//禁言系统，完成解禁言操作
    };
	
	// 自定义扩展类型
    @Override
	protected void doCustomizeConsumer(CsiResultObject csiResultObject) {
	};

}
