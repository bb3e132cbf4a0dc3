/*
 * Sample sender code for the CSI service. Each demo builds one CsiObject subclass keyed by a
 * source id, attaches a user, media or live content, and optional environment data, then hands the
 * object to metaQ through the shared csiService and prints the outcome. main sets that service's
 * business name and first product name and calls init before any demo sends. It then runs only the
 * live demo.
 */
package com.taobao.csi.csi_common.demo;

import com.alibaba.rocketmq.client.exception.MQClientException;
import com.taobao.csi.csi_common.ContentType;
import com.taobao.csi.csi_common.CsiAudio;
import com.taobao.csi.csi_common.CsiEnv;
import com.taobao.csi.csi_common.CsiImage;
import com.taobao.csi.csi_common.CsiLive;
import com.taobao.csi.csi_common.CsiObject;
import com.taobao.csi.csi_common.CsiSendResult;
import com.taobao.csi.csi_common.CsiService;
import com.taobao.csi.csi_common.CsiServiceImpl;
import com.taobao.csi.csi_common.CsiText;
import com.taobao.csi.csi_common.CsiUser;
import com.taobao.csi.csi_common.CsiVideo;
import com.taobao.csi.csi_common.OperateType;
import com.taobao.csi.csi_common.mobileapp.MobileAppCsiObject;
import com.taobao.csi.csi_common.pcsns.PcSnsCsiObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PcSnsPostDemo
{
    /**
     * Every demo method sends through this one service instance, which main configures and
     * initialises before sending.
     */
    CsiService csiService = new CsiServiceImpl();

    public void simpleDemo(int i) throws MQClientException
    {
        Date currentTime = new Date();
        // The argument drives every id-like value: for i = 7 the source id is 003337, the user id
        // is 7 and the nick is testNick7.
        int endfix = i;
        // Uses MobileAppCsiObject rather than PcSnsCsiObject, and passes one Date for both the
        // created and modified times, as for a new post.
        CsiObject csiObj = new MobileAppCsiObject(ContentType.POST, OperateType.NEW, "00333" + endfix, currentTime, currentTime);
        CsiUser cu = new CsiUser(endfix);
        cu.setUserNick("testNick" + endfix);
        // addCsiUser returns something that accepts addCsiText, so the user and the text attach in
        // one chained statement.
        csiObj.addCsiUser(cu).addCsiText("蒙汗药测试新的处置" + endfix);
        CsiSendResult sendResult = csiService.metaqSend(csiObj);
        // Only success is reported here; unlike the other demos, a failed send prints nothing.
        if (sendResult.isSuccess())
        {
            System.out.println("send successfully, please check in metaq daily for message detail! msgId:" + sendResult.getMsg());
        }
    }

    public void complexDemo() throws MQClientException
    {
        Date currentTime = new Date();
        // The source id 00005 is fixed, so every run sends the same id.
        CsiObject csiObj = new PcSnsCsiObject(ContentType.POST, OperateType.NEW
                , "00005", currentTime, currentTime);
        // Ext_A is set here on the object and again below on the text; each holds its own value.
        csiObj.setExt_A("other information...");
        csiObj.setColumnName("xx板块");
        csiObj.setColumnId("4567");

        // 创建CsiUser
        CsiUser csiUser = new CsiUser(123456L);
        csiUser.setUserNick("testUser");
        csiUser.setRegisteIp("203.0.113.1");
        csiObj.addCsiUser(csiUser);

        // 添加文本
        CsiText csiText = new CsiText("测试内容,这是第一帖的文本主体,啦啦啦,哈哈哈");
        csiText.setExt_A("other information...");
        csiObj.addCsiText(csiText);

        // 添加两张图片
        CsiImage csiImage_A = new CsiImage("http://www.mall.example/a.jpg");
        csiImage_A.setMd5("00001md5");
        CsiImage csiImage_B = new CsiImage("http://www.mall.example/b.jpg");
        csiImage_B.setMd5("00002md5");
        csiObj.addCsiImage(csiImage_A);
        csiObj.addCsiImage(csiImage_B);

        // 添加视频
        CsiVideo csiVideo = new CsiVideo("http://www.mall.example/a.avi");
        csiVideo.setUrl("http://www.mall.example/a.avi");
        csiVideo.setMd5("00003md5");
        csiObj.addCsiVideo(csiVideo);

        // 添加音频
        CsiAudio csiAudio = new CsiAudio("http://www.mall.example/a.mp3");
        csiAudio.setMd5("00004md5");
        csiObj.addCsiAudio(csiAudio);

        // Client environment data (IP, MAC address and umid) is attached as a single CsiEnv.
        CsiEnv csiEnv = new CsiEnv();
        csiEnv.setIp("127.0.0.1");
        csiEnv.setMacAddress("00-00-00-00-00-00-00-E0");
        csiEnv.setUmid("00000000x");
        // 增加环境对象到CsiObject
        csiObj.addCsiEnv(csiEnv);

        // 发送CSI对象
        CsiSendResult sendResult = csiService.metaqSend(csiObj);
        if (sendResult.isSuccess())
        {
            System.out.println("send successfully, please check in metaq daily for message detail! msgId:" + sendResult.getMsg());
        }
        else
        {
            // On failure the whole CsiSendResult is concatenated, so its toString decides what the
            // output shows.
            System.out.println("send fail! please check log. Code: " + sendResult);
        }
    }
	
	/**
	 * Builds a live-stream report: a PcSnsCsiObject with product names and three ext fields, a
	 * user, and one CsiLive with stream URL, title, room, counts, score and three item ids. It
	 * also adds an environment that carries only an IP.
	 */
	public void csiLiveDemo() throws MQClientException {
	    
	    // Hard-coded, so each run reuses one source id.
	    String srcId = "03320291020346";
		//PcSnsCsiObject中需要唯一标识，该参数可自定义
        Date currentTime = new Date();
        CsiObject csiObj = new PcSnsCsiObject(ContentType.POST, OperateType.NEW, srcId, currentTime, currentTime);
        csiObj.setSecondProductName("DaRenTao");
        csiObj.setThirdProductName("Meizhuang");
        csiObj.setExt_A("第一个自定义字段.");
        csiObj.setExt_B("第二个自定义字段");
        csiObj.setExt_C("第三个自定义字段");
        // 创建CsiUser
        CsiUser csiUser = new CsiUser(39202934L);
        csiUser.setUserNick("testUser");
        csiUser.setSnsNick("测试昵称");
        csiObj.addCsiUser(csiUser);
		CsiLive csiLive = new CsiLive();
		csiLive.setLiveUrl("http://live.cdn.example/tmall/94fdd1d1-854d-4018-a766-83840e67db2d.m3u8?auth_key=YOUR_AUTH_KEY");
		csiLive.setLiveTitle("测试文本标题1");
		csiLive.setPublishTime(new Date());
		csiLive.setRoomId("28392");
		csiLive.setLiveEnd(false);
		csiLive.setSnapshot("https://img.cdn.example/bao/uploaded/i4/TB1FsAfKFXXXXX9aXXXYSg..FXX_460x460.jpg");
		csiLive.setScore(0.95);
		csiLive.setFrontUrl("http://www.mall.example/video/123.htm");
		csiLive.setViewCount(39282L);
		csiLive.setReplyCount(100L);
		csiLive.setReplyContent("法轮功和蒙汗药哈哈哈哈哈ReplyContent1ReplyContent2ReplyContent3");
		csiLive.setPunishCount(3L);
		List<Long> itemList = new ArrayList<>();
		itemList.add(1000001L);
		itemList.add(1000002L);
		itemList.add(1000003L);
		csiLive.setItemList(itemList);
		csiObj.addCsiLive(csiLive);
		
        // 设置设备环境信息
        CsiEnv csiEnv = new CsiEnv();
        // Only the IP is set on this environment, while complexDemo also gives a MAC address and
        // umid.
        csiEnv.setIp("203.0.113.13");
        csiObj.addCsiEnv(csiEnv);
        
        CsiSendResult sendResult = csiService.metaqSend(csiObj);
        if (sendResult.isSuccess())
        {
            System.out.println("send successfully, please check in metaq daily for message detail! msgId:" + sendResult.getMsg());
        }
        else
        {
            System.out.println("send fail! please check log. Code: " + sendResult);
        }
	    
	}
	
	/**
	 * Shows the object-level fields (product names, item and order ids, ext fields) together with
	 * one video that carries an md5, play URL, title, duration and refer catalog.
	 */
	public void csiVideoDemo() {

		Date createTime = new Date();
		Date modifyTime = new Date();
		String videoId = "000712";// 创建CsiObject对象。modifyTime代表修改时间，新增为与createTime相同。
		// 	PcSnsCsiObject中需要唯一标识，该参数可自定义
		CsiObject csiObj = new PcSnsCsiObject(ContentType.POST, OperateType.NEW, videoId, createTime, modifyTime);
		// 可选参数项
		csiObj.setSecondProductName("secondProductName");
		csiObj.setThirdProductName("ThirdProductName");
		csiObj.setItemId("010240");
		csiObj.setOrderId("020480");
		csiObj.setExt_A("Ext_A_info");
		csiObj.setExt_B("Ext_B_info");
		csiObj.setExt_C("Ext_C_info");

		// 创建CsiUser对象。rtId为用户唯一标识，userNick为用户昵称
		CsiUser cu = new CsiUser(1L);
		cu.setUserNick("xiaoming");
		csiObj.addCsiUser(cu);
		
		// 添加视频,videoId是视频的唯一标识。addCsiVideo接口可以被调用多次，方便添加多个视频
		CsiVideo cv = new CsiVideo(videoId);
		// 视频摘要信息
		cv.setMd5("abcdef987654321");
		// The constructor receives videoId here and the play URL is set separately; complexDemo
		// uses its URL for both.
		cv.setUrl("http://www.mall.example/play/u/27972015/p/1/e/1/t/1/37494766.swf");
		cv.setVideoTitle("视频标题法轮功ABC");
		cv.setDuration(1000);
		cv.setReferCatalog("66666");
		csiObj.addCsiVideo(cv);
		
        // 发送CsiObject
        CsiSendResult sendResult = csiService.metaqSend(csiObj);
        if (sendResult.isSuccess())
        {
            System.out.println("send successfully, please check in metaq daily for message detail! msgId:" + sendResult.getMsg());
        }

	}

    /**
     * Configuration comes first: the business name and first product name are set, then init runs,
     * and only then is a demo sent.
     */
    public static void main(String[] args) throws MQClientException, ParseException
    {
        PcSnsPostDemo demo = new PcSnsPostDemo();
        // CsiMessageSubscriber reads these two names back from a CsiService to build its consumer
        // group and tag; with these values the tag would be csiVideo-multiMediaPlat.
        demo.csiService.setBusinessName("csiVideo");// 设置业务名
        demo.csiService.setFirstProductName("multiMediaPlat");     //设置一级品类
        demo.csiService.init();
        // Only the live demo runs; another demo is run by changing this call.
        demo.csiLiveDemo();
    }
}
