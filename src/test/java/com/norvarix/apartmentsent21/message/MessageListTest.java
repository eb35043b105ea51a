/*
 * Checks MessageActivity's type and house/room filters, paging and mark-all-read, after login with
 * shop_id stored as "1". open() builds the activity and waits for the first repair row's text;
 * MessageDetailTest uses it as well. lastList() returns the query of the latest GET /msg/list.
 * Each filter step awaits a particular query there, so every change is proven by the request it
 * causes rather than only by the screen.
 */
package com.norvarix.apartmentsent21.message;

import static com.norvarix.apartmentsent21.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.message.MessageActivity;
import com.norvarix.mylibrary.utils.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

/** The message list with its house/room and type filters, paging and 全部已读. */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest {

    @Before
    public void setUp() {
        login();
        PreferenceUtil.setPreference_String("shop_id", "1");
    }

    static MessageActivity open() {
        MessageActivity list = Robolectric.buildActivity(MessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)).setup().get(); // MainActivity's message icon
        // Callers can read the rcv children directly because this waits for the first row's text.
        Api.await(() -> find(list, "阳光公寓-101 提交了维修申请") != null);
        return list;
    }

    static String lastList() {
        // Returns the query of the most recent GET /msg/list only, so a later page-2 request
        // replaces an earlier page-1 one.
        return Api.server().last("GET", "/msg/list").query;
    }

    @Test
    public void filtersPagingAndAllRead() {
        ApiServer api = Api.server();
        MessageActivity list = open();
        // The unfiltered first load asks for page 1 of 20 with empty house_ids and room_ids and
        // msg_type 0.
        assertEquals("page_now=1&page_size=20&house_ids=&room_ids=&msg_type=0", lastList());
        assertNotNull(api.last("GET", "/houses/all"));
        assertNotNull(find(list, "维修申请"));
        assertNotNull(find(list, "已查看"));

        tap(list.findViewById(R.id.ll_type));
        RecyclerView types = dialog().findViewById(R.id.rcv_type);
        tap(types.getChildAt(2)); // 维修申请
        // Only the suffix is checked, since picking a type changes only msg_type, here to 1.
        Api.await(() -> lastList().endsWith("msg_type=1"));
        assertEquals("维修申请", ((TextView) list.findViewById(R.id.tv_type)).getText().toString());

        settle(); // the house list has arrived: before it, 全部房间 only asks for it again
        tap(list.findViewById(R.id.ll_all));
        View pop = dialog();
        RecyclerView rooms = pop.findViewById(R.id.rcv_right);
        // The right-hand pane lists rooms. Picking child 1 (102房) and confirming sends house_ids=1
        // and room_ids=102, keeps msg_type=1 and starts again at page 1.
        assertEquals("102房", ((TextView) rooms.getChildAt(1).findViewById(R.id.rtv_room)).getText().toString());
        tap(rooms.getChildAt(1));
        tap(pop.findViewById(R.id.rtv_ok));
        Api.await(() -> lastList().equals("page_now=1&page_size=20&house_ids=1&room_ids=102&msg_type=1"));

        RecyclerView rows = list.findViewById(R.id.rcv);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // the user scrolls to the end
        Api.await(() -> lastList().startsWith("page_now=2"));

        // The await below skips the requests counted here, so the earlier page-1 loads cannot
        // satisfy it.
        int before = api.requests().size();
        tap(list.findViewById(R.id.ll_right)); // 全部已读
        Api.await(() -> "已全部标为已读".equals(ShadowToast.getTextOfLatestToast()));
        // the reload of page 1 (the list, still at its end, may ask for page 2 right after it)
        Api.await(() -> api.requests().stream().skip(before).anyMatch(r -> r.path.endsWith("/msg/list") && r.query.startsWith("page_now=1")));
        // Mark-all-read is sent as GET /msg/read before the toast and the reload.
        assertNotNull(api.last("GET", "/msg/read"));
    }
}
