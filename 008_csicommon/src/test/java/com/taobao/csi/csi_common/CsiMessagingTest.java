/*
 * Covers both directions of the check flow. On the sending side, it covers publishing a valid
 * check, the validation codes returned for invalid checks, and the flow-control refusal. On the
 * receiving side, it covers dispatching results by their code, filtering them by tag, and
 * redelivering a body that cannot be parsed. The system properties are set once before any test
 * builds a service. Each test then creates its own services, consumers and listeners.
 */
package com.taobao.csi.csi_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.rocketmq.client.consumer.listener.ConsumeConcurrentlyContext;
import com.alibaba.rocketmq.client.consumer.listener.ConsumeConcurrentlyStatus;
import com.alibaba.rocketmq.client.consumer.listener.MessageListenerConcurrently;
import com.alibaba.rocketmq.common.message.Message;
import com.alibaba.rocketmq.common.message.MessageExt;
import com.taobao.csi.csi_common.listener.CsiMessageListener;
import com.taobao.csi.csi_common.listener.CsiMessageSubscriber;
import com.taobao.csi.csi_common.listener.CsiResultObject;
import com.taobao.csi.csi_common.mobileapp.MobileAppCsiObject;
import com.taobao.metaq.client.MetaProducer;
import com.taobao.metaq.client.MetaPushConsumer;

import java.io.File;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Sends checks through CsiServiceImpl and receives results through CsiMessageSubscriber, over the
 * in-process message queue. The csi switch config (group csis) comes from the files in
 * src/test/resources/diamond.
 */
public class CsiMessagingTest {

    /**
     * Class-level temporary folder that holds the logs directory for the whole class.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void configFolder() throws Exception {
        // Points the config lookup at the diamond folder on the test classpath. This runs in
        // @BeforeClass, so it is in place before any test calls service(...). getResource returns
        // null if the folder is missing, and the test setup then fails.
        System.setProperty("diamond.dir", new File(CsiMessagingTest.class.getResource("/diamond").toURI()).getPath());
        System.setProperty("logs.dir", tmp.newFolder("logs").getPath());
    }

    private static CsiServiceImpl service(String businessName, String firstProductName) {
        CsiServiceImpl service = new CsiServiceImpl();
        service.setBusinessName(businessName);
        service.setFirstProductName(firstProductName);
        service.init();
        return service;
    }

    /**
     * A new post by the given user with one text. The srcId becomes part of the message key and is
     * echoed in the body.
     */
    private static CsiObject post(String srcId, long uid) {
        Date now = new Date();
        CsiObject obj = new MobileAppCsiObject(ContentType.POST, OperateType.NEW, srcId, now, now);
        obj.addCsiUser(new CsiUser(uid)).addCsiText("hello " + srcId);
        return obj;
    }

    @Test(timeout = 10000)
    public void validCheckIsPublishedToTheCheckTopic() throws Exception {
        // A blocking queue carries messages from the consumer's threads to the test thread, where
        // poll waits up to 5 seconds.
        final BlockingQueue<MessageExt> received = new LinkedBlockingQueue<MessageExt>();
        MetaPushConsumer checker = new MetaPushConsumer("csi_test_checker");
        checker.subscribe(CsiServiceImpl.DEFAULT_METAQ_TOPIC, CsiServiceImpl.METAQ_TAG);
        checker.registerMessageListener(new MessageListenerConcurrently() {
            @Override
            public ConsumeConcurrentlyStatus consumeMessage(List<MessageExt> msgs, ConsumeConcurrentlyContext context) {
                received.addAll(msgs);
                return ConsumeConcurrentlyStatus.CONSUME_SUCCESS;
            }
        });
        // The consumer is started before the send, so its subscription already exists when the
        // check is published.
        checker.start();

        CsiSendResult result = service("csiTest", "app").metaqSend(post("p1", 42L));

        assertTrue(result.toString(), result.isSuccess());
        MessageExt msg = received.poll(5, TimeUnit.SECONDS);
        assertNotNull("no message on " + CsiServiceImpl.DEFAULT_METAQ_TOPIC, msg);
        // The send result's msg is expected to equal the id of the message the consumer receives.
        assertEquals(result.getMsg(), msg.getMsgId());
        // The key has the form business-product-none-none-srcId. For business csiTest, product app
        // and srcId p1, this gives "csiTest-app-none-none-p1".
        assertEquals("csiTest-app-none-none-p1", msg.getKeys());
        // The check body is read as UTF-8, whereas the result messages built by result() are
        // encoded in GB18030.
        JSONObject body = JSONObject.parseObject(new String(msg.getBody(), "UTF-8"));
        assertEquals("p1", body.get("srcId"));
        assertEquals("csiTest", body.get("businessName"));
        assertEquals("MOBILE_APP", body.get("catalog"));
    }

