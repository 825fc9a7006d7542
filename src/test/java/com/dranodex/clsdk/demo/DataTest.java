/*
 * Taps each entry of the data menu in turn and checks that the last SDK log line names the event
 * and contains one field the game set.
 */
package com.dranodex.clsdk.demo;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DataTest extends DemoTest {

    @Test
    public void eachReportReachesTheDataPluginWithItsFields() {
        MainActivity main = startMain();
        String[][] expected = {{"login", "userID=uid_12345, roleName=至尊宝"}, {"register", "serverId=1194"},
                {"economy", "productNum=2"}, {"create_order", "productName=10元宝"},
                {"pay_success", "paymentType=alipay"}, {"custom_event", "customEvent=event_1"}};
        for (int which = 0; which < expected.length; which++) {
            // Menu item index which must match row which of expected; for example, item 0 is the
            // login report carrying userID and roleName.
            pick(main, R.id.data_sdk_btn, which);
            String log = lastLog();
            assertTrue(log, log.startsWith("统计事件 " + expected[which][0] + ": ") && log.contains(expected[which][1]));
        }
    }
}
