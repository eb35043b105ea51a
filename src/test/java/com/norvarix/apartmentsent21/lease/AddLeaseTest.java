/*
 * Walks the whole add-lease flow from the lease list. It checks the ID-card validation toast,
 * uploads the ID card front (which fills the name) and back, then chooses a room, adds a roommate,
 * adds a lease photo, and accepts the first value of each popup. It then passes through the fee
 * and furniture screens to the success screen, and checks the fields of the final POST /lease.
 * Child screens that return a result are wired back by hand: lastForResult takes the pending
 * launch intent, and pick and returned deliver a result against it.
 */
package com.norvarix.apartmentsent21.lease;

import static com.norvarix.apartmentsent21.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.AddLeaseActivity;
import com.norvarix.apartmentsent21.module.lease.AddLeaseSuccessActivity;
import com.norvarix.apartmentsent21.module.lease.AddRoommateActivity;
import com.norvarix.apartmentsent21.module.lease.ChooseRoomActivity;
import com.norvarix.apartmentsent21.module.lease.FurnitureMenuActivity;
import com.norvarix.apartmentsent21.module.lease.LeaseInfoActivity;
import com.norvarix.apartmentsent21.module.lease.LeaseListActivity;
import com.norvarix.apartmentsent21.module.lease.PhotoActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.server.ApiServer;

/** Add a lease from the lease list through the fee and furniture steps to POST /lease. */
@RunWith(RobolectricTestRunner.class)
public class AddLeaseTest {

    @Before
    public void setUp() {
        login();
    }