    @Test
    public void invalidCheckGetsItsResultCode() {
        CsiServiceImpl service = service("csiTest", "app");

        // Each case breaks one rule. A service that was never given a business name gives
        // REQUIRE_MISSING_01. A user id of 0 gives REQUIRE_MISSING_04. A login IP with the octet
        // 300 gives WRONG_FORMAT_03. A reply with no parent gives REQUIRE_MISSING_05.
        assertEquals("REQUIRE_MISSING_01", new CsiServiceImpl().metaqSend(post("n1", 42L)).getCode());
        assertEquals("REQUIRE_MISSING_04", service.metaqSend(post("n2", 0L)).getCode());
        CsiObject badIp = post("n3", 42L);
        badIp.getCsiUser().setLoginIp("300.1.2.3");
        assertEquals("WRONG_FORMAT_03", service.metaqSend(badIp).getCode());
        Date now = new Date();
        CsiObject reply = new MobileAppCsiObject(ContentType.REPLY, OperateType.NEW, "n4", now, now);
        reply.addCsiUser(new CsiUser(42L)).addCsiText("a reply with no parent");
        assertEquals("REQUIRE_MISSING_05", service.metaqSend(reply).getCode());
    }

    @Test
    public void productUnderFlowControlInTheSwitchConfigIsHeldBack() {
        // The switch config file gives csiTest-blocked a flowControl of 0: no call passes.
        assertEquals("SERVER_FLOW_CONTROL", service("csiTest", "blocked").metaqSend(post("f1", 42L)).getCode());
    }

    /** Records which handler each result reached, by srcId. */
    static class RecordingListener extends CsiMessageListener {
        /**
         * Concurrent maps are used because the handlers run on consumer threads while the test
         * thread reads the maps.
         */
        final Map<String, String> handled = new ConcurrentHashMap<String, String>();
        final Map<String, String> reasons = new ConcurrentHashMap<String, String>();
        /**
         * Counts down once per handled result; the test waits on it instead of sleeping.
         */
        final CountDownLatch latch;

        RecordingListener(int expected) {
            latch = new CountDownLatch(expected);
        }

        /**
         * Both maps are written before countDown. This ensures that a thread returning from await
         * sees the entries.
         */
        private void record(String handler, CsiResultObject result) {
            handled.put(result.getSrcId(), handler);
            reasons.put(result.getSrcId(), result.getReason());
            latch.countDown();
        }

        @Override
        protected void doIlleagal(CsiResultObject result) {
            record("illegal", result);
        }

        @Override
        protected void doPass(CsiResultObject result) {
            record("pass", result);
        }

        @Override
        protected void doCustomizeConsumer(CsiResultObject result) {
            record("customize", result);
        }
    }

    /**
     * Builds a result message on the results topic. The tag selects the product, the key is the
     * srcId, and the body is a JSON map of srcId, result and reason encoded in GB18030.
     */
    private static Message result(String tag, String srcId, String code, String reason) throws Exception {
        Map<String, String> json = new HashMap<String, String>();
        json.put("srcId", srcId);
        json.put("result", code);
        json.put("reason", reason);
        return new Message(CsiMessageSubscriber.DEFAULT_METAQ_TOPIC, tag, srcId,
                JSON.toJSONString(json).getBytes("GB18030"));
    }

    @Test(timeout = 10000)
    public void resultMessageReachesTheListenerAndIsDispatchedByItsCode() throws Exception {
        RecordingListener listener = new RecordingListener(3);
        CsiMessageSubscriber subscriber = new CsiMessageSubscriber();
        // With service csiTest/judged, results tagged csiTest-judged are expected to reach the
        // listener and results tagged csiTest-other are not.
        subscriber.setCsiService(service("csiTest", "judged"));
        subscriber.setCsiMessageListener(listener);
        subscriber.init();

        MetaProducer judge = new MetaProducer("csi_test_judge");
        judge.start();
        judge.send(result("csiTest-other", "r0", "1", "another product's result"));
        judge.send(result("csiTest-judged", "r1", "1", "违规内容"));
        judge.send(result("csiTest-judged", "r2", "0", "ok"));
        judge.send(result("csiTest-judged", "r4", "999", "custom"));

        // Waits up to 5 seconds for the three results, and prints the handled map if any are
        // missing.
        assertTrue("not every result was handled: " + listener.handled, listener.latch.await(5, TimeUnit.SECONDS));
        assertEquals("illegal", listener.handled.get("r1"));
        assertEquals("违规内容", listener.reasons.get("r1"));
        assertEquals("pass", listener.handled.get("r2"));
        assertEquals("customize", listener.handled.get("r4"));
        assertEquals(null, listener.handled.get("r0"));
    }

    @Test
    public void badResultBodyAsksForRedeliveryAndOtherTopicsAreSkipped() throws Exception {
        // consumeMessage is called directly on the calling thread, with no subscriber or broker
        // involved.
        RecordingListener listener = new RecordingListener(1);
        Message bad = new Message(CsiMessageSubscriber.DEFAULT_METAQ_TOPIC, "csiTest-judged", "b1",
                "not json".getBytes("GB18030"));
        Message elsewhere = new Message("another_topic", "csiTest-judged", "b2", "not json".getBytes("GB18030"));

        // A body that cannot be parsed on the results topic asks for redelivery. The same body on
        // another topic is acknowledged, so it is skipped before any parsing.
        assertEquals(ConsumeConcurrentlyStatus.RECONSUME_LATER, listener.consumeMessage(
                Collections.singletonList(new MessageExt(bad, "b1", 0)), new ConsumeConcurrentlyContext()));
        assertEquals(ConsumeConcurrentlyStatus.CONSUME_SUCCESS, listener.consumeMessage(
                Collections.singletonList(new MessageExt(elsewhere, "b2", 0)), new ConsumeConcurrentlyContext()));
    }
}
