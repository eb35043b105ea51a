/*
 * Checks the 更多 popup on the lease detail's first tab, through the shared step openMore, which
 * taps 更多 and returns the popup. For lease 1 the bind entry reads 邀请绑定 and opens the invitation
 * screen. For lease 9 it reads 解除绑定 and sends PATCH /lease/9/unbound. The contract entry opens a
 * list of templates.
 */
package com.norvarix.apartmentsent21.lease;

import static com.norvarix.apartmentsent21.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.contract.ContractModuleActivity;
import com.norvarix.apartmentsent21.module.lease.AddLeaseSuccessActivity;
import com.norvarix.apartmentsent21.module.lease.LeaseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The lease's 更多 menu — invite to bind, unbind, contract templates. */
@RunWith(RobolectricTestRunner.class)
public class LeaseMoreMenuTest {

    /**
     * Returns the dialog that popup finds by R.id.ll_bind, the bind row that the first two tests
     * tap.
     */
    private static Dialog openMore(LeaseDetailActivity detail) {
        tap(LeaseScreens.fragment(detail, 0).getView().findViewById(R.id.tv_more));
        return popup(R.id.ll_bind);
    }

    @Test
    public void inviteToBindShowsTheInvitation() {
        LeaseDetailActivity detail = LeaseScreens.openDetail("1");
        Dialog more = openMore(detail);
        // The bind entry's label depends on the lease: lease 1 is offered an invitation.
        assertEquals("邀请绑定", ((TextView) more.findViewById(R.id.tv_isbind)).getText().toString());
        tap(more.findViewById(R.id.ll_bind));
        AddLeaseSuccessActivity invite = next(detail, AddLeaseSuccessActivity.class);
        assertEquals("邀请绑定", text(invite, R.id.tv_bar_title));
        // The invitation reached from an existing lease hides the rtv_rent button. The menu has
        // already been dismissed by the time the new screen starts.
        assertEquals(View.GONE, invite.findViewById(R.id.rtv_rent).getVisibility());
        assertFalse(more.isShowing());
    }

    @Test
    public void unbindABoundLease() {
        LeaseDetailActivity detail = LeaseScreens.openDetail("9");
        Dialog more = openMore(detail);
        assertEquals("解除绑定", ((TextView) more.findViewById(R.id.tv_isbind)).getText().toString());
        tap(more.findViewById(R.id.ll_bind));
        // Unbinding stays on the detail screen. The test waits for the menu to close, then checks
        // the PATCH and the 操作成功 toast.
        Api.await(() -> !more.isShowing());
        assertNotNull(Api.server().last("PATCH", "/lease/9/unbound"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contractTemplatesShowThreeRows() {
        LeaseDetailActivity detail = LeaseScreens.openDetail("1");
        tap(openMore(detail).findViewById(R.id.ll_hetong));
        ContractModuleActivity contracts = next(detail, ContractModuleActivity.class);
        assertEquals("电子合同", text(contracts, R.id.tv_bar_title));
        // The template list must hold exactly three entries, counted on its adapter.
        assertEquals(3, ((RecyclerView) contracts.findViewById(R.id.rcv)).getAdapter().getItemCount());
    }
}
