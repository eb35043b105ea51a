/*
 * Tests the photo and video pages that open from a room's edit screen. setUp opens room 101
 * through RoomInfoTest.openRoom, taps 修改, and waits until the edit screen shows one photo. Each
 * test opens a media page, feeds it a picked file through pick, checks the upload request, hands
 * the page's result back to the edit screen with receiveResult, and on save checks the URL list
 * sent with PATCH /room/101.
 */
package com.norvarix.apartmentsent21.house;

import static com.norvarix.apartmentsent21.Screens.*;
import static com.norvarix.apartmentsent21.house.RoomInfoTest.openRoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.house.ModifyHouseActivity;
import com.norvarix.apartmentsent21.module.lease.PhotoActivity;
import com.norvarix.apartmentsent21.module.lease.PlayerActivity;
import com.norvarix.apartmentsent21.module.lease.VideoActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ApiServer;

/** A room's photos and videos, picked, uploaded, managed and played from the room's 修改. */
@RunWith(RobolectricTestRunner.class)
public class RoomMediaTest {

    /**
     * The edit screen that each test starts from, with a photo count of 1张 at the start.
     */
    private ModifyHouseActivity edit;

    @Before
    public void setUp() throws Exception {
        login();
        Activity room = openRoom();
        tap(room.findViewById(R.id.tv_xiugai));
        edit = next(room, ModifyHouseActivity.class);
        // Waiting for 1张 makes sure the room's existing photo has loaded before the tests count
        // grid tiles.
        Api.await(() -> text(edit, R.id.tv_photo_num).equals("1张"));
    }

    /** Taps the grid's add tile and answers the picker with a small file of this name. */
    private static ApiServer.Request pick(Activity screen, RecyclerView grid, String name) throws Exception {
        // Tile 0 of both grids is the add tile, and tapping it starts an ACTION_GET_CONTENT
        // picker.
        tap(grid.getChildAt(0));
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The file gets the name the caller gives, and later checks look for that name at the end
        // of the uploaded URL.
        File file = new File(screen.getCacheDir(), name);
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        // The count is taken before the result is delivered, because delivering it is what starts
        // the upload.
        int before = Api.server().requests().size();
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Video pages upload to /houses/uploadVideo and other pages to /common/uploadImages, and
        // sent returns the matching request made after the count.
        return sent("POST", screen instanceof VideoActivity ? "/houses/uploadVideo" : "/common/uploadImages", before);
    }

    @Test
    public void photosPickUploadAndManage() throws Exception {
        tap(edit.findViewById(R.id.rll_image));
        Intent open = started(edit, PhotoActivity.class);
        PhotoActivity photos = open(PhotoActivity.class, open);
        RecyclerView grid = photos.findViewById(R.id.rcv);
        shadowOf(Looper.getMainLooper()).idle();
        // Two tiles at the start: the add tile and the room's existing photo.
        assertEquals(2, grid.getChildCount());
        ApiServer.Request upload = pick(photos, grid, "door.jpg");
        // The picked image is sent as one file part named images[].
        assertEquals("[images[]=door.jpg]", upload.files.toString());
        // The new photo's tile appears only once the upload answers, which makes three tiles.
        Api.await(() -> grid.getChildCount() == 3);

        tap(photos.findViewById(R.id.ll_right)); // 管理
        assertEquals("完成", text(photos, R.id.titleBar_right));
        tap(grid.getChildAt(1).findViewById(R.id.iv_check)); // the old photo
        tap(photos.findViewById(R.id.rtv_delete));
        shadowOf(Looper.getMainLooper()).idle();
        // After the old photo is deleted, the add tile and the new photo remain.
        assertEquals(2, grid.getChildCount());

        // Leaving the page sets RESULT_CODE_ADD_PHOTO, and the test passes that result and intent
        // to the edit screen with the intent that opened the page.
        photos.onBackPressed();
        assertEquals(PhotoActivity.RESULT_CODE_ADD_PHOTO, shadowOf(photos).getResultCode());
        shadowOf(edit).receiveResult(open, shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
        // The count stays at 1张 because one old photo was removed and one new photo was added.
        assertEquals("1张", text(edit, R.id.tv_photo_num));
        int before = Api.server().requests().size();
        tap(edit.findViewById(R.id.rtv_save));
        String sent = sent("PATCH", "/room/101", before).fields.get("room_img");
        // Only the uploaded photo is saved: a local address on any port, then a numeric prefix and
        // the file name, and the failure message shows the actual value.
        assertTrue(sent, sent.matches("\\[\"http://127\\.0\\.0\\.1:\\d+/files/\\d+-door\\.jpg\"]"));
    }

    @Test
    public void videoPickUploadAndPlay() throws Exception {
        tap(edit.findViewById(R.id.rll_video));
        Intent open = started(edit, VideoActivity.class);
        VideoActivity videos = open(VideoActivity.class, open);
        RecyclerView grid = videos.findViewById(R.id.rcv);
        shadowOf(Looper.getMainLooper()).idle();
        ApiServer.Request upload = pick(videos, grid, "tour.mp4");
        // The video is sent as one part named video, with chunks set to 1.
        assertEquals("[video=tour.mp4]", upload.files.toString());
        assertEquals("1", upload.fields.get("chunks"));
        // The new video's tile appears after the upload answers, next to the add tile.
        Api.await(() -> grid.getChildCount() == 2);

        // Tapping the video tile starts the player, with the video's URL as an extra.
        tap(grid.getChildAt(1));
        Intent play = started(videos, PlayerActivity.class);
        String url = play.getStringExtra("url");
        assertTrue(url, url.endsWith("-tour.mp4"));
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player is run through setup, pause, resume and destroy with that URL, so a fault in
        // any of these lifecycle steps fails the test.
        Robolectric.buildActivity(PlayerActivity.class, play).setup().pause().resume().destroy();

        videos.onBackPressed();
        shadowOf(edit).receiveResult(open, shadowOf(videos).getResultCode(), shadowOf(videos).getResultIntent());
        // 1个 counts the one uploaded video after the page's result is handed back.
        assertEquals("1个", text(edit, R.id.tv_video_num));
        int before = Api.server().requests().size();
        tap(edit.findViewById(R.id.rtv_save));
        // room_video is a JSON array that holds exactly the URL that was played.
        assertEquals("[\"" + url + "\"]", sent("PATCH", "/room/101", before).fields.get("room_video"));
    }
}
