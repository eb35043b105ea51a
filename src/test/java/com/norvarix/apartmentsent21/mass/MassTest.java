/*
 * Drives the mass-notice screens under Robolectric, each test starting from a MassTextingActivity
 * built in setUp after login and tapping one of its buttons (rtv_manage, rtv_send, rtv_record,
 * rtv_setting). Each test walks the screens that follow through the Screens helpers and then
 * checks what reached the stub server through Api.server(), reading the last request for a method
 * and path and its form fields or query. tapRow and template are the shared steps. tapRow waits
 * for enough laid-out rows before tapping one, and template also waits until the opened editor's
 * body field holds text. Most server checks follow an await on the screen finishing or on a
 * request appearing, so that the asserted request has already been sent.
 */
package com.norvarix.apartmentsent21.mass;

import static com.norvarix.apartmentsent21.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.mass.EditorModuleOneActivity;
import com.norvarix.apartmentsent21.module.mass.MassTextingActivity;
import com.norvarix.apartmentsent21.module.mass.NoticeModuleActivity;
import com.norvarix.apartmentsent21.module.mass.RecordDetailActivity;
import com.norvarix.apartmentsent21.module.mass.RenterSetActivity;
import com.norvarix.apartmentsent21.module.mass.SendNoticeActivity;
import com.norvarix.apartmentsent21.module.mass.SendRecordActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Notice templates, sending a notice, send records, renter groups. */
@RunWith(RobolectricTestRunner.class)
public class MassTest {

    /**
     * Rebuilt before every test, so no test sees screen state left by another.
     */
    private MassTextingActivity menu;

