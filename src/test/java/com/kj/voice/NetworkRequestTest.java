/*
 * Calls De_NetWorkRequest against a ReplacementServer at the app's api URL, records the callback's
 * outcome in an Answer, and polls the main looper until one arrives. Numbers in the result maps
 * arrive as Double, so ids and sex values are compared as 1.0 or cast to Double. The server's seen
 * method returns the parameters each path received, which is how the request side is checked.
 */
package com.kj.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kj.voice.de_net.De_NetWordResult;
import com.kj.voice.de_net.De_NetWorkCallBack;
import com.kj.voice.de_net.request.De_NetWorkRequest;
import com.kj.voice.de_utils.De_Constant;
import com.kj.voice.geturl.UrlValueUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkRequestTest extends AppTestSupport {

    /**
     * Records whichever callback fires. call() treats either field becoming non-null as
     * completion.
     */
    private static class Answer extends De_NetWorkCallBack {
        De_NetWordResult result;
        Throwable error;

        @Override
        public void onSuccess(De_NetWordResult result) {
            this.result = result;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
        }
    }

    /**
     * accept starts the request, then waitFor idles the main looper so callbacks posted to it run.
     * If neither callback fires within 15 seconds, waitFor fails the test.
     */
    private static Answer call(Consumer<De_NetWorkCallBack> request) {
        Answer answer = new Answer();
        request.accept(answer);
        waitFor(() -> answer.result != null || answer.error != null);
        return answer;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Answer answer) {
        assertNull(answer.error);
        return (List<Map<String, Object>>) answer.result.getData();
    }

    private ReplacementServer server() {
        ReplacementServer server = startServer(1, null);
        UrlValueUtils.setApiUrl(server.baseUrl());
        return server;
    }

    @Test
    public void userListIsPagedAndFilteredBySex() {
        server();
        // The two calls differ only in their first argument. Each returns two users with sex 1.
        // The first user of the second call has a larger userId than the last user of the first,
        // so the pages follow each other in order.
        List<Map<String, Object>> first = list(call(cb -> De_NetWorkRequest.getUserList(1, 2, 1, cb)));
        List<Map<String, Object>> second = list(call(cb -> De_NetWorkRequest.getUserList(2, 2, 1, cb)));
        assertEquals(2, first.size());
        assertEquals(2, second.size());
        for (Map<String, Object> user : first) assertEquals(1.0, user.get("sex"));
        for (Map<String, Object> user : second) assertEquals(1.0, user.get("sex"));
        assertTrue((Double) second.get(0).get("userId") > (Double) first.get(1).get("userId"));
    }

    @Test
    public void circleListWithSexZeroIsUnfilteredAndBannersArrive() {
        ReplacementServer server = server();
        List<Map<String, Object>> circles = list(call(cb -> De_NetWorkRequest.getCircleList(1, 100, 0, De_NetWorkRequest.TYPE_ALL, cb)));
        // Passing 0 as the sex argument leaves the sex parameter out of the request entirely, and
        // the answer then mixes sex 1 and sex 2 circles.
        assertFalse(server.seen("/v1/svc/circle").get(0).containsKey("sex"));
        assertTrue(circles.stream().anyMatch(c -> c.get("sex").equals(1.0)));
        assertTrue(circles.stream().anyMatch(c -> c.get("sex").equals(2.0)));

        List<Map<String, Object>> banners = list(call(De_NetWorkRequest::Binner));
        assertFalse(banners.isEmpty());
        // Banner image URLs come back prefixed with the server's own base URL.
        assertTrue(((String) banners.get(0).get("imageUrl")).startsWith(server.baseUrl()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachSendIsAcknowledgedWithTheCommonParams() {
        ReplacementServer server = server();
        // Pairs each path with the request method that should post to it. The server echoes the
        // path in its data, which ties each answer to its call.
        Object[][] sends = {
                {"/v1/svc/dy/user/update", (Consumer<De_NetWorkCallBack>) De_NetWorkRequest::UpdateUser},
                {"/v1/svc/dy/chat/conversation", (Consumer<De_NetWorkCallBack>) De_NetWorkRequest::SendConversation},
                {"/v1/svc/dy/user/dynamic", (Consumer<De_NetWorkCallBack>) De_NetWorkRequest::SendDynamic},
                {"/v1/svc/dy/dynamic/comment", (Consumer<De_NetWorkCallBack>) De_NetWorkRequest::SendComment},
        };
        for (Object[] send : sends) {
            Answer answer = call((Consumer<De_NetWorkCallBack>) send[1]);
            assertNull(answer.error);
            assertEquals(send[0], ((Map<String, Object>) answer.result.getData()).get("path"));
            Map<String, String> seen = server.seen((String) send[0]).get(0);
            // Every send carries the same common parameters: os, appVersion, channel and a
            // non-null mac.
            assertEquals("1", seen.get("os"));
            assertEquals("1.0.4", seen.get("appVersion"));
            assertEquals("ali", seen.get("channel"));
            assertNotNull(seen.get("mac"));
        }
    }

    @Test
    public void serverDownReachesTheCallbackAsAnError() {
        // No server is started on the second address, so the connection fails and must reach
        // onError rather than hang or call onSuccess.
        UrlValueUtils.setApiUrl(De_Constant.PROXY_SERVER_URL2);
        Answer answer = call(cb -> De_NetWorkRequest.getUserList(1, 2, 1, cb));
        assertNull(answer.result);
        assertNotNull(answer.error);
    }
}
