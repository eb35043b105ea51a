/*
 * Checks AddRepairActivity in three uses: a new repair request opened from RepairActivity, a
 * maintenance record started with status 添加维修记录, and editing or re-initiating requests opened
 * through RepairDetailTest.detail. The room picker itself is not driven. Instead, a
 * ChooseRoomEvent carrying a room built by room() is posted on the default EventBus. pickPhoto
 * answers the GET_CONTENT picker with several files in one ClipData. The tests then check the
 * image upload and the fields of the /repair or /maintain POST.
 */
package com.norvarix.apartmentsent21.repair;

import static com.norvarix.apartmentsent21.Screens.*;
import static com.norvarix.apartmentsent21.repair.RepairDetailTest.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.event.ChooseRoomEvent;
import com.norvarix.apartmentsent21.module.lease.model.RoomsAppBean;
import com.norvarix.apartmentsent21.module.repair.AddRepairActivity;
import com.norvarix.apartmentsent21.module.repair.RepairActivity;
import com.norvarix.apartmentsent21.module.repair.RepairDetailActivity;
import com.norvarix.mylibrary.utils.PreferenceUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Add a repair request with two photos picked at once and a maintenance record; modify a request, re-initiate a rejected one. */
@RunWith(RobolectricTestRunner.class)
public class AddRepairTest {

    @Before
    public void setUp() {
        login();
        PreferenceUtil.setPreference_String("shop_id", "1");
    }

    /** Taps the add-photo slot and answers the picker with this many small files, picked at once. */
    static void pickPhoto(Activity activity, RecyclerView images, int count) throws Exception {
        // The add-photo slot is the last child; tapping it starts the picker read on the next
        // line.
        tap(images.getChildAt(images.getChildCount() - 1));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A ClipData needs an item to be built, so the first file creates it and each further file
        // is added to it.
        ClipData picked = null;
        for (int i = 0; i < count; i++) {
            // Files go in the app's cache directory as leak0.jpg, leak1.jpg and so on, each
            // holding three bytes; later calls overwrite them.
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "leak" + i + ".jpg");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            ClipData.Item item = new ClipData.Item(Uri.fromFile(photo));
            if (picked == null) {
                picked = new ClipData("photos", new String[]{"image/jpeg"}, item);
            } else {
                picked.addItem(item);
            }
        }
        Intent result = new Intent();
        result.setClipData(picked);
        // Delivers RESULT_OK with the ClipData as the result of that exact picker intent.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
    }

    @Test
    public void addRepairWithPhotos() throws Exception {
        RepairActivity list = Robolectric.buildActivity(RepairActivity.class).setup().get();
        tap(find(list, "添加报修"));
        AddRepairActivity add = next(list, AddRepairActivity.class);

        tap(add.findViewById(R.id.rtv_add)); // no room yet
        assertEquals("请先选择房间", ShadowToast.getTextOfLatestToast());

        tap(add.findViewById(R.id.ll_room));
        // The room tap starts the picker with fromType 添加报修, the same string the posted event
        // carries first.
        assertEquals("添加报修", shadowOf(add).getNextStartedActivity().getStringExtra("fromType"));
        EventBus.getDefault().post(new ChooseRoomEvent("添加报修", "阳光公寓", room("101"))); // as the picker does on a tap // as the picker does on a tap
        ((EditText) add.findViewById(R.id.et_content)).setText("水龙头漏水");
        RecyclerView images = add.findViewById(R.id.rcv);
        pickPhoto(add, images, 2);
        // Both counts must reach 3 (two photos plus the add slot), so the adapter has the items
        // and they are laid out.
        Api.await(() -> images.getAdapter().getItemCount() == 3 && images.getChildCount() == 3); // both photos and the add slot
        // Both photos go up in a single /common/uploadImages request.
        assertEquals(2, Api.server().last("POST", "/common/uploadImages").files.size());

        tap(add.findViewById(R.id.rtv_add));
        Api.await(add::isFinishing);
        Map<String, String> sent = Api.server().last("POST", "/repair").fields;
        assertEquals("1", sent.get("house_id"));
        assertEquals("101", sent.get("room_id"));
        assertEquals("水龙头漏水", sent.get("repair_content"));
        // repair_img joins the uploaded paths with commas. The check requires two distinct paths
        // that both contain /files/.
        String[] photos = sent.get("repair_img").split(",");
        assertEquals(2, photos.length);
        assertTrue(photos[0].contains("/files/") && photos[1].contains("/files/") && !photos[0].equals(photos[1]));
        // A new request sends edit_repair_id as an empty string.
        assertEquals("", sent.get("edit_repair_id"));
    }

    @Test
    public void addMaintenanceRecord() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddRepairActivity.class)
                .putExtra("status", "添加维修记录").putExtra("detailId", ""); // as RepairRecordFragment's 添加记录 starts it
        AddRepairActivity add = Robolectric.buildActivity(AddRepairActivity.class, intent).setup().get();
        // The event's tag is 添加报修 even though the status extra is 添加维修记录. The save goes to
        // /maintain with room 102 and a non-empty repair_time.
        EventBus.getDefault().post(new ChooseRoomEvent("添加报修", "阳光公寓", room("102")));
        ((EditText) add.findViewById(R.id.et_content)).setText("换了新龙头");
        tap(add.findViewById(R.id.rtv_add));
        Api.await(add::isFinishing);
        Map<String, String> sent = Api.server().last("POST", "/maintain").fields;
        assertEquals("102", sent.get("room_id"));
        assertEquals("换了新龙头", sent.get("maintain_content"));
        assertTrue(sent.get("repair_time").length() > 0);
    }

    @Test
    public void modifyAndReinitiate() {
        RepairDetailActivity detail = detail("11", "我发起的");
        // 修改 opens the editor filled from repair 11. Saving unchanged resends the content with
        // edit_repair_id "11", and the detail finishes.
        tap(find(detail, "修改"));
        AddRepairActivity edit = next(detail, AddRepairActivity.class);
        Api.await(() -> text(edit, R.id.et_content).length() > 0);
        tap(edit.findViewById(R.id.rtv_add));
        Api.await(detail::isFinishing);
        assertEquals("11", Api.server().last("POST", "/repair").fields.get("edit_repair_id"));
        assertEquals("水龙头漏水", Api.server().last("POST", "/repair").fields.get("repair_content"));

        RepairDetailActivity rejected = detail("12", "我发起的");
        // 重新发起 on rejected request 12 sends its id as repair_id rather than edit_repair_id.
        tap(find(rejected, "重新发起"));
        AddRepairActivity again = next(rejected, AddRepairActivity.class);
        Api.await(() -> text(again, R.id.et_content).length() > 0);
        tap(again.findViewById(R.id.rtv_add));
        Api.await(rejected::isFinishing);
        assertEquals("12", Api.server().last("POST", "/repair").fields.get("repair_id"));
    }

    /**
     * Builds a room bean whose id and name are both the given id, with house_id fixed at "1".
     */
    private static RoomsAppBean.RoomListBean room(String id) {
        RoomsAppBean.RoomListBean room = new RoomsAppBean.RoomListBean();
        room.setId(id);
        room.setHouse_id("1");
        room.setName(id);
        return room;
    }
}