    /** The phone's picker returns one image file to the activity's last request. */
    static void pick(Activity activity) throws Exception {
        // A temp file gives each pick its own name, and the result is delivered against the
        // pending launch, so pick must follow right after the tap that started the picker.
        File image = File.createTempFile("pick", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(lastForResult(activity), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /** The intent of the activity's latest startActivityForResult. */
    static Intent lastForResult(Activity activity) {
        // The intent is taken from the shadow's list of for-result launches, so receiveResult can
        // match it with the request code it was started with.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /** The child returned its result to the activity that started it. */
    static void returned(Activity activity, Activity child) {
        // The child's stored result code and intent go to the parent as though the child had
        // finished, with the intent passed through parceled first.
        shadowOf(activity).receiveResult(lastForResult(activity), shadowOf(child).getResultCode(), parceled(shadowOf(child).getResultIntent()));
    }

    static void popupOk() {
        // Taps OK on the latest dialog and so accepts the value the popup shows first.
        tap(dialog().findViewById(R.id.rtv_ok));
    }

    @Test
    public void addLease() throws Exception {
        LeaseListActivity list = Robolectric.buildActivity(LeaseListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LeaseListActivity.class)).setup().get();
        tap(list.findViewById(R.id.rtv_add));
        AddLeaseActivity add = next(list, AddLeaseActivity.class);
        onTop(add);
        TextView szr = add.findViewById(R.id.tv_szr);
        // The rent-day text shows this value only after the add screen's defaults load, and later
        // steps compare against that same view.
        Api.await(() -> "提前3天收租".equals(szr.getText().toString()));

        tap(add.findViewById(R.id.rtv_add));
        // Submitting an empty form stops at the first check, the ID-card face photo.
        assertEquals("请上传身份证人脸照", ShadowToast.getTextOfLatestToast());

        // ID card: the front is read by the server, the back is a plain upload.
        tap(add.findViewById(R.id.iv_zm));
        // The front image is uploaded and read by the server, and the screen fills the name from
        // the answer.
        pick(add);
        EditText name = add.findViewById(R.id.et_name);
        Api.await(() -> "张三".equals(name.getText().toString()));
        // The count before the back image lets the wait below pass only when an uploadImg request
        // arrives after it.
        int before = Api.server().requests().size();
        tap(add.findViewById(R.id.iv_fm));
        pick(add);
        // indexOf of the latest uploadImg request in the full list must be at or past the earlier
        // count, which means the back upload has been sent.
        Api.await(() -> Api.server().requests().indexOf(Api.server().last("POST", "/common/uploadImg")) >= before);
        ((EditText) add.findViewById(R.id.et_mobie)).setText("13800000001");

        tap(add.findViewById(R.id.ll_room));
        ChooseRoomActivity rooms = next(add, ChooseRoomActivity.class);
        // The house row is row 1 of the chooser, and the wait is for its header so the tap below
        // has a view to hit.
        Api.await(() -> row(rooms.findViewById(R.id.rcv), 1, R.id.ll_father) != null);
        RecyclerView houses = rooms.findViewById(R.id.rcv);
        tap(row(houses, 1).findViewById(R.id.ll_father));
        // Expanding fills a floor list and then a room list inside it, and the condition checks
        // each level before the first room is tapped.
        Api.await(() -> row(houses, 1) != null && row(row(houses, 1).findViewById(R.id.rcv_child), 0) != null
                && row(row(row(houses, 1).findViewById(R.id.rcv_child), 0).findViewById(R.id.rcv_child), 0, R.id.tv_house_number) != null);
        tap(row(row(row(houses, 1).findViewById(R.id.rcv_child), 0).findViewById(R.id.rcv_child), 0));
        // Choosing a room closes the chooser, and the add screen takes the room name and a 1500
        // deposit from it.
        assertTrue(rooms.isFinishing());
        assertEquals("阳光公寓-201", ((TextView) add.findViewById(R.id.tv_room)).getText().toString());
        assertEquals("1500", ((EditText) add.findViewById(R.id.et_yajin)).getText().toString());

        tap(add.findViewById(R.id.ll_add_tzr));
        AddRoommateActivity mate = next(add, AddRoommateActivity.class);
        tap(mate.findViewById(R.id.rtv_lxr));
        ((EditText) mate.findViewById(R.id.et_name_lxr)).setText("张父");
        ((EditText) mate.findViewById(R.id.et_mobie_lxr)).setText("13900000000");
        tap(mate.findViewById(R.id.rtv_save));
        // Save stores the roommate in the child's result, and returned passes it to the add
        // screen.
        returned(add, mate);

        tap(add.findViewById(R.id.rl_photo));
        PhotoActivity photos = next(add, PhotoActivity.class);
        RecyclerView grid = photos.findViewById(R.id.rcv);
        // The grid has bound once row 0 shows its check view, and picking one image makes the
        // adapter hold two items.
        Api.await(() -> row(grid, 0, R.id.iv_check) != null);
        tap(row(grid, 0));
        pick(photos);
        Api.await(() -> grid.getAdapter().getItemCount() == 2);
        // ll_left closes the photo page, and its result is handed back so the add screen counts
        // 1张.
        tap(photos.findViewById(R.id.ll_left));
        returned(add, photos);
        assertEquals("1张", ((TextView) add.findViewById(R.id.tv_num)).getText().toString());

        tap(add.findViewById(R.id.ll_zhouqi));
        popupOk();
        // Each popup keeps its first value: payment cycle 付1月押1月, start date 起租日, rent day 提前0天收租.
        assertEquals("付1月押1月", ((TextView) add.findViewById(R.id.tv_zhouqi)).getText().toString());
        tap(add.findViewById(R.id.ll_zd_qsr));
        popupOk();
        assertEquals("起租日", ((TextView) add.findViewById(R.id.tv_qsr)).getText().toString());
        tap(add.findViewById(R.id.ll_szr));
        popupOk();
        assertEquals("提前0天收租", szr.getText().toString());
        // The notify switch is turned on before its time row is opened, and the default time
        // accepted is 提前1天 00：00.
        tap(add.findViewById(R.id.sb_notify));
        tap(add.findViewById(R.id.ll_notify));
        popupOk();
        assertEquals("提前1天 00：00", ((TextView) add.findViewById(R.id.tv_notify_time)).getText().toString());

        tap(add.findViewById(R.id.rtv_add));
        // Submitting with every required field filled opens the fee screen, which is ready once
        // its cost list binds a meter row.
        LeaseInfoActivity fees = next(add, LeaseInfoActivity.class);
        Api.await(() -> row(fees.findViewById(R.id.rcv_cost), 0, R.id.ll_chaobiao) != null);
        assertEquals("租金押金", ((TextView) row(fees.findViewById(R.id.rcv_yajin), 0).findViewById(R.id.tv_money_name)).getText().toString());
        tap(fees.findViewById(R.id.rtv_next));
        // Next on the fee screen opens the furniture screen, and finish is tapped after its list
        // binds.
        FurnitureMenuActivity furniture = next(fees, FurnitureMenuActivity.class);
        Api.await(() -> row(furniture.findViewById(R.id.rcv), 0, R.id.tv_number) != null);
        tap(furniture.findViewById(R.id.rtv_finish));
        // The success screen is its own start: the picker intents started earlier are still listed.
        Api.await(() -> shadowOf(furniture).peekNextStartedActivity().getComponent() != null);
        AddLeaseSuccessActivity success = next(furniture, AddLeaseSuccessActivity.class);
        assertEquals("添加成功", ((TextView) success.findViewById(R.id.tv_bar_title)).getText().toString());

        // The latest POST /lease holds the room, the name read from the ID card, uploaded image
        // URLs, the roommate, rent_remind 1 from the switch, fee id 4 and furniture item 21.
        ApiServer.Request post = Api.server().last("POST", "/lease");
        assertEquals("101", post.fields.get("room_id"));
        assertEquals("张三", post.fields.get("customer_name"));
        assertTrue(post.fields.get("cert_img1").contains("/files/"));
        assertTrue(post.fields.get("lease_user").contains("张父"));
        assertTrue(post.fields.get("lease_img").contains("/files/"));
        assertEquals("1", post.fields.get("rent_remind"));
        assertEquals("1", post.fields.get("separate_charge"));
        assertTrue(post.fields.get("room_fee").contains("\"config_fee_id\":\"4\""));
        assertTrue(post.fields.get("room_equipment").contains("\"config_equipment_id\":\"21\""));
        // Once success starts, all three screens of the flow are finishing.
        assertTrue(add.isFinishing() && fees.isFinishing() && furniture.isFinishing());
    }
}
