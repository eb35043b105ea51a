/*
 * Drives the house list screen after login: it waits for the header counts, expands the house in
 * the list's second row to load its floors and rooms, taps a room and checks the intent that
 * starts, then switches the status tab. Each read of a view waits first through Api.await, because
 * the counts and rows fill in only after the screen's requests answer.
 */
package com.norvarix.apartmentsent21.house;

import static com.norvarix.apartmentsent21.Screens.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import org.robolectric.RuntimeEnvironment;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.house.HouseInfoMainActivity;
import com.norvarix.apartmentsent21.module.house.HouseMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 房产 -> the status tabs, the header counts, a house expands its rooms, a room opens. */
@RunWith(RobolectricTestRunner.class)
public class HouseListTest {

    @Before
    public void setUp() throws Exception {
        // Login runs first so the screen's requests are made as a signed-in user, and the test
        // depends on that.
        login();
    }

    @Test
    public void houseExpandsAndRoomOpens() {
        HouseMainActivity activity = Robolectric.buildActivity(HouseMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HouseMainActivity.class)).setup().get();
        TextView count = activity.findViewById(R.id.tv_count);
        // The count text stays empty until the response arrives, so the test waits for any text
        // before comparing the whole string.
        Api.await(() -> count.getText().length() > 0);
        assertEquals("全部房间 5    空置 3    已租 2", count.getText().toString());

        // The list is found inside the pager, so the page on show is used and not another page's
        // view with the same id.
        RecyclerView list = activity.findViewById(R.id.vp_main).findViewById(R.id.rcv);
        // The house is read from row 1, not row 0, so the wait is for more than one child.
        Api.await(() -> list.getChildCount() > 1);
        View house = list.getChildAt(1);
        assertEquals("阳光公寓", ((TextView) house.findViewById(R.id.tv_house_name)).getText().toString());
        // Tapping the row's header expands the house, and its nested floor list becomes visible
        // and fills only after a rooms request answers.
        house.findViewById(R.id.ll_father).performClick();
        RecyclerView floors = house.findViewById(R.id.rcv_child);
        Api.await(() -> floors.getVisibility() == View.VISIBLE && floors.getChildCount() > 0);
        // The rooms request for house 11 must carry lease_status=3 as its query.
        assertEquals("lease_status=3", Api.server().last("GET", "/house/rooms/11").query);

        // Each floor row holds its own room list under the same child id, and the first floor's
        // first room shows number 201.
        RecyclerView rooms = floors.getChildAt(0).findViewById(R.id.rcv_child);
        View room = rooms.getChildAt(0);
        assertEquals("201", ((TextView) room.findViewById(R.id.tv_house_number)).getText().toString());
        assertEquals("闲置12天", ((TextView) room.findViewById(R.id.rtv_status23)).getText().toString());
        room.performClick();
        // The tapped room opens the info screen with roomId 101, which is not the 201 shown on the
        // tile.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseInfoMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("roomId"));

        // The tab's child index is the pager's page index, so tapping child 1 moves the pager to
        // item 1.
        ViewGroup tabs = activity.findViewById(R.id.tab_apply);
        tabs.getChildAt(1).performClick(); // 空置
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_main)).getCurrentItem());
    }
}