    @Before
    public void setUp() {
        // Runs before the activity is built, so the menu and everything it opens start from the
        // state login leaves.
        login();
        menu = Robolectric.buildActivity(MassTextingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MassTextingActivity.class)).setup().get(); // the home grid's 群发通知
    }

    /** Waits for the screen's list rows, then taps one. */
    private static RecyclerView tapRow(Activity screen, int position) {
        // Checks both that rcv exists and that it has more laid-out children than the asked
        // position. For example, position 2 needs at least 3 rows on screen.
        Api.await(() -> screen.findViewById(R.id.rcv) != null
                && ((RecyclerView) screen.findViewById(R.id.rcv)).getChildCount() > position);
        RecyclerView rows = screen.findViewById(R.id.rcv);
        // getChildAt indexes laid-out children, which match adapter positions only while the list
        // is scrolled to its top.
        tap(rows.getChildAt(position));
        return rows;
    }

    /**
     * Taps a template row, takes the EditorModuleOneActivity that the tap starts, and returns it
     * only once et_zhengwen is non-empty, so callers read fields that are already filled.
     */
    private static EditorModuleOneActivity template(NoticeModuleActivity list, int position) {
        tapRow(list, position);
        EditorModuleOneActivity editor = next(list, EditorModuleOneActivity.class);
        Api.await(() -> text(editor, R.id.et_zhengwen).length() > 0);
        return editor;
    }

    @Test
    public void editTemplate() {
        // The manage entry leads to an editor whose rtv_ok reads 保存 and whose et_name is already
        // filled.
        tap(menu.findViewById(R.id.rtv_manage));
        NoticeModuleActivity list = next(menu, NoticeModuleActivity.class);
        EditorModuleOneActivity editor = template(list, 0);
        assertEquals("保存", ((TextView) editor.findViewById(R.id.rtv_ok)).getText().toString());
        assertEquals("阳光公寓管理处", ((EditText) editor.findViewById(R.id.et_name)).getText().toString());
        ((EditText) editor.findViewById(R.id.et_zhengwen)).setText("本月房租请于10日前缴纳。");
        // The request count before saving lets the final await look only at later requests.
        // Without it, the GET /groupMsg sent when the list first opened would pass the check.
        int before = Api.server().requests().size();
        tap(editor.findViewById(R.id.rtv_ok));
        Api.await(editor::isFinishing);
        // Row 0 saves to /groupMsg/1. template_title comes from the loaded template and
        // template_content from the edited body.
        Map<String, String> sent = Api.server().last("POST", "/groupMsg/1").fields;
        assertEquals("缴费通知", sent.get("template_title"));
        assertEquals("本月房租请于10日前缴纳。", sent.get("template_content"));
        Api.await(() -> Api.server().requests().subList(before, Api.server().requests().size()).stream()
                .anyMatch(r -> r.method.equals("GET") && r.path.endsWith("/groupMsg"))); // the list reloads
    }

    @Test
    public void sendNotice() {
        // rtv_send opens the same list class, but here the chosen template (row 1, 停电通知) leads to
        // SendNoticeActivity.
        tap(menu.findViewById(R.id.rtv_send));
        NoticeModuleActivity list = next(menu, NoticeModuleActivity.class);
        EditorModuleOneActivity editor = template(list, 1);
        assertEquals("停电通知", ((TextView) editor.findViewById(R.id.tv_bar_title)).getText().toString());
        View ok = editor.findViewById(R.id.rtv_ok);
        // Validation runs in order: with content empty the toast asks for content, then with only
        // the reason empty it asks for the reason. Only the third tap, with both filled, starts
        // SendNoticeActivity.
        tap(ok);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.et_content)).setText("3月6日停电");
        tap(ok);
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.et_reason)).setText("线路检修");
        tap(ok);
        SendNoticeActivity send = next(editor, SendNoticeActivity.class);
        // Rows 2 and 3 are both tapped. Together they produce object_ids "1,2" and object_ids_text
        // with both house names, sent with object_type "-1".
        RecyclerView rows = tapRow(send, 2);
        tap(rows.getChildAt(3));
        tap(send.findViewById(R.id.rtv_send));
        Api.await(send::isFinishing);
        // Template row 1 sends to /groupMsg/3/send with template_type "3", along with the typed
        // content and reason.
        Map<String, String> sent = Api.server().last("POST", "/groupMsg/3/send").fields;
        assertEquals("1,2", sent.get("object_ids"));
        assertEquals("-1", sent.get("object_type"));
        assertEquals("阳光公寓,翠苑小区", sent.get("object_ids_text"));
        assertEquals("3", sent.get("template_type"));
        assertEquals("3月6日停电", sent.get("send_content"));
        assertEquals("线路检修", sent.get("send_reason"));
        // After sending, the send screen starts RecordDetailActivity for record "21", and the
        // editor and template list are finishing as well.
        Intent record = org.robolectric.Shadows.shadowOf(send).getNextStartedActivity();
        assertEquals(RecordDetailActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("21", record.getStringExtra("record_id"));
        assertTrue(editor.isFinishing() && list.isFinishing());
    }

    @Test
    public void recordsPagedAndDetail() {
        tap(menu.findViewById(R.id.rtv_record));
        SendRecordActivity records = next(menu, SendRecordActivity.class);
        Api.await(() -> find(records, "停电通知") != null); // the list replaces the loading layout
        // The rcv is read only after the await, once the loading layout has been replaced by the
        // list.
        RecyclerView rows = records.findViewById(R.id.rcv);
        // The first page is asked for with page_now=1 and page_size=20.
        assertTrue(Api.server().requests().stream().anyMatch(r -> r.path.endsWith("/record") && r.query.equals("page_now=1&page_size=20")));
        // Reaching the last adapter item is what triggers the page-2 request. Only the query's
        // prefix is checked.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // the user scrolls to the end
        Api.await(() -> Api.server().requests().stream().anyMatch(r -> r.path.endsWith("/record") && r.query.startsWith("page_now=2")));
        // Scrolling back to the top makes child 0 the first record again, since tapRow indexes
        // laid-out children.
        rows.scrollToPosition(0);
        tapRow(records, 0);
        RecordDetailActivity detail = next(records, RecordDetailActivity.class);
        // The record's detail is loaded with GET /record/21. The await is on the recipient line,
        // which shows the same two names as in sendNotice.
        Api.await(() -> find(detail, "发送给：阳光公寓,翠苑小区") != null);
        assertNotNull(Api.server().last("GET", "/record/21"));
        assertEquals("停电通知", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("线路检修", ((TextView) detail.findViewById(R.id.tv_reason)).getText().toString());
        assertNotNull(find(detail, "发送失败"));
    }

    @Test
    public void renterGroups() {
        tap(menu.findViewById(R.id.rtv_setting));
        RenterSetActivity set = next(menu, RenterSetActivity.class);
        // The group text is awaited before rcv is read, so the rows exist.
        Api.await(() -> find(set, "3天内要收租的租客") != null);
        RecyclerView rows = set.findViewById(R.id.rcv);
        // Row 0 is tapped at ll_item and then at iv_add. One iv_add tap raises the day count from
        // 3 to 4, as the 4天 text shows before saving.
        tap(rows.getChildAt(0).findViewById(R.id.ll_item));
        tap(rows.getChildAt(0).findViewById(R.id.iv_add));
        assertNotNull(find(set, "4天内要收租的租客"));
        tap(set.findViewById(R.id.rtv_save));
        Api.await(set::isFinishing);
        // edit_content carries JSON text; it is checked by substring for "value":4, not parsed.
        assertTrue(Api.server().last("POST", "/group").fields.get("edit_content").contains("\"value\":4"));
    }
}
